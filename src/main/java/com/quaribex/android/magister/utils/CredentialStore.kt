/*
 * Session and app state as typed properties, one key each. A getter falls back to its inline
 * default when the key was never written, so a missing value and a stored default read the same.
 * AppUtils.syncTime and LiveQuizViewModel.hasQuiz share timeDiff and upcomingResponse through it.
 */
package com.quaribex.android.magister.utils

/**
 * Every value lives in the "credential_data" preferences file. Each access opens a PreferenceStore,
 * and every write commits synchronously.
 */
object CredentialStore {

    private fun store() = PreferenceStore("credential_data")

    /**
     * Once cleared, each getter returns its default again: empty strings, 0 for the longs, true
     * for showGetStartPage, THEME_SYSTEM for themeMode and false for updateCourse.
     */
    @JvmStatic
    fun clear() {
        store().clear()
    }

    /** An empty string when never saved, as the other String values. */
    @JvmStatic
    var accessToken: String?
        get() = store().getString("ACCESS_TOKEN", "")
        set(value) { store().putString("ACCESS_TOKEN", value) }

    @JvmStatic
    var configResponse: String
        get() = store().getString("CONFIG_RESPONSE", "")
        set(value) { store().putString("CONFIG_RESPONSE", value) }

    @JvmStatic
    var lastPurchasePackData: String
        get() = store().getString("LAST_PURCHASE_PACK_DATA", "")
        set(value) { store().putString("LAST_PURCHASE_PACK_DATA", value) }

    @JvmStatic
    var lastPurchasePackId: String
        get() = store().getString("LAST_PURCHASE_PACK_ID", "")
        set(value) { store().putString("LAST_PURCHASE_PACK_ID", value) }

    @JvmStatic
    var lastQuizState: String
        get() = store().getString("LAST_QUIZ_STATE", "")
        set(value) { store().putString("LAST_QUIZ_STATE", value) }

    @JvmStatic
    var localCode: String
        get() = store().getString("LOCAL_CODE", "")
        set(value) { store().putString("LOCAL_CODE", value) }

    @JvmStatic
    var phone: String
        get() = store().getString("PHONE", "")
        set(value) { store().putString("PHONE", value) }

    @JvmStatic
    var refreshToken: String?
        get() = store().getString("REFRESH_TOKEN", "")
        set(value) { store().putString("REFRESH_TOKEN", value) }

    /** 0 when never saved. */
    @JvmStatic
    var responseTime: Long
        get() = store().getLong("RESPONSE_TIME", 0L)
        set(value) { store().putLong("RESPONSE_TIME", value) }

    /**
     * Starts true, unlike updateCourse, and stays true until something writes false.
     */
    @JvmStatic
    var showGetStartPage: Boolean
        get() = store().getBoolean("SHOW_GET_START_PAGE", true)
        set(value) { store().putBoolean("SHOW_GET_START_PAGE", value) }

    @JvmStatic
    var themeMode: String
        get() = store().getString("THEME_MODE", "THEME_SYSTEM")
        set(value) { store().putString("THEME_MODE", value) }

    /**
     * Device clock minus server clock in milliseconds: a device 3000 ms ahead stores 3000, so a
     * server time of 18:30:00.000 is 18:30:03.000 here. It reads 0 before any sync.
     */
    @JvmStatic
    var timeDiff: Long
        get() = store().getLong("TIME_DIFF", 0L)
        set(value) { store().putLong("TIME_DIFF", value) }

    /**
     * JSON read by LiveQuizViewModel.hasQuiz, which answers false when it holds no quiz time or
     * end time.
     */
    @JvmStatic
    var upcomingResponse: String
        get() = store().getString("UPCOMING_RESPONSE", "")
        set(value) { store().putString("UPCOMING_RESPONSE", value) }

    @JvmStatic
    var updateCourse: Boolean
        get() = store().getBoolean("UPDATE_COURSE", false)
        set(value) { store().putBoolean("UPDATE_COURSE", value) }

    @JvmStatic
    var userId: String
        get() = store().getString("USER_ID", "")
        set(value) { store().putString("USER_ID", value) }
}
