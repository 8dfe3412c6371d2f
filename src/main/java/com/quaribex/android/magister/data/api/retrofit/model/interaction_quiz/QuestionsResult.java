/*
 * Holds one group of questions from JSON: a time number, a list of Question objects and an id.
 * Gson builds it through the no-argument constructor, which sets time to Integer 0, questions to
 * an empty ArrayList and id to the empty string. Keys absent from the JSON keep those values.
 */
package com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz;

import java.util.ArrayList;

public final class QuestionsResult {
    @com.google.gson.annotations.SerializedName("time")
    private Number time;
    @com.google.gson.annotations.SerializedName("questions")
    private ArrayList<Question> questions;
    @com.google.gson.annotations.SerializedName("id")
    private String id;

    public QuestionsResult() {
        // 7 sets bits 0 to 2, replacing all three nulls with defaults.
        this(null, null, null, 7, null);
    }

    public QuestionsResult(Number time, ArrayList<Question> questions, String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(time, "time");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questions, "questions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.time = time;
        this.questions = questions;
        this.id = id;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public QuestionsResult(Number time, ArrayList<Question> questions, String id, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 0 picks time, bit 1 questions and bit 2 id. With mask 2 alone, the given time and id
        // are kept and a new empty list is supplied.
        this((mask & 1) != 0 ? Integer.valueOf(0) : time, (mask & 2) != 0 ? new ArrayList<Question>() : questions,
                (mask & 4) != 0 ? "" : id);
    }

    public final ArrayList<Question> getQuestions() {
        return questions;
    }

    public final Number getTime() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof QuestionsResult) {
                QuestionsResult other = (QuestionsResult) o;
                // time is compared by Number.equals, which also checks the runtime class, so
                // Integer 0 and Long 0 are unequal even though both are zero.
                if (kotlin.jvm.internal.Intrinsics.areEqual(time, other.time)
                        && kotlin.jvm.internal.Intrinsics.areEqual(questions, other.questions)
                        && kotlin.jvm.internal.Intrinsics.areEqual(id, other.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Number time = this.time;
        // A default object gives 0 for time, then (0 + 1) * 31 = 31 after the empty list, then
        // adds 0 for the empty id, for a hash of 31.
        int result = (time != null ? time.hashCode() : 0) * 31;
        ArrayList<Question> questions = this.questions;
        result = (result + (questions != null ? questions.hashCode() : 0)) * 31;
        String id = this.id;
        return result + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QuestionsResult(time=" + time + ", questions=" + questions + ", id=" + id + ")";
    }
}
