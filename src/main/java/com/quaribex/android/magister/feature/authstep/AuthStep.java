/*
 * Six named steps of the authentication flow, from login to timer.
 */
package com.quaribex.android.magister.feature.authstep;

public enum AuthStep {
    LOGIN,
    REGISTER,
    PLAN,
    MAIN,
    RESEND,
    TIMER
}
