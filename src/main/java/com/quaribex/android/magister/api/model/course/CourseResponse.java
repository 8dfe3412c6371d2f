/*
 * Wraps a page of course results: a MetaItem from "meta" and an ArrayList of CourseItem from
 * "results". The no-arg constructor passes mask 3, which leaves meta null and results a new empty
 * list. A response without "results" therefore still yields an iterable list, while meta must be
 * null-checked. getResults returns the stored list itself, so changes made through it alter this
 * response's equality and hash.
 */
package com.quaribex.android.magister.api.model.course;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import com.quaribex.android.magister.api.model.MetaItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourseResponse {
    @SerializedName("meta")
    private MetaItem meta;
    @SerializedName("results")
    private ArrayList<CourseItem> results;

    public CourseResponse() {
        this(null, null, 3, null);
    }

    public CourseResponse(final MetaItem meta, final ArrayList<CourseItem> results) {
        this.meta = meta;
        this.results = results;
    }

    public CourseResponse(final MetaItem metaItem, final ArrayList list, final int n, final DefaultConstructorMarker marker) {
        // Bit 0x1 forces meta to null, which is the same as its default. Bit 0x2 supplies a new
        // empty ArrayList.
        this(((n & 0x1) != 0x0) ? null : metaItem, ((n & 0x2) != 0x0) ? new ArrayList() : list);
    }

    public final MetaItem getMeta() {
        return this.meta;
    }

    public final ArrayList<CourseItem> getResults() {
        return this.results;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CourseResponse) {
                final CourseResponse courseResponse = (CourseResponse)o;
                if (Intrinsics.areEqual(this.meta, courseResponse.meta) && Intrinsics.areEqual(this.results, courseResponse.results)) {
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
        final ArrayList<CourseItem> results = this.results;
        if (results != null) {
            // ArrayList hashes element by element in order, so the same items in a different order
            // give a different hash.
            hashCode = results.hashCode();
        }
        return n + hashCode;
    }

    @Override
    public String toString() {
        return "CourseResponse(meta=" + this.meta + ", results=" + this.results + ")";
    }
}
