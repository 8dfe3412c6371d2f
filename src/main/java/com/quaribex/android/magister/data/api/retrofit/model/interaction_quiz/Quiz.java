/*
 * Holds a quiz from JSON: an id and a list of QuestionsResult groups, the list being read from the
 * JSON key questions. The no-argument constructor supplies the empty string and an empty
 * ArrayList, and these stay in place for keys the JSON lacks.
 */
package com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz;

import java.util.ArrayList;

public final class Quiz {
    @com.google.gson.annotations.SerializedName("id")
    private String id;
    @com.google.gson.annotations.SerializedName("questions")
    private ArrayList<QuestionsResult> questionsResult;

    public Quiz() {
        // 3 sets bits 0 and 1, so both nulls become defaults.
        this(null, null, 3, null);
    }

    public Quiz(String id, ArrayList<QuestionsResult> questionsResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questionsResult, "questionsResult");
        this.id = id;
        this.questionsResult = questionsResult;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public Quiz(String id, ArrayList<QuestionsResult> questionsResult, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? new ArrayList<QuestionsResult>() : questionsResult);
    }

    public final String getId() {
        return id;
    }

    public final ArrayList<QuestionsResult> getQuestionsResult() {
        // Returns the stored list itself, so edits a caller makes to it change this Quiz's equals
        // and hashCode.
        return questionsResult;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Quiz) {
                Quiz other = (Quiz) o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(id, other.id)
                        && kotlin.jvm.internal.Intrinsics.areEqual(questionsResult, other.questionsResult)) {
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
        // A default Quiz hashes to 0 * 31 + 1 = 1, since the empty id gives 0 and the empty
        // ArrayList gives 1.
        int result = (id != null ? id.hashCode() : 0) * 31;
        ArrayList<QuestionsResult> questionsResult = this.questionsResult;
        return result + (questionsResult != null ? questionsResult.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Quiz(id=" + id + ", questionsResult=" + questionsResult + ")";
    }
}
