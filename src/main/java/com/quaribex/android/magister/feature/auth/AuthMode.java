/*
 * Two authentication modes: logging in to or registering an account.
 */
package com.quaribex.android.magister.feature.auth;

public enum AuthMode {
    LOGIN,
    REGISTER
}
