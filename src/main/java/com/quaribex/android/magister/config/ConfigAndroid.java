/*
 * Wraps the Android-specific update block read from the "update" key. With no explicit
 * constructor, update stays null when the key is absent. equals, hashCode and toString then treat
 * it as null, and the hash is 0.
 */
package com.quaribex.android.magister.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigAndroid {
    public final AndroidUpdate getUpdate() {
        return this.update;
    }

    @SerializedName("update")
    private AndroidUpdate update;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConfigAndroid) {
                ConfigAndroid android = (ConfigAndroid) other;
                if (Intrinsics.areEqual(this.update, android.update)) return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        AndroidUpdate update = this.update;
        return update != null ? update.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Android(update=" + update + ")";
    }
}
