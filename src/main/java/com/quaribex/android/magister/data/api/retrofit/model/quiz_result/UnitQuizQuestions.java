/*
 * Holds a quiz identifier and its ordered list of Question objects under the JSON keys id and
 * questions. The defaults are an empty id and a fresh empty list, and the two-argument constructor
 * rejects nulls. getQuestions hands out the stored list itself, so changes a caller makes to it
 * show up in this object, including in equals and hashCode.
 */
package com.quaribex.android.magister.data.api.retrofit.model.quiz_result;

import com.google.gson.annotations.SerializedName;
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.Question;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UnitQuizQuestions {
    @SerializedName("id")
    private String id;
    @SerializedName("questions")
    private ArrayList<Question> questions;

    public UnitQuizQuestions() {
        // Mask 3 sets both bits, so the id becomes empty and the list a new empty ArrayList.
        this(null, null, 3, null);
    }

    public UnitQuizQuestions(String str, ArrayList<Question> arrayList) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(arrayList, "questions");
        this.id = str;
        this.questions = arrayList;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public UnitQuizQuestions(String str, ArrayList arrayList, int i, DefaultConstructorMarker marker) {
        // A new ArrayList is built on each call, so default instances never share one list.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? new ArrayList() : arrayList);
    }

    public final String getId() {
        return this.id;
    }

    public final ArrayList<Question> getQuestions() {
        return this.questions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnitQuizQuestions) {
                UnitQuizQuestions unitQuizQuestions = (UnitQuizQuestions) obj;
                // List equality goes through ArrayList.equals, which needs the same size and
                // pairwise-equal elements in the same order.
                if (Intrinsics.areEqual(this.id, unitQuizQuestions.id) && Intrinsics.areEqual(this.questions, unitQuizQuestions.questions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // The result is 31 times the id hash plus the list hash, and a null on either side counts
        // as 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        ArrayList<Question> arrayList = this.questions;
        if (arrayList != null) {
            i = arrayList.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "UnitQuizQuestions(id=" + this.id + ", questions=" + this.questions + ")";
    }
}
