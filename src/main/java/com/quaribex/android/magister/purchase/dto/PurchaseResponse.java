/*
 * Holds a page of packages read by Gson: a map from string keys to TagInfoItem under tag_styles, a
 * MetaItem under meta, and a list of PackageItem under results. Only results is required. The map
 * and meta stay null unless the JSON supplies them.
 */
package com.quaribex.android.magister.purchase.dto;

import java.util.ArrayList;
import java.util.Map;

import com.google.gson.annotations.SerializedName;
import com.quaribex.android.magister.api.model.MetaItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResponse {
    @SerializedName("tag_styles")
    private Map<String, TagInfoItem> tagStyles;

    @SerializedName("meta")
    private MetaItem meta;

    @SerializedName("results")
    private ArrayList<PackageItem> results;

    public PurchaseResponse(Map<String, TagInfoItem> tagStyles, MetaItem metaItem, ArrayList<PackageItem> results) {
        Intrinsics.checkNotNullParameter(results, "results");
        this.tagStyles = tagStyles;
        this.meta = metaItem;
        this.results = results;
    }

    // Substitutes the default for each argument whose bit is set in mask.
    public PurchaseResponse(Map tagStyles, MetaItem metaItem, ArrayList results, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 keep tagStyles and meta null, and bit 4 gives a new empty results list.
        this((mask & 1) != 0 ? null : tagStyles, (mask & 2) != 0 ? null : metaItem, (mask & 4) != 0 ? new ArrayList() : results);
    }

    public final MetaItem getMeta() {
        return this.meta;
    }

    public final ArrayList<PackageItem> getResults() {
        return this.results;
    }

    public final Map<String, TagInfoItem> getTagStyles() {
        return this.tagStyles;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The map compares through Map.equals, so key order does not matter; only the same
            // keys with equal TagInfoItem values do.
            return (obj instanceof PurchaseResponse) &&
                    Intrinsics.areEqual(this.tagStyles, ((PurchaseResponse) obj).tagStyles) &&
                    Intrinsics.areEqual(this.meta, ((PurchaseResponse) obj).meta) &&
                    Intrinsics.areEqual(this.results, ((PurchaseResponse) obj).results);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, TagInfoItem> tagStyles = this.tagStyles;
        int resultsHash = 0;
        // Folds tagStyles, meta and results with the 31 multiplier. A null map or meta adds 0, and
        // a map's hash is the sum of its entry hashes, so it also ignores order.
        int tagStylesHash = (tagStyles != null ? tagStyles.hashCode() : 0) * 31;
        MetaItem metaItem = this.meta;
        int metaHash = (tagStylesHash + (metaItem != null ? metaItem.hashCode() : 0)) * 31;
        ArrayList<PackageItem> results = this.results;
        if (results != null) {
            resultsHash = results.hashCode();
        }
        return metaHash + resultsHash;
    }

    @Override
    public String toString() {
        return "PurchaseResponse(tag_styles=" + this.tagStyles + ", meta=" + this.meta + ", results=" + this.results + ")";
    }

    public PurchaseResponse() {
        this(null, null, null, 7, null);
    }
}
