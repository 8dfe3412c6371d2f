/*
 * Wraps one named SharedPreferences file of the running application with typed getters and
 * putters; each write opens an editor and commits it at once, returning whether the write reached
 * storage.
 */
package com.quaribex.android.magister.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.quaribex.android.magister.App;

import java.util.Objects;

public final class PreferenceStore {
    private SharedPreferences prefs;

    public PreferenceStore(String prefName) {
        Application application = App.Companion.getInstance();
        Context applicationContext;
        SharedPreferences sharedPreferences;
        // The file comes from the App singleton's application context in private mode (0); if
        // either is null, requireNonNull below throws, so the store cannot be built before the
        // application exists.
        if (application != null && (applicationContext = application.getApplicationContext()) != null) {
            sharedPreferences = applicationContext.getSharedPreferences(prefName, 0);
        } else {
            sharedPreferences = null;
        }
        Objects.requireNonNull(sharedPreferences);
        prefs = sharedPreferences;
    }

    public final boolean clear() {
        return prefs.edit().clear().commit();
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * defValue is unboxed, so it must not be null.
     */
    public final long getLong(String key, Long defValue) {
        return prefs.getLong(key, defValue.longValue());
    }

    public final String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public final boolean putBoolean(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * value is unboxed and must not be null.
     */
    public final boolean putLong(String key, Long value) {
        return prefs.edit().putLong(key, value.longValue()).commit();
    }

    public final boolean putString(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }
}
