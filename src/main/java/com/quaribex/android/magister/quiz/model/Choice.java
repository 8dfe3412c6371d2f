/*
 * Holds one answer option's image and title, mapped from the JSON keys img and title. Neither
 * field is null-checked. Only the title has a getter, while equals, hashCode and toString use both
 * fields.
 */
package com.quaribex.android.magister.quiz.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Choice {

    @SerializedName("img")
    private String img;
    @SerializedName("title")
    private String title;

    public Choice() {
        // Mask 3 sets both bits, so both fields become "" and no null is stored.
        this(null, null, 3, null);
    }

    public Choice(String img, String title) {
        this.img = img;
        this.title = title;
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public Choice(String img, String title, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces img with "" and bit 2 replaces title with ""; a clear bit keeps the
        // argument, including null.
        this((mask & 1) != 0 ? "" : img, (mask & 2) != 0 ? "" : title);
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Choice) {
                Choice choice = (Choice) obj;
                // Intrinsics.areEqual treats two null fields as equal, so a Choice with null img
                // matches another with null img.
                if (Intrinsics.areEqual(this.img, choice.img) && Intrinsics.areEqual(this.title, choice.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.img;
        int hashCode = ((str != null ? str.hashCode() : 0) * 31);
        String str2 = this.title;
        // Null fields count as 0; with the default "" for both, the hash is 0*31+0 = 0.
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Choice(img=" + this.img + ", title=" + this.title + ")";
    }

}
