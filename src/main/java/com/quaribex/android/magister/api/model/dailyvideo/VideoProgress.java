/*
 * Records whether the user has seen a video and how far it was watched, read from "seen" and
 * "watched_to". The no-arg constructor passes mask 3, so seen starts false and watchedTo starts at
 * Integer 0. Only watchedTo has a getter; seen is read only by equals, hashCode and toString.
 */
package com.quaribex.android.magister.api.model.dailyvideo;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoProgress {
    @SerializedName("seen")
    private boolean seen;
    @SerializedName("watched_to")
    private Number watchedTo;

    public VideoProgress() {
        this(false, null, 3, null);
    }

    public VideoProgress(final boolean seen, final Number watched_to) {
        this.seen = seen;
        this.watchedTo = watched_to;
    }

    public VideoProgress(final boolean b, final Number number, final int n, final DefaultConstructorMarker marker) {
        // Bit 0x1 defaults seen to false and bit 0x2 defaults watchedTo to Integer 0.
        this(((n & 0x1) != 0x0) ? false : b, ((n & 0x2) != 0x0) ? Integer.valueOf(0) : number);
    }

    public final Number getWatchedTo() {
        return this.watchedTo;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof VideoProgress) {
                final VideoProgress videoProgress = (VideoProgress)o;
                if (this.seen == videoProgress.seen && Intrinsics.areEqual(this.watchedTo, videoProgress.watchedTo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final boolean seen = this.seen;
        int n = 0;
        if (seen) {
            n = 1;
        }
        int hashCode = n * 31;
        final Number watchedTo = this.watchedTo;
        int hashCode2 = 0;
        if (watchedTo != null) {
            hashCode2 = watchedTo.hashCode();
        }
        // seen contributes 1 or 0 before the multiply, so true with watchedTo 0 hashes to 31.
        return hashCode + hashCode2;
    }

    @Override
    public String toString() {
        // The printed label is "Me", matching the "me" key under which DailyVideo stores this
        // object, not the class name.
        return "Me(seen=" + this.seen + ", watched_to=" + this.watchedTo + ")";
    }
}
