/*
 * Exposes one string resource identifier as a compile-time integer constant.
 */
package com.google.android.gms.common;

public final class R$string {
    public static final int common_google_play_services_unknown_issue = 2131951683;

    /**
     * Private, so no code outside this class can create instances.
     */
    private R$string() {}
}
