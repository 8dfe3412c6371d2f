/*
 * Reads and writes the stored user through the user DAO of the AppDatabase singleton. Each method
 * fetches the database instance on every call and throws if it is null, so the database must exist
 * before any method is used. String arguments are checked for null before the database is touched.
 */
package com.quaribex.android.magister.repository;

import com.quaribex.android.magister.data.api.room.AppDatabase;
import com.quaribex.android.magister.data.api.room.user.UserEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UserStore {
    public final void setAvatar(String avatar) {
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        AppDatabase companion = AppDatabase.Companion.getInstance();
        Intrinsics.checkNotNull(companion);
        // Passes the fixed first argument 1 where the other setters take a personId, so the caller
        // cannot choose which user is updated.
        companion.getUserDao().updateAvatar(1, avatar);
    }

    public final void setBirthday(int personId, String birthday) {
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        AppDatabase companion = AppDatabase.Companion.getInstance();
        Intrinsics.checkNotNull(companion);
        companion.getUserDao().updateBirthday(personId, birthday);
    }

    public final void deleteAll() {
        AppDatabase companion = AppDatabase.Companion.getInstance();
        Intrinsics.checkNotNull(companion);
        // clearUser takes no id, so this affects whatever the DAO treats as the stored user data
        // rather than one person.
        companion.getUserDao().clearUser();
    }

    public final void setGender(int personId, String gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        AppDatabase companion = AppDatabase.Companion.getInstance();
        Intrinsics.checkNotNull(companion);
        companion.getUserDao().updateGender(personId, gender);
    }

    public final UserEntity getUserById(int personId) {
        AppDatabase companion = AppDatabase.Companion.getInstance();
        Intrinsics.checkNotNull(companion);
        // Returns the DAO result unchanged; what comes back for an unknown id is up to getUser.
        return companion.getUserDao().getUser(personId);
    }

    public final void saveUser(UserEntity user) {
        Intrinsics.checkNotNullParameter(user, "user");
        AppDatabase companion = AppDatabase.Companion.getInstance();
        Intrinsics.checkNotNull(companion);
        companion.getUserDao().insert(user);
    }
}
