/*
 * Groups a header, a subheader and a list of Feature entries, which Gson reads from one element of
 * a plan's section array. Equality and hashing cover all three fields, and the feature list is
 * compared element by element through Feature.equals.
 */
package com.quaribex.android.magister.plan.dto;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Section {

    @SerializedName("header")
    private String header;

    @SerializedName("subheader")
    private String subheader;

    @SerializedName("features")
    private ArrayList<Feature> features;

    /**
     * All three arguments must be non-null, and a null throws from the Kotlin check before any
     * field is set.
     */
    public Section(String header, String subheader, ArrayList<Feature> features) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(subheader, "subheader");
        Intrinsics.checkNotNullParameter(features, "features");
        this.header = header;
        this.subheader = subheader;
        this.features = features;
    }

    // Substitutes the default for each argument whose bit is set in mask.
    public Section(String header, String subheader, ArrayList features, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 give an empty header and subheader, and bit 4 gives a new empty list, so
        // defaulted sections never share one list instance.
        this((mask & 1) != 0 ? "" : header, (mask & 2) != 0 ? "" : subheader, (mask & 4) != 0 ? new ArrayList() : features);
    }

    public final ArrayList<Feature> getFeatures() {
        return this.features;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getSubheader() {
        return this.subheader;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Section) && Intrinsics.areEqual(this.header, ((Section) obj).header) &&
                    Intrinsics.areEqual(this.subheader, ((Section) obj).subheader) &&
                    Intrinsics.areEqual(this.features, ((Section) obj).features);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String header = this.header;
        int featuresHash = 0;
        // Example: header "a", subheader "b" and empty features give (97 * 31 + 98) * 31 + 1 =
        // 3105 * 31 + 1 = 96256, since an empty ArrayList hashes to 1.
        int headerHash = (header != null ? header.hashCode() : 0) * 31;
        String subheader = this.subheader;
        int subheaderHash = (headerHash + (subheader != null ? subheader.hashCode() : 0)) * 31;
        ArrayList<Feature> features = this.features;
        if (features != null) {
            featuresHash = features.hashCode();
        }
        return subheaderHash + featuresHash;
    }

    @Override
    public String toString() {
        return "Section(header=" + this.header + ", subheader=" + this.subheader + ", features=" + this.features + ")";
    }

    public Section() {
        this(null, null, null, 7, null);
    }
}
