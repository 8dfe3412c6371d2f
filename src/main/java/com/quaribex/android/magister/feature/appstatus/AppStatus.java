/*
 * Lists five app availability states, from ready and down to updates.
 */
package com.quaribex.android.magister.feature.appstatus;

public enum AppStatus {
    APP_READY,
    APP_DOWN,
    APP_ON_MAINTENANCE,
    UPDATE,
    FORCE_UPDATE
}
