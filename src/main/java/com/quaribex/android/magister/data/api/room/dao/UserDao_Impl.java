/*
 * Stores and reads UserEntity rows in user_table using statements built once in the constructor.
 * insert binds all twenty columns by position through the insertion adapter, while the
 * single-column updates and clearUser each acquire a SharedSQLiteStatement, bind it, run it in a
 * transaction and release it. getUser maps the first matching row back to a UserEntity, turning
 * 0/1 integers into booleans and four nullable REAL columns into an optional PointsInfo. Every
 * UserDao method checks it is off the main thread before touching __db.
 */
package com.quaribex.android.magister.data.api.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaribex.android.magister.api.model.points.PointsInfo;
import com.quaribex.android.magister.data.api.room.user.UserEntity;

import java.util.Collections;
import java.util.List;

/**
 * Maps UserEntity to and from user_table. Every write runs between __db.beginTransaction() and
 * __db.endTransaction(). __db.setTransactionSuccessful() is reached only if the statement did not
 * throw, and __db.endTransaction() always runs in finally.
 */
public final class UserDao_Impl implements UserDao {
    private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;
    /**
     * Compiles the INSERT OR REPLACE once; insert hands it each entity to bind and run.
     */
    private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;
    /**
     * Each SharedSQLiteStatement compiles its query once and lends it out through acquire; the
     * caller binds, runs and must release it, and a second caller while it is lent gets a
     * separately compiled statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearUser;
    private final SharedSQLiteStatement __preparedStmtOfUpdateAvatar;
    private final SharedSQLiteStatement __preparedStmtOfUpdateBirthday;
    private final SharedSQLiteStatement __preparedStmtOfUpdateGender;
    private final SharedSQLiteStatement __preparedStmtOfUpdateLastLiveQuiz;
    /**
     * The database every adapter and statement here was created against; all transactions in this
     * class open and close on it.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

    /**
     * No type converters are needed, since PointsInfo is split into four columns by hand in bind
     * and getUser.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds every adapter and statement against the given database; each compiles its SQL only
     * when first acquired.
     */
    public UserDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Declared with var so its anonymous type, whose bind is public, stays the static type
        // through which the update adapter below reuses bind.
        var insertionAdapter = new EntityInsertionAdapter<UserEntity>(database) {
            @Override
            public String createQuery() {
                // Parameters 1 to 20 follow this column list, and bind binds them by position. A row
                // with the same user_id is replaced rather than rejected.
                return "INSERT OR REPLACE INTO `user_table` (`user_id`,`id`,`avatar`,`first_name`,`last_name`,`gender`,`birthday`,`phone`,`horoscope_sign`,`show_get_started`,`is_login`,`progress_level`,`unread_achievement`,`unseen_daily_videos`,`last_live_quiz`,`notifications`,`total`,`gained`,`purchased`,`live_quiz`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserEntity userEntity) {
                // A null user id binds NULL; since user_id is the table's single INTEGER PRIMARY
                // KEY, SQLite then assigns a rowid, normally one above the largest, e.g. 8 when
                // the largest existing id is 7.
                if (userEntity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long) userEntity.getUserId().intValue());
                }
                if (userEntity.getEntityId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, userEntity.getEntityId());
                }
                if (userEntity.getAvatar() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, userEntity.getAvatar());
                }
                if (userEntity.getFirstName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, userEntity.getFirstName());
                }
                if (userEntity.getLastName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, userEntity.getLastName());
                }
                if (userEntity.getGender() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, userEntity.getGender());
                }
                if (userEntity.getBirthday() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, userEntity.getBirthday());
                }
                if (userEntity.getPhone() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, userEntity.getPhone());
                }
                if (userEntity.getHoroscopeSign() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, userEntity.getHoroscopeSign());
                }
                // Booleans go into NOT NULL INTEGER columns as 1 or 0; getUser turns any nonzero
                // value back into true.
                statement.bindLong(10, userEntity.getShowGetStarted() ? 1 : 0);
                statement.bindLong(11, userEntity.isLogin() ? 1 : 0);
                if (userEntity.getProgressLevel() == null) {
                    statement.bindNull(12);
                } else {
                    // The Float is widened to double for bindDouble; getUser narrows it back with
                    // getFloat, so a value such as 0.1f comes back unchanged.
                    statement.bindDouble(12, (double) userEntity.getProgressLevel().floatValue());
                }
                // Plain ints, so there is no null case; both columns are NOT NULL.
                statement.bindLong(13, (long) userEntity.getUnreadAchievement());
                statement.bindLong(14, (long) userEntity.getUnseenDailyVideos());
                // last_live_quiz is NOT NULL with no default, so a null here makes SQLite abort
                // the insert even under OR REPLACE.
                if (userEntity.getLastLiveQuiz() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, userEntity.getLastLiveQuiz());
                }
                // Keeps three states: TRUE becomes 1, FALSE 0, and null stays NULL, which getUser
                // maps back to a null Boolean.
                Integer notifications = userEntity.getNotifications() == null ? null : Integer.valueOf(userEntity.getNotifications().booleanValue() ? 1 : 0);
                if (notifications == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, (long) notifications.intValue());
                }
                // PointsInfo fills columns 17 to 20; a null PointsInfo binds all four as NULL, the
                // one case getUser turns back into a null PointsInfo.
                PointsInfo points = userEntity.getPoints();
                if (points != null) {
                    statement.bindDouble(17, (double) points.getTotalPoint());
                    statement.bindDouble(18, (double) points.getGainedPoint());
                    statement.bindDouble(19, (double) points.getPurchasedPoint());
                    statement.bindDouble(20, (double) points.getLiveQuiz());
                    // Returns early so the NULL binds below apply only to a missing PointsInfo.
                    return;
                }
                statement.bindNull(17);
                statement.bindNull(18);
                statement.bindNull(19);
                statement.bindNull(20);
            }
        };
        this.__insertionAdapterOfUserEntity = insertionAdapter;
        this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `user_table` WHERE `user_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserEntity userEntity) {
                if (userEntity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long) userEntity.getUserId().intValue());
                }
            }
        };
        this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `user_table` SET `user_id` = ?,`id` = ?,`avatar` = ?,`first_name` = ?,`last_name` = ?,`gender` = ?,`birthday` = ?,`phone` = ?,`horoscope_sign` = ?,`show_get_started` = ?,`is_login` = ?,`progress_level` = ?,`unread_achievement` = ?,`unseen_daily_videos` = ?,`last_live_quiz` = ?,`notifications` = ?,`total` = ?,`gained` = ?,`purchased` = ?,`live_quiz` = ? WHERE `user_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserEntity userEntity) {
                // Parameters 1 to 20 are bound as for the insert.
                insertionAdapter.bind(statement, userEntity);
                if (userEntity.getUserId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, (long) userEntity.getUserId().intValue());
                }
            }
        };
        // Placeholder 1 takes the new value and placeholder 2 the user_id, the order the update
        // methods bind in.
        this.__preparedStmtOfUpdateGender = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE user_table SET gender = ? WHERE user_id = ?";
            }
        };
        this.__preparedStmtOfUpdateBirthday = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE user_table SET birthday = ? WHERE user_id = ?";
            }
        };
        this.__preparedStmtOfUpdateAvatar = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE user_table SET avatar = ? WHERE user_id = ?";
            }
        };
        this.__preparedStmtOfUpdateLastLiveQuiz = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE user_table SET last_live_quiz = ? WHERE user_id = 1";
            }
        };
        this.__preparedStmtOfClearUser = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes only the row whose user_id is 1; rows under any other id stay.
                return "DELETE FROM user_table WHERE user_id = 1";
            }
        };
    }

    @Override
    public void updateAvatar(int userId, String avatar) {
        // A null avatar clears the column. The statement is passed back to release in finally, also
        // when executeUpdateDelete() throws.
        this.__db.assertNotMainThread();
        SupportSQLiteStatement statement = this.__preparedStmtOfUpdateAvatar.acquire();
        if (avatar == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, avatar);
        }
        // userId widens to long for bindLong; if no row has that id, nothing changes and the
        // transaction still commits.
        statement.bindLong(2, (long) userId);
        this.__db.beginTransaction();
        try {
            // The count of changed rows is returned here but discarded.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateAvatar.release(statement);
        }
    }

    @Override
    public void updateBirthday(int userId, String birthday) {
        this.__db.assertNotMainThread();
        SupportSQLiteStatement statement = this.__preparedStmtOfUpdateBirthday.acquire();
        // A null birthday writes NULL, which the column allows since it has no NOT NULL
        // constraint.
        if (birthday == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, birthday);
        }
        statement.bindLong(2, (long) userId);
        this.__db.beginTransaction();
        try {
            // Changes 0 or 1 rows, as user_id is the primary key; the count is discarded.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement goes back to its SharedSQLiteStatement only after endTransaction,
            // whether the update committed or rolled back.
            this.__preparedStmtOfUpdateBirthday.release(statement);
        }
    }

    @Override
    public void insert(UserEntity userEntity) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Acquires the shared insert statement, binds this entity through bind above, executes
            // it and releases the statement; the new rowid is not returned.
            this.__insertionAdapterOfUserEntity.insert(userEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public UserEntity getUser(int userId) {
        // Takes a pooled query holding one argument; it must go back through release, which
        // happens in finally below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_table WHERE user_id = ?", 1);
        query.bindLong(1, (long) userId);
        this.__db.assertNotMainThread();
        // false skips copying the cursor and null means no cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        UserEntity userEntity;
        try {
            // Columns are found by name, so SELECT * works whatever the column order; a missing
            // column throws instead of yielding -1.
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int birthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int horoscopeSignIndex = CursorUtil.getColumnIndexOrThrow(cursor, "horoscope_sign");
            int showGetStartedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_get_started");
            int isLoginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_login");
            int progressLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress_level");
            int unreadAchievementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unread_achievement");
            int unseenDailyVideosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unseen_daily_videos");
            int lastLiveQuizIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_live_quiz");
            int notificationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notifications");
            int totalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total");
            int gainedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gained");
            int purchasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchased");
            int liveQuizIndex = CursorUtil.getColumnIndexOrThrow(cursor, "live_quiz");
            // Only the first row is read, and user_id is the primary key, so at most one matches;
            // an empty result returns null.
            if (cursor.moveToFirst()) {
                // Nullable columns go through isNull first so SQL NULL becomes a Java null rather
                // than a zero or empty value.
                Integer userIdValue = cursor.isNull(userIdIndex) ? null : Integer.valueOf(cursor.getInt(userIdIndex));
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String avatar = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                String birthday = cursor.isNull(birthdayIndex) ? null : cursor.getString(birthdayIndex);
                String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                String horoscopeSign = cursor.isNull(horoscopeSignIndex) ? null : cursor.getString(horoscopeSignIndex);
                // NOT NULL columns, read without a null check; any nonzero value, such as 2, gives
                // true.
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
                // Two steps keep NULL distinct from 0: NULL gives a null Boolean, 0 gives FALSE
                // and 1 gives TRUE.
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
                // PointsInfo is null only when all four columns are NULL; one non-null column, say
                // total 5.0 with the rest NULL, still builds a PointsInfo from four getFloat
                // reads.
                if (cursor.isNull(totalIndex) && cursor.isNull(gainedIndex) && cursor.isNull(purchasedIndex) && cursor.isNull(liveQuizIndex)) {
                    pointsInfo = null;
                } else {
                    pointsInfo = new PointsInfo(cursor.getFloat(totalIndex), cursor.getFloat(gainedIndex), cursor.getFloat(purchasedIndex), cursor.getFloat(liveQuizIndex));
                }
                // Argument order differs from column order: pointsInfo follows progressLevel and
                // comes before unreadAchievement, and notifications comes last.
                userEntity = new UserEntity(userIdValue, id, avatar, firstName, lastName, gender, birthday, phone, horoscopeSign, showGetStarted, isLogin, progressLevel, pointsInfo, unreadAchievement, unseenDailyVideos, lastLiveQuiz, notifications);
            } else {
                userEntity = null;
            }
        } finally {
            // Both run whether mapping succeeded or threw, closing the cursor and returning the
            // query to its pool.
            cursor.close();
            query.release();
        }
        return userEntity;
    }

    @Override
    public void clearUser() {
        this.__db.assertNotMainThread();
        // No parameters to bind; the query itself fixes user_id 1.
        SupportSQLiteStatement statement = this.__preparedStmtOfClearUser.acquire();
        this.__db.beginTransaction();
        try {
            // Deletes zero rows when no row 1 exists, which is not an error.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearUser.release(statement);
        }
    }

    @Override
    public void updateGender(int userId, String gender) {
        this.__db.assertNotMainThread();
        SupportSQLiteStatement statement = this.__preparedStmtOfUpdateGender.acquire();
        // A null gender writes NULL into the column, which allows it.
        if (gender == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, gender);
        }
        statement.bindLong(2, (long) userId);
        this.__db.beginTransaction();
        try {
            // If another transaction on __db is already open, this one nests inside it and commits
            // only when the outer one does.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateGender.release(statement);
        }
    }
}
