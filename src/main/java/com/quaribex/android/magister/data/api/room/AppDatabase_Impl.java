package com.quaribex.android.magister.data.api.room;

import androidx.room.a1.g_2;
import androidx.room.b0;
import androidx.room.i0;
import androidx.room.q0;
import androidx.room.s0;

import com.quaribex.android.magister.data.api.room.dao.LearnDao;
import com.quaribex.android.magister.data.api.room.dao.LearnDao_Impl;
import com.quaribex.android.magister.data.api.room.dao.UserDao;
import com.quaribex.android.magister.data.api.room.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Concrete schema for user_table and lecture_table, with the startup check that the tables on disk
 * match it.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile UserDao _userDao;

    @Override
    public UserDao getUserDao() {
        UserDao userDao;
        // The fast path reads the volatile field without locking. The second null check, made
        // under the lock, stops two threads from each creating a UserDao_Impl.
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserDao_Impl(this);
            }
            userDao = this._userDao;
        }
        return userDao;
    }

    @Override
    protected i0 e() {
        // Lists the two tables that the CREATE statements below define.
        return new i0(this, new HashMap(0), new HashMap(0), "user_table", "lecture_table");
    }

    @Override
    protected c.i.a.c_2 f(b0 configuration) {
        c.i.a.c_2.b_2 builder = c.i.a.c_2.b_2.a(configuration.b).c(configuration.c);

        return configuration.a.a(builder.b(new s0(configuration, new s0.a(1) {
            @Override
            public void a(c.i.a.b_2 db) {
                // Column types and NOT NULL flags here must agree with the expected columns built
                // in g; any difference makes that check return false.
                db.w("CREATE TABLE IF NOT EXISTS `user_table` (`user_id` INTEGER, `id` TEXT, `avatar` TEXT, `first_name` TEXT, `last_name` TEXT, `gender` TEXT, `birthday` TEXT, `phone` TEXT, `horoscope_sign` TEXT, `show_get_started` INTEGER NOT NULL, `is_login` INTEGER NOT NULL, `progress_level` REAL, `unread_achievement` INTEGER NOT NULL, `unseen_daily_videos` INTEGER NOT NULL, `last_live_quiz` TEXT NOT NULL, `notifications` INTEGER, `total` REAL, `gained` REAL, `purchased` REAL, `live_quiz` REAL, PRIMARY KEY(`user_id`))");
                db.w("CREATE TABLE IF NOT EXISTS `lecture_table` (`id` INTEGER, `raw_lecture` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity string written here is the same one passed alongside this schema
                // below; if the schema changes, both must change together.
                db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6477b92bcc9a50787691158813301386')");
            }

            @Override
            public void b(c.i.a.b_2 db) {
                // Drops both tables, then hands the same db to each entry of h. The loop is
                // skipped when h is null.
                db.w("DROP TABLE IF EXISTS `user_table`");
                db.w("DROP TABLE IF EXISTS `lecture_table`");
                if (AppDatabase_Impl.this.h != null) {
                    int size = AppDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((q0.b_2) AppDatabase_Impl.this.h.get(i)).b(db);
                    }
                }
            }

            @Override
            protected void c(c.i.a.b_2 db) {
                if (AppDatabase_Impl.this.h != null) {
                    int size = AppDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((q0.b_2) AppDatabase_Impl.this.h.get(i)).a(db);
                    }
                }
            }

            @Override
            public void d(c.i.a.b_2 db) {
                // a_4 is set before r(db) and before the callbacks run, so they see it.
                AppDatabase_Impl.this.a_4 = db;
                AppDatabase_Impl.this.r(db);
                if (AppDatabase_Impl.this.h != null) {
                    int size = AppDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        ((q0.b_2) AppDatabase_Impl.this.h.get(i)).c(db);
                    }
                }
            }

            @Override
            public void e(c.i.a.b_2 db) {
            }

            @Override
            public void f(c.i.a.b_2 db) {
                androidx.room.a1.c_2.a(db);
            }

            @Override
            protected s0.b_2 g(c.i.a.b_2 db) {
                // Expected user_table: 20 columns, with user_id alone at primary-key position 1.
                // The five NOT NULL columns match the CREATE statement.
                HashMap userColumns = new HashMap(20);
                userColumns.put("user_id", new g_2.a("user_id", "INTEGER", false, 1, null, 1));
                userColumns.put("id", new g_2.a("id", "TEXT", false, 0, null, 1));
                userColumns.put("avatar", new g_2.a("avatar", "TEXT", false, 0, null, 1));
                userColumns.put("first_name", new g_2.a("first_name", "TEXT", false, 0, null, 1));
                userColumns.put("last_name", new g_2.a("last_name", "TEXT", false, 0, null, 1));
                userColumns.put("gender", new g_2.a("gender", "TEXT", false, 0, null, 1));
                userColumns.put("birthday", new g_2.a("birthday", "TEXT", false, 0, null, 1));
                userColumns.put("phone", new g_2.a("phone", "TEXT", false, 0, null, 1));
                userColumns.put("horoscope_sign", new g_2.a("horoscope_sign", "TEXT", false, 0, null, 1));
                userColumns.put("show_get_started", new g_2.a("show_get_started", "INTEGER", true, 0, null, 1));
                userColumns.put("is_login", new g_2.a("is_login", "INTEGER", true, 0, null, 1));
                userColumns.put("progress_level", new g_2.a("progress_level", "REAL", false, 0, null, 1));
                userColumns.put("unread_achievement", new g_2.a("unread_achievement", "INTEGER", true, 0, null, 1));
                userColumns.put("unseen_daily_videos", new g_2.a("unseen_daily_videos", "INTEGER", true, 0, null, 1));
                userColumns.put("last_live_quiz", new g_2.a("last_live_quiz", "TEXT", true, 0, null, 1));
                userColumns.put("notifications", new g_2.a("notifications", "INTEGER", false, 0, null, 1));
                userColumns.put("total", new g_2.a("total", "REAL", false, 0, null, 1));
                userColumns.put("gained", new g_2.a("gained", "REAL", false, 0, null, 1));
                userColumns.put("purchased", new g_2.a("purchased", "REAL", false, 0, null, 1));
                userColumns.put("live_quiz", new g_2.a("live_quiz", "REAL", false, 0, null, 1));
                g_2 expectedUserTable = new g_2("user_table", userColumns, new HashSet(0), new HashSet(0));
                g_2 foundUserTable = g_2.a(db, "user_table");
                // user_table is checked first. On a mismatch it returns false with both shapes in
                // the message, and lecture_table is not checked.
                if (!expectedUserTable.equals(foundUserTable)) {
                    return new s0.b_2(false, "user_table(com.quaribex.android.magister.data.api.room.entities.UserEntity).\n Expected:\n" + expectedUserTable + "\n" + " Found:\n" + foundUserTable);
                }
                HashMap lectureColumns = new HashMap(2);
                lectureColumns.put("id", new g_2.a("id", "INTEGER", false, 1, null, 1));
                lectureColumns.put("raw_lecture", new g_2.a("raw_lecture", "TEXT", true, 0, null, 1));
                g_2 expectedLectureTable = new g_2("lecture_table", lectureColumns, new HashSet(0), new HashSet(0));
                g_2 foundLectureTable = g_2.a(db, "lecture_table");
                // Reports true, with no message, only when both tables match.
                if (expectedLectureTable.equals(foundLectureTable)) {
                    return new s0.b_2(true, (String) null);
                }
                return new s0.b_2(false, "lecture_table(com.quaribex.android.magister.data.api.room.entities.LearnEntity).\n Expected:\n" + expectedLectureTable + "\n" + " Found:\n" + foundLectureTable);
            }
        }, "6477b92bcc9a50787691158813301386", "8600dc42511599b70657be215dba0813")).a());
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> l() {
        // Neither DAO needs converters, so each maps to an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        hashMap.put(LearnDao.class, LearnDao_Impl.getRequiredConverters());
        return hashMap;
    }
}
