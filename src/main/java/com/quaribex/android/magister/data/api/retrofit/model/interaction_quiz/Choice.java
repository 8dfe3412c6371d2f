/*
 * Describes one selectable option with a title and an image reference, read by Gson from "title"
 * and "img". QuestionBodyMultiple keeps a list of these, so this equals and hashCode feed that
 * class's comparisons.
 */
package com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Choice {

    @SerializedName("title")
    private String title;

    @SerializedName("img")
    private String img;

    public Choice() {
        // Mask 3 makes both title and img "", so a default Choice has an empty image value, not
        // null.
        this(null, null, 3, null);
    }

    public Choice(String title, String img) {
        // Fails at once on a null title, while img may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.img = img;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public Choice(String title, String img, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : img);
    }

    public final String getImg() {
        return this.img;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Choice) {
                Choice choice = (Choice) obj;
                if (Intrinsics.areEqual(this.title, choice.title) && Intrinsics.areEqual(this.img, choice.img)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int imgHash = 0;
        // Example: title "x" with a null img gives 120 * 31 + 0 = 3720.
        int hashCode = (title != null ? title.hashCode() : 0) * 31;
        String img = this.img;
        if (img != null) {
            imgHash = img.hashCode();
        }
        return hashCode + imgHash;
    }

    @Override
    public String toString() {
        return "Choice(title=" + this.title + ", img=" + this.img + ")";
    }
}
