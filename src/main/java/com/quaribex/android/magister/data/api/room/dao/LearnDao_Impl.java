/*
 * Implements the empty LearnDao and reports an empty list of required type converters.
 */
package com.quaribex.android.magister.data.api.room.dao;

import java.util.Collections;
import java.util.List;

public final class LearnDao_Impl implements LearnDao {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
