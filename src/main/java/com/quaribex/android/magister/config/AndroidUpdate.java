/*
 * Describes the Android update information read from JSON: a minimum and a current version number,
 * a download URL and a list of change-log lines. The getters come before the fields they return.
 * Keys missing from the JSON keep the constructor defaults of zero, zero, an empty string and an
 * empty list. Equality and hashing combine all four fields in declaration order.
 */
package com.quaribex.android.magister.config;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidUpdate {
    public final Number getCurrentVersion() {
        return this.currentVersion;
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final Number getMinimumVersion() {
        return this.minimumVersion;
    }

    /**
     * Versions are Numbers; Number has no compareTo, so ordering them needs a conversion such as
     * intValue or doubleValue first.
     */
    @SerializedName("minimum_version")
    private Number minimumVersion;

    @SerializedName("current_version")
    private Number currentVersion;

    @SerializedName("download_url")
    private String downloadUrl;

    @SerializedName("change_log")
    private ArrayList<String> changeLog;

    public AndroidUpdate() {
        this(Integer.valueOf(0), Integer.valueOf(0), "", new ArrayList<>());
    }

    public AndroidUpdate(Number minimumVersion, Number currentVersion, String downloadUrl, ArrayList<String> changeLog) {
        this.minimumVersion = minimumVersion;
        this.currentVersion = currentVersion;
        this.downloadUrl = downloadUrl;
        this.changeLog = changeLog;
    }

    @Override
    public boolean equals(Object other) {
        if( this != other) {
            if( other instanceof AndroidUpdate) {
                AndroidUpdate update = (AndroidUpdate) other;
                if ( Intrinsics.areEqual(this.minimumVersion, update.minimumVersion)
                && Intrinsics.areEqual(this.currentVersion, update.currentVersion)
                && Intrinsics.areEqual(this.downloadUrl, update.downloadUrl)
                && Intrinsics.areEqual(this.changeLog, update.changeLog)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // For the default instance the hashes are Integer 0 → 0, 0, "" → 0 and an empty ArrayList
        // → 1, so the result is ((0*31+0)*31+0)*31+1 = 1.
        Number version = this.minimumVersion;
        int result = (version != null ? version.hashCode() : 0) * 31;
        version = this.currentVersion;
        int combined = result + (version != null ? version.hashCode() : 0);
        combined *= 31;
        String downloadUrl = this.downloadUrl;
        combined += downloadUrl != null ? downloadUrl.hashCode() : 0;

        combined *= 31;
        ArrayList<String> changeLog = this.changeLog;
        return combined + (changeLog != null ? changeLog.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label is "Update" and the fields are printed under their JSON key names rather than
        // their Java names.
        return "Update(minimum_version=" + minimumVersion + ", current_version=" + currentVersion + ", download_url="
                + downloadUrl + ", change_log=" + changeLog + ")";
    }

}
