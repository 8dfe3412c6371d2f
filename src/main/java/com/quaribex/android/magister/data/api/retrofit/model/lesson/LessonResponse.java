/*
 * Holds one page of lesson data read from JSON: a meta block and a list of LessonResult entries,
 * each field bound to its JSON key. Equality, hashing and text are all built from those two
 * fields. The no-argument constructor goes through the mask constructor, so a new object starts
 * with a null meta and an empty list, and any key absent from the input leaves those starting
 * values in place.
 */
package com.quaribex.android.magister.data.api.retrofit.model.lesson;

import com.google.gson.annotations.SerializedName;
import com.quaribex.android.magister.api.model.MetaItem;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LessonResponse {

    @SerializedName("meta")
    private MetaItem meta;
    @SerializedName("results")
    private ArrayList<LessonResult> results;

    public LessonResponse() {
        // Mask 3 sets bits 1 and 2, so meta becomes null and results a new empty ArrayList; the
        // marker argument is not read.
        this(null, null, 3, null);
    }

    public LessonResponse(MetaItem meta, ArrayList<LessonResult> results) {
        this.meta = meta;
        this.results = results;
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public LessonResponse(MetaItem meta, ArrayList results, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : meta, (mask & 2) != 0 ? new ArrayList() : results);
    }

    public final MetaItem getMeta() {
        return this.meta;
    }

    /**
     * Hands out the stored list itself, not a copy, so adding to it changes this object's equals
     * and hashCode.
     */
    public final ArrayList<LessonResult> getResults() {
        return this.results;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LessonResponse)) {
                return false;
            }
            LessonResponse lessonResponse = (LessonResponse) obj;
            if (!Intrinsics.areEqual(this.meta, lessonResponse.meta) || !Intrinsics.areEqual(this.results, lessonResponse.results)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        MetaItem metaItem = this.meta;
        int resultsHash = 0;
        // For the default object a null meta adds 0 and an empty list hashes to 1 by the List
        // contract, giving 0*31 + 1 = 1.
        int afterMeta = (metaItem != null ? metaItem.hashCode() : 0) * 31;
        ArrayList<LessonResult> resultList = this.results;
        if (resultList != null) {
            resultsHash = resultList.hashCode();
        }
        return afterMeta + resultsHash;
    }

    @Override
    public String toString() {
        return "LessonResponse(meta=" + this.meta + ", results=" + this.results + ")";
    }
}
