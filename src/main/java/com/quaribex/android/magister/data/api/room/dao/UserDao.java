/*
 * Declares the user_table operations UserDao_Impl carries out: insert, fetch by user id,
 * per-column updates for an id, and clearUser.
 */
package com.quaribex.android.magister.data.api.room.dao;

import com.quaribex.android.magister.data.api.room.user.UserEntity;

public interface UserDao {
    void insert(UserEntity userEntity);

    UserEntity getUser(int userId);

    void updateAvatar(int userId, String avatar);

    void updateBirthday(int userId, String birthday);

    void clearUser();

    void updateGender(int userId, String gender);
}
