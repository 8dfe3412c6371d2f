/*
 * Holds one word's title from JSON. Gson builds it through the no-argument constructor, so a
 * missing title key leaves the empty string.
 */
package com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz;

public final class Word {
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    public Word() {
        // Mask 1 sets bit 0, turning the null into the empty string.
        this(null, 1, null);
    }

    public Word(String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    // A set bit 0 of mask replaces title with its default value.
    public Word(String title, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title);
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Word) {
                Word other = (Word) o;
                // Two Words are equal exactly when their titles are, and areEqual also matches two
                // null titles.
                if (kotlin.jvm.internal.Intrinsics.areEqual(title, other.title)) {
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
        return title != null ? title.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Word(title=" + title + ")";
    }
}
