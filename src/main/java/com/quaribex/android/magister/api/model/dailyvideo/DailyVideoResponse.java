/*
 * Wraps a page of daily videos: a MetaItem from "meta" and an ArrayList of DailyVideo from
 * "results". The no-arg constructor passes mask 3, so meta starts null and results starts as a new
 * empty list. Callers can therefore iterate results even when the JSON lacks the key. The getter
 * hands out the stored list itself, so edits through it, including setProgress on an element,
 * change this response's equality and hash.
 */
package com.quaribex.android.magister.api.model.dailyvideo;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import com.quaribex.android.magister.api.model.MetaItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DailyVideoResponse {
    @SerializedName("meta")
    private MetaItem meta;
    @SerializedName("results")
    private ArrayList<DailyVideo> results;

    public DailyVideoResponse() {
        this(null, null, 3, null);
    }

    public DailyVideoResponse(final MetaItem meta, final ArrayList<DailyVideo> results) {
        this.meta = meta;
        this.results = results;
    }

    public DailyVideoResponse(final MetaItem metaItem, final ArrayList list, final int n, final DefaultConstructorMarker marker) {
        // Bit 0x1 gives meta null, which is its default anyway. Bit 0x2 creates a fresh empty
        // ArrayList for results.
        this(((n & 0x1) != 0x0) ? null : metaItem, ((n & 0x2) != 0x0) ? new ArrayList() : list);
    }

    public final MetaItem getMeta() {
        return this.meta;
    }

    public final ArrayList<DailyVideo> getResults() {
        return this.results;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof DailyVideoResponse) {
                final DailyVideoResponse dailyVideoResponse = (DailyVideoResponse)o;
                if (Intrinsics.areEqual(this.meta, dailyVideoResponse.meta) && Intrinsics.areEqual(this.results, dailyVideoResponse.results)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final MetaItem meta = this.meta;
        int hashCode = 0;
        int hashCode2;
        if (meta != null) {
            hashCode2 = meta.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n = hashCode2 * 31;
        final ArrayList<DailyVideo> results = this.results;
        if (results != null) {
            // List hashing is order-sensitive and calls each DailyVideo's hashCode.
            hashCode = results.hashCode();
        }
        return n + hashCode;
    }

    @Override
    public String toString() {
        return "DailyVideoResponse(meta=" + this.meta + ", results=" + this.results + ")";
    }
}
