/*
 * Holds one syllable's title from JSON. When Gson creates it through the no-argument constructor
 * and the key is absent, the title stays the empty string.
 */
package com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz;

public final class Syllable {
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    public Syllable() {
        // Mask 1 sets bit 0, so the null title becomes the empty string.
        this(null, 1, null);
    }

    public Syllable(String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    // A set bit 0 of mask replaces title with its default value.
    public Syllable(String title, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title);
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Syllable) {
                Syllable other = (Syllable) o;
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
        // Equal titles give equal hashes, and the default empty title hashes to 0.
        return title != null ? title.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Syllable(title=" + title + ")";
    }
}
