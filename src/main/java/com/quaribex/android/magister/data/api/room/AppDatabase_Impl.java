/*
 * Implements AppDatabase for Room: it creates user_table and lecture_table, checks their stored
 * shape, hands out a single lazily built UserDao_Impl and can empty both tables. createOpenHelper
 * wires a RoomOpenHelper whose delegate creates and drops the tables, validates them against
 * expected column lists, and passes create and open events on to any registered callbacks. The
 * identity hash given to that helper is the same value createAllTables writes into
 * room_master_table. createInvalidationTracker registers the same two table names so observers
 * hear about writes to them.
 */
package com.quaribex.android.magister.data.api.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quaribex.android.magister.data.api.room.dao.LearnDao;
import com.quaribex.android.magister.data.api.room.dao.LearnDao_Impl;
import com.quaribex.android.magister.data.api.room.dao.UserDao;
import com.quaribex.android.magister.data.api.room.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile for the unlocked first read in getUserDao; built on first request and then shared
     * by every caller.
     */
    private volatile UserDao _userDao;

    @Override
    public UserDao getUserDao() {
        UserDao userDao;
        if (this._userDao != null) {
            return this._userDao;
        }
        // Second check under the lock on this, so two threads racing past the first check still
        // create only one UserDao_Impl.
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserDao_Impl(this);
            }
            userDao = this._userDao;
        }
        return userDao;
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, as the builder in AppDatabase.getInstance does not allow
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so a failure in the second leaves both tables as
            // they were.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `user_table`");
            _db.execSQL("DELETE FROM `lecture_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, even after a failed delete: a full checkpoint copies the
            // write-ahead log into the main file, and VACUUM then shrinks the file, but only
            // outside any transaction, because SQLite refuses VACUUM inside one; a still-open
            // outer transaction therefore skips it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; observers are notified by these
        // two table names.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "user_table", "lecture_table");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The helper opens the file named in the configuration, which AppDatabase.getInstance sets
        // to "magister".
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name);

        // 1 is the schema version handed to RoomOpenHelper, which calls createAllTables for a new
        // file, onValidateSchema after migrations, and onOpen once the database is open. The two
        // trailing hash arguments are the identity hash and the legacy hash checked on open.
        return configuration.sqliteOpenHelperFactory.create(builder.callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Column types and NOT NULL flags here must agree with the expected columns built
                // in onValidateSchema; any difference makes that check return false.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`user_id` INTEGER, `id` TEXT, `avatar` TEXT, `first_name` TEXT, `last_name` TEXT, `gender` TEXT, `birthday` TEXT, `phone` TEXT, `horoscope_sign` TEXT, `show_get_started` INTEGER NOT NULL, `is_login` INTEGER NOT NULL, `progress_level` REAL, `unread_achievement` INTEGER NOT NULL, `unseen_daily_videos` INTEGER NOT NULL, `last_live_quiz` TEXT NOT NULL, `notifications` INTEGER, `total` REAL, `gained` REAL, `purchased` REAL, `live_quiz` REAL, PRIMARY KEY(`user_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `lecture_table` (`id` INTEGER, `raw_lecture` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds one row under the fixed id 42 with the identity hash; on
                // open, RoomOpenHelper compares it with the identity and legacy hashes passed as
                // the last arguments in this method, accepting either, so this value must stay
                // equal to the first of them.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6477b92bcc9a50787691158813301386')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops both tables, then hands the same db to each entry of mCallbacks. The
                // loop is skipped when mCallbacks is null.
                db.execSQL("DROP TABLE IF EXISTS `user_table`");
                db.execSQL("DROP TABLE IF EXISTS `lecture_table`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // The tables already exist by now, made in createAllTables; this only forwards to
                // registered callbacks and skips them when mCallbacks is null.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before internalInitInvalidationTracker(db) and before the callbacks
                // run, so they see it.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            // Nothing needs to run before migrations.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // After migrations, removes the triggers Room uses to keep FTS tables in sync.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // TableInfo.Column arguments are name, type affinity, notNull, primary-key
                // position (0 when not in the key), default value and source. For example user_id
                // is INTEGER, nullable and key position 1, matching PRIMARY KEY(`user_id`) without
                // NOT NULL in createAllTables.
                HashMap userColumns = new HashMap(20);
                userColumns.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 1, null, 1));
                userColumns.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                userColumns.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
                userColumns.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
                userColumns.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
                userColumns.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                userColumns.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
                userColumns.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                userColumns.put("horoscope_sign", new TableInfo.Column("horoscope_sign", "TEXT", false, 0, null, 1));
                userColumns.put("show_get_started", new TableInfo.Column("show_get_started", "INTEGER", true, 0, null, 1));
                userColumns.put("is_login", new TableInfo.Column("is_login", "INTEGER", true, 0, null, 1));
                userColumns.put("progress_level", new TableInfo.Column("progress_level", "REAL", false, 0, null, 1));
                userColumns.put("unread_achievement", new TableInfo.Column("unread_achievement", "INTEGER", true, 0, null, 1));
                userColumns.put("unseen_daily_videos", new TableInfo.Column("unseen_daily_videos", "INTEGER", true, 0, null, 1));
                userColumns.put("last_live_quiz", new TableInfo.Column("last_live_quiz", "TEXT", true, 0, null, 1));
                userColumns.put("notifications", new TableInfo.Column("notifications", "INTEGER", false, 0, null, 1));
                userColumns.put("total", new TableInfo.Column("total", "REAL", false, 0, null, 1));
                userColumns.put("gained", new TableInfo.Column("gained", "REAL", false, 0, null, 1));
                userColumns.put("purchased", new TableInfo.Column("purchased", "REAL", false, 0, null, 1));
                userColumns.put("live_quiz", new TableInfo.Column("live_quiz", "REAL", false, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected.
                TableInfo expectedUserTable = new TableInfo("user_table", userColumns, new HashSet(0), new HashSet(0));
                TableInfo foundUserTable = TableInfo.read(db, "user_table");
                // On the first mismatch it returns at once, with a message listing expected and
                // found columns, so lecture_table is never read.
                if (!expectedUserTable.equals(foundUserTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_table(com.quaribex.android.magister.data.api.room.entities.UserEntity).\n Expected:\n" + expectedUserTable + "\n" + " Found:\n" + foundUserTable);
                }
                HashMap lectureColumns = new HashMap(2);
                lectureColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                lectureColumns.put("raw_lecture", new TableInfo.Column("raw_lecture", "TEXT", true, 0, null, 1));
                TableInfo expectedLectureTable = new TableInfo("lecture_table", lectureColumns, new HashSet(0), new HashSet(0));
                TableInfo foundLectureTable = TableInfo.read(db, "lecture_table");
                // Success only when both tables matched.
                if (expectedLectureTable.equals(foundLectureTable)) {
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
                return new RoomOpenHelper.ValidationResult(false, "lecture_table(com.quaribex.android.magister.data.api.room.entities.LearnEntity).\n Expected:\n" + expectedLectureTable + "\n" + " Found:\n" + foundLectureTable);
            }
        }, "6477b92bcc9a50787691158813301386", "8600dc42511599b70657be215dba0813")).build());
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to the converters it needs; both lists here are empty.
        HashMap hashMap = new HashMap();
        hashMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        hashMap.put(LearnDao.class, LearnDao_Impl.getRequiredConverters());
        return hashMap;
    }
}
