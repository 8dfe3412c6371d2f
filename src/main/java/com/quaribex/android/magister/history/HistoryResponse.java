/*
 * Carries a page of quiz history read from JSON, pairing a meta block with a list of HistoryResult
 * records, and gives value equality, hashing and text over those two fields. Building it with no
 * arguments passes mask 3 to the mask constructor, so meta starts null and results starts as a new
 * empty list.
 */
package com.quaribex.android.magister.history;

import com.google.gson.annotations.SerializedName;
import com.quaribex.android.magister.api.model.MetaItem;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryResponse {

    @SerializedName("meta")
    private MetaItem meta;
    @SerializedName("results")
    private ArrayList<HistoryResult> results;

    public HistoryResponse() {
        this(null, null, 3, null);
    }

    public HistoryResponse(MetaItem meta, ArrayList<HistoryResult> results) {
        this.meta = meta;
        this.results = results;
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public HistoryResponse(MetaItem meta, ArrayList results, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : meta, (mask & 2) != 0 ? new ArrayList() : results);
    }

    public final MetaItem getMeta() {
        return this.meta;
    }

    /**
     * Returns the stored list itself; changing it after the object is used as a map key alters its
     * hash and breaks lookups.
     */
    public final ArrayList<HistoryResult> getResults() {
        return this.results;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HistoryResponse)) {
                return false;
            }
            HistoryResponse historyResponse = (HistoryResponse) obj;
            if (!Intrinsics.areEqual(this.meta, historyResponse.meta) || !Intrinsics.areEqual(this.results, historyResponse.results)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        MetaItem metaItem = this.meta;
        int resultsHash = 0;
        // The empty default list hashes to 1, so a default object hashes to 0*31 + 1 = 1; a null
        // list would give 0 instead.
        int afterMeta = (metaItem != null ? metaItem.hashCode() : 0) * 31;
        ArrayList<HistoryResult> resultList = this.results;
        if (resultList != null) {
            resultsHash = resultList.hashCode();
        }
        return afterMeta + resultsHash;
    }

    @Override
    public String toString() {
        return "HistoryResponse(meta=" + this.meta + ", results=" + this.results + ")";
    }
}
