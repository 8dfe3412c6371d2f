/*
 * Holds one id and answer pair that Gson maps to and from the JSON keys "id" and "answer", with
 * equals, hashCode and toString built from both values. Gson writes fields directly, so the
 * not-null check on id binds only code that goes through the two-argument constructor or setId.
 */
package com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerItem {

    @SerializedName("id")
    private String id;

    @SerializedName("answer")
    private String answer;

    public AnswerItem() {
        // Mask 3 sets bits 1 and 2, so both id and answer start as "". Gson uses this constructor,
        // so a key missing from the JSON keeps that empty default.
        this(null, null, 3, null);
    }

    public AnswerItem(String id, String answer) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.answer = answer;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public AnswerItem(String id, String answer, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : answer);
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Unlike setId, this setter takes null, so answer can be null while id cannot be set to null
     * through code.
     */
    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final void setId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.id = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnswerItem) {
                AnswerItem answerItem = (AnswerItem) obj;
                if (Intrinsics.areEqual(this.id, answerItem.id) && Intrinsics.areEqual(this.answer, answerItem.answer)) {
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
        int answerHash = 0;
        // Example: id "a" and answer "b" give 97 * 31 + 98 = 3105, and a null field counts as 0.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String answer = this.answer;
        if (answer != null) {
            answerHash = answer.hashCode();
        }
        return hashCode + answerHash;
    }

    @Override
    public String toString() {
        return "AnswerItem(id=" + this.id + ", answer=" + this.answer + ")";
    }
}
