/*
 * Holds one spelling question read from JSON by Gson, with keys id, img, answer, title and a
 * syllables collection of Syllable objects. The no-argument constructor routes through the mask
 * constructor with every bit set. Fields therefore start as empty strings and an empty ArrayList,
 * and keys absent from the JSON keep those defaults. equals, hashCode and toString cover all five
 * fields.
 */
package com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz;

import java.util.ArrayList;
import java.util.Collection;

public final class QuestionBodySpelling {
    @com.google.gson.annotations.SerializedName("id")
    private String id;
    @com.google.gson.annotations.SerializedName("img")
    private String img;
    @com.google.gson.annotations.SerializedName("answer")
    private String answer;
    @com.google.gson.annotations.SerializedName("title")
    private String title;
    @com.google.gson.annotations.SerializedName("syllables")
    private Collection<Syllable> syllables;

    public QuestionBodySpelling() {
        // 31 is binary 11111, covering bits 0 to 4, so all five nulls are replaced before the null
        // checks run.
        this(null, null, null, null, null, 31, null);
    }

    public QuestionBodySpelling(String id, String img, String answer, String title, Collection<Syllable> syllables) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(img, "img");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(answer, "answer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syllables, "syllables");
        this.id = id;
        this.img = img;
        this.answer = answer;
        this.title = title;
        this.syllables = syllables;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public QuestionBodySpelling(String id, String img, String answer, String title, Collection<Syllable> syllables,
            int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits 0 to 4 map to id, img, answer, title and syllables. For example, mask 5 sets bits 0
        // and 2, so id and answer become empty strings while the rest are kept. Bit 3 is tested
        // with == 0 and swapped branches, which gives the same outcome as the other bits.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : img, (mask & 4) != 0 ? "" : answer,
                (mask & 8) == 0 ? title : "", (mask & 0x10) != 0 ? new ArrayList<Syllable>() : syllables);
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final String getId() {
        return id;
    }

    public final String getImg() {
        return img;
    }

    /**
     * Returns the stored collection itself, so changes a caller makes to it show up in equals and
     * hashCode.
     */
    public final Collection<Syllable> getSyllables() {
        return syllables;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * This is the only setter. Because id feeds hashCode, changing it alters the hash of an object
     * that may already sit in a hash-based collection.
     */
    public final void setId(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof QuestionBodySpelling) {
                QuestionBodySpelling other = (QuestionBodySpelling) o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(id, other.id)
                        && kotlin.jvm.internal.Intrinsics.areEqual(img, other.img)
                        && kotlin.jvm.internal.Intrinsics.areEqual(answer, other.answer)
                        && kotlin.jvm.internal.Intrinsics.areEqual(title, other.title)
                        && kotlin.jvm.internal.Intrinsics.areEqual(syllables, other.syllables)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Multiplies the running total by 31 before adding each next field, and counts a null
        // field as 0. A default object hashes to 1: the four empty strings give 0 and the empty
        // ArrayList gives 1.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String img = this.img;
        result = (result + (img != null ? img.hashCode() : 0)) * 31;
        String answer = this.answer;
        result = (result + (answer != null ? answer.hashCode() : 0)) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        Collection<Syllable> syllables = this.syllables;
        return result + (syllables != null ? syllables.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QuestionBodySpelling(id=" + id + ", img=" + img + ", answer=" + answer + ", title=" + title
                + ", syllables=" + syllables + ")";
    }
}
