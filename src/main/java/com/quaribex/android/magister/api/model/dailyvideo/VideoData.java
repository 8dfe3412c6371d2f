/*
 * Describes the media of a daily video: a url, a cover and a duration, read from JSON keys of the
 * same names. The no-arg constructor passes mask 7, giving empty strings for url and cover and
 * Integer 0 for duration whenever Gson finds no value. DailyVideo holds one of these and folds its
 * equality and hash into its own.
 */
package com.quaribex.android.magister.api.model.dailyvideo;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoData {
    @SerializedName("url")
    private String url;
    @SerializedName("cover")
    private String cover;
    @SerializedName("duration")
    private Number duration;

    public VideoData() {
        this(null, null, null, 7, null);
    }

    public VideoData(final String url, final String cover, final Number duration) {
        this.url = url;
        this.cover = cover;
        this.duration = duration;
    }

    public VideoData(final String s, final String s2, final Number number, final int n, final DefaultConstructorMarker marker) {
        // Bits 0x1, 0x2 and 0x4 default url, cover and duration, in that order.
        this(((n & 0x1) != 0x0) ? "" : s, ((n & 0x2) != 0x0) ? "" : s2, ((n & 0x4) != 0x0) ? Integer.valueOf(0) : number);
    }

    public final String getCover() {
        return this.cover;
    }

    public final Number getDuration() {
        return this.duration;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof VideoData) {
                final VideoData videoData = (VideoData)o;
                // duration compares by Number.equals, so 30 as an Integer and 30.0 as a Double
                // make two VideoData objects unequal.
                if (Intrinsics.areEqual(this.url, videoData.url) && Intrinsics.areEqual(this.cover, videoData.cover) && Intrinsics.areEqual(this.duration, videoData.duration)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final String url = this.url;
        int hashCode = 0;
        int hashCode2;
        if (url != null) {
            hashCode2 = url.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n = hashCode2 * 31;
        final String cover = this.cover;
        int hashCode3;
        if (cover != null) {
            hashCode3 = cover.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final int n2 = (n + hashCode3) * 31;
        final Number duration = this.duration;
        if (duration != null) {
            hashCode = duration.hashCode();
        }
        // Example: url "a", cover "" and duration Integer 0 give (97*31 + 0)*31 + 0 = 93217.
        return n2 + hashCode;
    }

    @Override
    public String toString() {
        return "VideoData(url=" + this.url + ", cover=" + this.cover + ", duration=" + this.duration + ")";
    }
}
