/*
 * Wraps the list of AnswerItem values stored under the JSON key "answers". Equality and hashing
 * delegate to ArrayList, so two instances are equal when their lists hold equal items in the same
 * order.
 */
package com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Answers {

    @SerializedName("answers")
    private ArrayList<AnswerItem> answers;

    public Answers() {
        // Mask 1 swaps the null argument for a new empty ArrayList, so an instance built this way
        // starts with a usable list rather than null.
        this(null, 1, null);
    }

    public Answers(ArrayList<AnswerItem> answers) {
        Intrinsics.checkNotNullParameter(answers, "answers");
        this.answers = answers;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public Answers(ArrayList arrayList, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : arrayList);
    }

    /**
     * Returns the stored list, not a copy, so items added through it change this object's equals
     * and hashCode.
     */
    public final ArrayList<AnswerItem> getAnswers() {
        return this.answers;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Answers) {
                Answers other = (Answers) obj;
                if (Intrinsics.areEqual(this.answers, other.answers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArrayList<AnswerItem> arrayList = this.answers;
        if (arrayList != null) {
            return arrayList.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "Answers(answers=" + this.answers + ")";
    }
}
