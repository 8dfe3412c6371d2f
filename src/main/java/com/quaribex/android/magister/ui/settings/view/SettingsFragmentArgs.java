package com.quaribex.android.magister.ui.settings.view;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A class containing a single argument which is a toggle representing if notifications is enabled.
 */
public final class SettingsFragmentArgs {

    public static final Companion Companion = new Companion(null);
    private final boolean notificationState;

    public SettingsFragmentArgs() {
        // The false argument is ignored: mask bit 0 is set, so the no-argument constructor yields
        // notificationState true.
        this(false, 1, null);
    }

    public SettingsFragmentArgs(boolean notificationState) {
        this.notificationState = notificationState;
    }

    // Bit 0 of mask set means notificationState was not given and defaults to true
    public SettingsFragmentArgs(boolean notificationState, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : notificationState);
    }

    public static final SettingsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final boolean getNotificationState() {
        return notificationState;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal only when both hold the same notificationState.
        if (this != other) {
            if (other instanceof SettingsFragmentArgs) {
                SettingsFragmentArgs other2 = (SettingsFragmentArgs) other;
                if (notificationState == other2.notificationState) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The result is 1 for true and 0 for false, so equal instances always hash alike.
        int hashCode = notificationState ? 1 : 0;
        if (hashCode == 0) {
            return 0;
        }
        if (hashCode == 1) {
            return 1;
        }
        return hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        return "SettingsFragmentArgs(notificationState=" + notificationState + ")";
    }

    /**
     * Helper class for reading the arguments from a bundle.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads the arguments from a bundle; notificationState defaults to true when absent.
         */
        public final SettingsFragmentArgs fromBundle(Bundle bundle) {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
            // The key must be exactly "notificationState". If that key holds a non-boolean value,
            // getBoolean returns false rather than the true default.
            return new SettingsFragmentArgs(bundle.containsKey("notificationState") ? bundle.getBoolean("notificationState") : true);
        }
    }
}
