/*
 * Declares eight dialog kinds, with NONE first, as plain constants that have no fields or methods.
 */
package com.quaribex.android.magister.api;

public enum DialogType {
    NONE,
    CONNECTION_DIALOG,
    SOCKET_TIMEOUT_DIALOG,
    USER_LIMITED_DIALOG,
    CLIENT_PROBLEM_DIALOG,
    LOGIC_PROBLEM_DIALOG,
    SERVER_PROBLEM_DIALOG,
    UNKNOWN_PROBLEM_DIALOG
}
