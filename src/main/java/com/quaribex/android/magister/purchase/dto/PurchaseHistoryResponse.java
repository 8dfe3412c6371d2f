/*
 * Wraps a page of purchase history read by Gson: a MetaItem under meta and a list of
 * PurchaseHistoryItem under results. Only results is required, and meta may be null through either
 * constructor.
 */
package com.quaribex.android.magister.purchase.dto;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import com.quaribex.android.magister.api.model.MetaItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseHistoryResponse {
    @SerializedName("meta")
    private MetaItem metaItem;

    @SerializedName("results")
    private ArrayList<PurchaseHistoryItem> results;

    public PurchaseHistoryResponse(MetaItem metaItem, ArrayList<PurchaseHistoryItem> results) {
        Intrinsics.checkNotNullParameter(results, "results");
        this.metaItem = metaItem;
        this.results = results;
    }

    // Substitutes the default for each argument whose bit is set in mask.
    public PurchaseHistoryResponse(MetaItem metaItem, ArrayList results, int mask, DefaultConstructorMarker marker) {
        // Bit 1 leaves meta null and bit 2 gives a new empty list, so results is non-null after
        // the no-argument constructor.
        this((mask & 1) != 0 ? null : metaItem, (mask & 2) != 0 ? new ArrayList() : results);
    }

    public final ArrayList<PurchaseHistoryItem> getResults() {
        return this.results;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // A null meta equals only another null meta, and results compare element by element.
            return (obj instanceof PurchaseHistoryResponse) &&
                    Intrinsics.areEqual(this.metaItem, ((PurchaseHistoryResponse) obj).metaItem) &&
                    Intrinsics.areEqual(this.results, ((PurchaseHistoryResponse) obj).results);
        }
        return true;
    }

    @Override
    public int hashCode() {
        MetaItem metaItem = this.metaItem;
        int resultsHash = 0;
        // Example: a null meta and an empty results list hash to 0 * 31 + 1 = 1, since an empty
        // ArrayList hashes to 1.
        int metaHash = (metaItem != null ? metaItem.hashCode() : 0) * 31;
        ArrayList<PurchaseHistoryItem> results = this.results;
        if (results != null) {
            resultsHash = results.hashCode();
        }
        return metaHash + resultsHash;
    }

    @Override
    public String toString() {
        return "PurchaseHistoryResponse(meta=" + this.metaItem + ", results=" + this.results + ")";
    }

    public PurchaseHistoryResponse() {
        this(null, null, 3, null);
    }
}
