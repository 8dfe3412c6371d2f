/*
 * Empty DAO contract; LearnDao_Impl implements it with no queries.
 */
package com.quaribex.android.magister.data.api.room.dao;

public interface LearnDao {
}
