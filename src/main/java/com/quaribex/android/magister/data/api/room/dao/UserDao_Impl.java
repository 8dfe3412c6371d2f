package com.quaribex.android.magister.data.api.room.dao;

import android.database.Cursor;

import androidx.room.d0;
import androidx.room.e0;
import androidx.room.q0;
import androidx.room.t0;
import androidx.room.x0;

import c.i.a.f_2;

import com.quaribex.android.magister.api.model.points.PointsInfo;
import com.quaribex.android.magister.data.api.room.entities.UserEntity;

import java.util.Collections;
import java.util.List;

/**
 * Maps UserEntity to and from user_table. Every write runs between __db.c() and __db.g(). __db.A()
 * is reached only if the statement did not throw, and __db.g() always runs in finally.
 */
public final class UserDao_Impl implements UserDao {
    private final d0<UserEntity> __deletionAdapterOfUserEntity;
    private final e0<UserEntity> __insertionAdapterOfUserEntity;
    private final x0 __preparedStmtOfClearUser;
    private final x0 __preparedStmtOfUpdateAvatar;
    private final x0 __preparedStmtOfUpdateBirthday;
    private final x0 __preparedStmtOfUpdateGender;
    private final x0 __preparedStmtOfUpdateLastLiveQuiz;
    private final q0 __db;
    private final d0<UserEntity> __updateAdapterOfUserEntity;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public UserDao_Impl(q0 database) {
        this.__db = database;
        this.__insertionAdapterOfUserEntity = new e0<UserEntity>(database) {
            @Override
            public String d() {
                // Parameters 1 to 20 follow this column list, and g binds them by position. A row
                // with the same user_id is replaced rather than rejected.
                return "INSERT OR REPLACE INTO `user_table` (`user_id`,`id`,`avatar`,`first_name`,`last_name`,`gender`,`birthday`,`phone`,`horoscope_sign`,`show_get_started`,`is_login`,`progress_level`,`unread_achievement`,`unseen_daily_videos`,`last_live_quiz`,`notifications`,`total`,`gained`,`purchased`,`live_quiz`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(f_2 statement, UserEntity userEntity) {
                // Each nullable field is checked before binding. Fields 10, 11, 13 and 14 are
                // primitives and are bound directly.
                if (userEntity.getUserId() == null) {
                    statement.G(1);
                } else {
                    statement.i0(1, (long) userEntity.getUserId().intValue());
                }
                if (userEntity.getId() == null) {
                    statement.G(2);
                } else {
                    statement.x(2, userEntity.getId());
                }
                if (userEntity.getAvatar() == null) {
                    statement.G(3);
                } else {
                    statement.x(3, userEntity.getAvatar());
                }
                if (userEntity.getFirstName() == null) {
                    statement.G(4);
                } else {
                    statement.x(4, userEntity.getFirstName());
                }
                if (userEntity.getLastName() == null) {
                    statement.G(5);
                } else {
                    statement.x(5, userEntity.getLastName());
                }
                if (userEntity.getGender() == null) {
                    statement.G(6);
                } else {
                    statement.x(6, userEntity.getGender());
                }
                if (userEntity.getBirthday() == null) {
                    statement.G(7);
                } else {
                    statement.x(7, userEntity.getBirthday());
                }
                if (userEntity.getPhone() == null) {
                    statement.G(8);
                } else {
                    statement.x(8, userEntity.getPhone());
                }
                if (userEntity.getHoroscopeSign() == null) {
                    statement.G(9);
                } else {
                    statement.x(9, userEntity.getHoroscopeSign());
                }
                // Booleans are stored as 1 or 0, e.g. isLogin true becomes 1. Reading turns any
                // non-zero value back into true.
                statement.i0(10, userEntity.getShowGetStarted() ? 1 : 0);
                statement.i0(11, userEntity.isLogin() ? 1 : 0);
                if (userEntity.getProgressLevel() == null) {
                    statement.G(12);
                } else {
                    // The Float is widened to double for binding and read back with getFloat.
                    statement.J(12, (double) userEntity.getProgressLevel().floatValue());
                }
                statement.i0(13, (long) userEntity.getUnreadAchievement());
                statement.i0(14, (long) userEntity.getUnseenDailyVideos());
                if (userEntity.getLastLiveQuiz() == null) {
                    statement.G(15);
                } else {
                    statement.x(15, userEntity.getLastLiveQuiz());
                }
                // notifications keeps three states: null stays NULL, true is 1 and false is 0.
                Integer notifications = userEntity.getNotifications() == null ? null : Integer.valueOf(userEntity.getNotifications().booleanValue() ? 1 : 0);
                if (notifications == null) {
                    statement.G(16);
                } else {
                    statement.i0(16, (long) notifications.intValue());
                }
                // A null PointsInfo leaves all four point columns NULL. Otherwise all four are
                // written, each cast to double.
                PointsInfo points = userEntity.getPoints();
                if (points != null) {
                    statement.J(17, (double) points.getTotalPoint());
                    statement.J(18, (double) points.getGainedPoint());
                    statement.J(19, (double) points.getPurchasedPoint());
                    statement.J(20, (double) points.getLiveQuiz());
                    return;
                }
                statement.G(17);
                statement.G(18);
                statement.G(19);
                statement.G(20);
            }
        };
        this.__deletionAdapterOfUserEntity = new d0<UserEntity>(database) {
            @Override
            public String d() {
                return "DELETE FROM `user_table` WHERE `user_id` = ?";
            }
        };
        this.__updateAdapterOfUserEntity = new d0<UserEntity>(database) {
            @Override
            public String d() {
                // The trailing 21st parameter selects the row by its old user_id.
                return "UPDATE OR ABORT `user_table` SET `user_id` = ?,`id` = ?,`avatar` = ?,`first_name` = ?,`last_name` = ?,`gender` = ?,`birthday` = ?,`phone` = ?,`horoscope_sign` = ?,`show_get_started` = ?,`is_login` = ?,`progress_level` = ?,`unread_achievement` = ?,`unseen_daily_videos` = ?,`last_live_quiz` = ?,`notifications` = ?,`total` = ?,`gained` = ?,`purchased` = ?,`live_quiz` = ? WHERE `user_id` = ?";
            }
        };
        this.__preparedStmtOfUpdateGender = new x0(database) {
            @Override
            public String d() {
                return "UPDATE user_table SET gender = ? WHERE user_id = ?";
            }
        };
        this.__preparedStmtOfUpdateBirthday = new x0(database) {
            @Override
            public String d() {
                return "UPDATE user_table SET birthday = ? WHERE user_id = ?";
            }
        };
        this.__preparedStmtOfUpdateAvatar = new x0(database) {
            @Override
            public String d() {
                return "UPDATE user_table SET avatar = ? WHERE user_id = ?";
            }
        };
        this.__preparedStmtOfUpdateLastLiveQuiz = new x0(database) {
            @Override
            public String d() {
                // Always targets user_id 1; only the new value is bound.
                return "UPDATE user_table SET last_live_quiz = ? WHERE user_id = 1";
            }
        };
        this.__preparedStmtOfClearUser = new x0(database) {
            @Override
            public String d() {
                // Deletes only the row whose user_id is 1, whatever id the stored user has.
                return "DELETE FROM user_table WHERE user_id = 1";
            }
        };
    }

    @Override
    public void updateAvatar(int userId, String avatar) {
        // A null avatar clears the column. The statement is passed back to f in finally, also when
        // A() throws.
        this.__db.b();
        Options statement = this.__preparedStmtOfUpdateAvatar.a();
        if (avatar == null) {
            statement.G(1);
        } else {
            statement.x(1, avatar);
        }
        statement.i0(2, (long) userId);
        this.__db.c();
        try {
            statement.A();
            this.__db.A();
        } finally {
            this.__db.g();
            this.__preparedStmtOfUpdateAvatar.f(statement);
        }
    }

    @Override
    public void updateBirthday(int userId, String birthday) {
        // Same pattern as updateAvatar; a null birthday clears the column.
        this.__db.b();
        Options statement = this.__preparedStmtOfUpdateBirthday.a();
        if (birthday == null) {
            statement.G(1);
        } else {
            statement.x(1, birthday);
        }
        statement.i0(2, (long) userId);
        this.__db.c();
        try {
            statement.A();
            this.__db.A();
        } finally {
            this.__db.g();
            this.__preparedStmtOfUpdateBirthday.f(statement);
        }
    }

    @Override
    public void insert(UserEntity userEntity) {
        this.__db.b();
        this.__db.c();
        try {
            // Because of INSERT OR REPLACE, an existing row with this user_id is overwritten.
            this.__insertionAdapterOfUserEntity.h(userEntity);
            this.__db.A();
        } finally {
            this.__db.g();
        }
    }

    @Override
    public UserEntity getUser(int userId) {
        // Returns null when no row has this user_id. Only the first row is read; user_id is the
        // primary key, so there is at most one.
        t0 query = t0.e("SELECT * FROM user_table WHERE user_id = ?", 1);
        query.i0(1, (long) userId);
        this.__db.b();
        Cursor cursor = androidx.room.a1.c_2.b(this.__db, query, false, null);
        UserEntity userEntity;
        try {
            int userIdIndex = androidx.room.a1.b_2.e(cursor, "user_id");
            int idIndex = androidx.room.a1.b_2.e(cursor, "id");
            int avatarIndex = androidx.room.a1.b_2.e(cursor, "avatar");
            int firstNameIndex = androidx.room.a1.b_2.e(cursor, "first_name");
            int lastNameIndex = androidx.room.a1.b_2.e(cursor, "last_name");
            int genderIndex = androidx.room.a1.b_2.e(cursor, "gender");
            int birthdayIndex = androidx.room.a1.b_2.e(cursor, "birthday");
            int phoneIndex = androidx.room.a1.b_2.e(cursor, "phone");
            int horoscopeSignIndex = androidx.room.a1.b_2.e(cursor, "horoscope_sign");
            int showGetStartedIndex = androidx.room.a1.b_2.e(cursor, "show_get_started");
            int isLoginIndex = androidx.room.a1.b_2.e(cursor, "is_login");
            int progressLevelIndex = androidx.room.a1.b_2.e(cursor, "progress_level");
            int unreadAchievementIndex = androidx.room.a1.b_2.e(cursor, "unread_achievement");
            int unseenDailyVideosIndex = androidx.room.a1.b_2.e(cursor, "unseen_daily_videos");
            int lastLiveQuizIndex = androidx.room.a1.b_2.e(cursor, "last_live_quiz");
            int notificationsIndex = androidx.room.a1.b_2.e(cursor, "notifications");
            int totalIndex = androidx.room.a1.b_2.e(cursor, "total");
            int gainedIndex = androidx.room.a1.b_2.e(cursor, "gained");
            int purchasedIndex = androidx.room.a1.b_2.e(cursor, "purchased");
            int liveQuizIndex = androidx.room.a1.b_2.e(cursor, "live_quiz");
            if (cursor.moveToFirst()) {
                Integer userIdValue = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String avatar = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                String birthday = cursor.isNull(birthdayIndex) ? null : cursor.getString(birthdayIndex);
                String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                String horoscopeSign = cursor.isNull(horoscopeSignIndex) ? null : cursor.getString(horoscopeSignIndex);
                // NOT NULL integer columns are read without a null check.
                boolean showGetStarted = cursor.getInt(showGetStartedIndex) != 0;
                boolean isLogin = cursor.getInt(isLoginIndex) != 0;
                Float progressLevel;
                if (cursor.isNull(progressLevelIndex)) {
                    progressLevel = null;
                } else {
                    progressLevel = Float.valueOf(cursor.getFloat(progressLevelIndex));
                }
                int unreadAchievement = cursor.getInt(unreadAchievementIndex);
                int unseenDailyVideos = cursor.getInt(unseenDailyVideosIndex);
                String lastLiveQuiz = cursor.isNull(lastLiveQuizIndex) ? null : cursor.getString(lastLiveQuizIndex);
                Integer notificationsValue = null;
                if (!cursor.isNull(notificationsIndex)) {
                    notificationsValue = Integer.valueOf(cursor.getInt(notificationsIndex));
                }
                Boolean notifications;
                if (notificationsValue == null) {
                    notifications = null;
                } else {
                    notifications = Boolean.valueOf(notificationsValue.intValue() != 0);
                }
                PointsInfo pointsInfo;
                // PointsInfo is null only when all four point columns are NULL. If just some are
                // NULL, those are still read through getFloat.
                if (cursor.isNull(totalIndex) && cursor.isNull(gainedIndex) && cursor.isNull(purchasedIndex) && cursor.isNull(liveQuizIndex)) {
                    pointsInfo = null;
                } else {
                    pointsInfo = new PointsInfo(cursor.getFloat(totalIndex), cursor.getFloat(gainedIndex), cursor.getFloat(purchasedIndex), cursor.getFloat(liveQuizIndex));
                }
                // Argument order differs from column order: pointsInfo follows progressLevel,
                // ahead of the counters.
                userEntity = new UserEntity(userIdValue, id, avatar, firstName, lastName, gender, birthday, phone, horoscopeSign, showGetStarted, isLogin, progressLevel, pointsInfo, unreadAchievement, unseenDailyVideos, lastLiveQuiz, notifications);
            } else {
                userEntity = null;
            }
        } finally {
            // The cursor is closed and the query released even when no row was found or reading
            // threw.
            cursor.close();
            query.F();
        }
        return userEntity;
    }

    @Override
    public void clearUser() {
        this.__db.b();
        Options statement = this.__preparedStmtOfClearUser.a();
        this.__db.c();
        try {
            statement.A();
            this.__db.A();
        } finally {
            this.__db.g();
            this.__preparedStmtOfClearUser.f(statement);
        }
    }

    @Override
    public void updateGender(int userId, String gender) {
        // Same pattern as updateAvatar; a null gender clears the column.
        this.__db.b();
        Options statement = this.__preparedStmtOfUpdateGender.a();
        if (gender == null) {
            statement.G(1);
        } else {
            statement.x(1, gender);
        }
        statement.i0(2, (long) userId);
        this.__db.c();
        try {
            statement.A();
            this.__db.A();
        } finally {
            this.__db.g();
            this.__preparedStmtOfUpdateGender.f(statement);
        }
    }
}
