package com.quaribex.android.magister.utils;

/**
 * Every value lives in the "credential_data" preferences file. Each call opens a PreferenceStore,
 * and every write commits synchronously.
 */
public final class CredentialStore {

    /**
     * The only instance, since the constructor is private.
     */
    public static final CredentialStore instance = new CredentialStore();

    private CredentialStore() {
    }

    /**
     * Removes every key in the file, including tokens, theme mode and the start-page flag, so all
     * getters fall back to their defaults.
     */
    public static final void clear() {
        new PreferenceStore("credential_data").clear();
    }

    /**
     * Returns an empty string when never saved, as the other String getters do.
     */
    public String getAccessToken() {
        return new PreferenceStore("credential_data").getString("ACCESS_TOKEN", "");
    }

    public String getConfigResponse() {
        return new PreferenceStore("credential_data").getString("CONFIG_RESPONSE", "");
    }

    public String getLastPurchasePackData() {
        return new PreferenceStore("credential_data").getString("LAST_PURCHASE_PACK_DATA", "");
    }

    public String getLastPurchasePackId() {
        return new PreferenceStore("credential_data").getString("LAST_PURCHASE_PACK_ID", "");
    }

    public String getLastQuizState() {
        return new PreferenceStore("credential_data").getString("LAST_QUIZ_STATE", "");
    }

    public String getLocalCode() {
        return new PreferenceStore("credential_data").getString("LOCAL_CODE", "");
    }

    public String getPhone() {
        return new PreferenceStore("credential_data").getString("PHONE", "");
    }

    public String getRefreshToken() {
        return new PreferenceStore("credential_data").getString("REFRESH_TOKEN", "");
    }

    /**
     * Returns 0 when never saved.
     */
    public Long getResponseTime() {
        return new PreferenceStore("credential_data").getLong("RESPONSE_TIME", 0L);
    }

    /**
     * Defaults to true, so the start page shows until it is explicitly set to false.
     */
    public Boolean getShowGetStartPage() {
        return new PreferenceStore("credential_data").getBoolean("SHOW_GET_START_PAGE", true);
    }

    /**
     * Defaults to "THEME_SYSTEM" when no mode is saved.
     */
    public String getThemeMode() {
        return new PreferenceStore("credential_data").getString("THEME_MODE", "THEME_SYSTEM");
    }

    public Long getTimeDiff() {
        return new PreferenceStore("credential_data").getLong("TIME_DIFF", 0L);
    }

    public String getUpcomingResponse() {
        return new PreferenceStore("credential_data").getString("UPCOMING_RESPONSE", "");
    }

    public boolean getUpdateCourse() {
        return new PreferenceStore("credential_data").getBoolean("UPDATE_COURSE", false);
    }

    public String getUserId() {
        return new PreferenceStore("credential_data").getString("USER_ID", "");
    }

    public void setAccessToken(String value) {
        new PreferenceStore("credential_data").putString("ACCESS_TOKEN", value);
    }

    public void setConfigResponse(String configResponse) {
        new PreferenceStore("credential_data").putString("CONFIG_RESPONSE", configResponse);
    }

    public void setShowGetStartPage(boolean showGetStartPage) {
        new PreferenceStore("credential_data").putBoolean("SHOW_GET_START_PAGE", showGetStartPage);
    }

    public void setLastPurchasePackData(String data) {
        new PreferenceStore("credential_data").putString("LAST_PURCHASE_PACK_DATA", data);
    }

    public void setLastPurchasePackId(String value) {
        new PreferenceStore("credential_data").putString("LAST_PURCHASE_PACK_ID", value);
    }

    public void setLastQuizState(String quizState) {
        new PreferenceStore("credential_data").putString("LAST_QUIZ_STATE", quizState);
    }

    public void setLocalCode(String localCode) {
        new PreferenceStore("credential_data").putString("LOCAL_CODE", localCode);
    }

    public void setPhone(String phone) {
        new PreferenceStore("credential_data").putString("PHONE", phone);
    }

    public void setRefreshToken(String refreshToken) {
        new PreferenceStore("credential_data").putString("REFRESH_TOKEN", refreshToken);
    }

    /**
     * A null responseTime throws NullPointerException when unboxed inside putLong.
     */
    public void setResponseTime(Long responseTime) {
        String logMessage = "saveResponseTime: " + responseTime;
        new PreferenceStore("credential_data").putLong("RESPONSE_TIME", responseTime);
    }

    public void setThemeMode(String themeMode) {
        new PreferenceStore("credential_data").putString("THEME_MODE", themeMode);
    }

    /**
     * A null timeDiff throws NullPointerException when unboxed inside putLong.
     */
    public void setTimeDiff(Long timeDiff) {
        new PreferenceStore("credential_data").putLong("TIME_DIFF", timeDiff);
    }

    public void setUpcomingResponse(String upcomingResponse) {
        new PreferenceStore("credential_data").putString("UPCOMING_RESPONSE", upcomingResponse);
    }

    public void setUpdateCourse(boolean updateCourse) {
        new PreferenceStore("credential_data").putBoolean("UPDATE_COURSE", updateCourse);
    }

    public void setUserId(String userId) {
        new PreferenceStore("credential_data").putString("USER_ID", userId);
    }
}
