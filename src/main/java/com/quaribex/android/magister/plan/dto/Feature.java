/*
 * Holds one titled entry that Gson fills from a JSON object's title key, and Section lists these
 * under its features key. Equality, hashing and the string form all rest on the title alone.
 */
package com.quaribex.android.magister.plan.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Feature {

    @SerializedName("title")
    private String title;

    public Feature(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    // Substitutes the default for each argument whose bit is set in mask.
    public Feature(String title, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title);
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Feature) && Intrinsics.areEqual(this.title, ((Feature) obj).title);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        if (title != null) {
            return title.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "Feature(title=" + this.title + ")";
    }

    /**
     * Gson uses a no-argument constructor when one exists, so a payload without a title leaves it
     * as the empty string set through mask bit 1 rather than null.
     */
    public Feature() {
        this(null, 1, null);
    }
}
