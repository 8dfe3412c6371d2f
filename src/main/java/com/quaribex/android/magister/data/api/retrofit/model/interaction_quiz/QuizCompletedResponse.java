/*
 * Carries the result reported after a quiz is finished: a status and message string, counts of
 * total, correct and incorrect answers as Number values, and a next_lesson_id string. Gson fills
 * it through the no-argument constructor. Any key missing from the JSON therefore leaves an empty
 * string or Integer 0 in its field.
 */
package com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz;

public final class QuizCompletedResponse {
    @com.google.gson.annotations.SerializedName("status")
    private String status;
    @com.google.gson.annotations.SerializedName("message")
    private String message;
    @com.google.gson.annotations.SerializedName("total_questions")
    private Number total_questions;
    @com.google.gson.annotations.SerializedName("correct_answers")
    private Number correct_answers;
    @com.google.gson.annotations.SerializedName("incorrect_answers")
    private Number incorrect_answers;
    @com.google.gson.annotations.SerializedName("next_lesson_id")
    private String next_lesson_id;

    public QuizCompletedResponse() {
        // 63 is binary 111111, covering bits 0 to 5, so all six nulls are replaced by defaults.
        this(null, null, null, null, null, null, 63, null);
    }

    public QuizCompletedResponse(String status, String message, Number total_questions, Number correct_answers,
            Number incorrect_answers, String next_lesson_id) {
        // Rejects a null for any argument. The three counts must be Number objects, but no range
        // or sum among them is checked here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(total_questions, "total_questions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(correct_answers, "correct_answers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(incorrect_answers, "incorrect_answers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(next_lesson_id, "next_lesson_id");
        this.status = status;
        this.message = message;
        this.total_questions = total_questions;
        this.correct_answers = correct_answers;
        this.incorrect_answers = incorrect_answers;
        this.next_lesson_id = next_lesson_id;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public QuizCompletedResponse(String status, String message, Number total_questions, Number correct_answers,
            Number incorrect_answers, String next_lesson_id, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits 0 to 5 map, in order, to status, message, total_questions, correct_answers,
        // incorrect_answers and next_lesson_id. For example, mask 0x1C sets bits 2, 3 and 4, so
        // both leading strings and next_lesson_id are kept and the three counts become Integer 0.
        this((mask & 1) != 0 ? "" : status, (mask & 2) != 0 ? "" : message,
                (mask & 4) != 0 ? Integer.valueOf(0) : total_questions,
                (mask & 8) != 0 ? Integer.valueOf(0) : correct_answers,
                (mask & 0x10) != 0 ? Integer.valueOf(0) : incorrect_answers,
                (mask & 0x20) != 0 ? "" : next_lesson_id);
    }

    /**
     * The field is typed Number, so its runtime class need not be Integer. Read it through
     * intValue or a similar method rather than a cast.
     */
    public final Number getCorrect_answers() {
        return correct_answers;
    }

    public final Number getIncorrect_answers() {
        return incorrect_answers;
    }

    public final String getMessage() {
        return message;
    }

    public final String getNext_lesson_id() {
        return next_lesson_id;
    }

    public final String getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof QuizCompletedResponse) {
                QuizCompletedResponse other = (QuizCompletedResponse) o;
                // Counts compare with Number.equals, which also checks the runtime class, so an
                // Integer 3 and a Long 3 make two responses unequal.
                if (kotlin.jvm.internal.Intrinsics.areEqual(status, other.status)
                        && kotlin.jvm.internal.Intrinsics.areEqual(message, other.message)
                        && kotlin.jvm.internal.Intrinsics.areEqual(total_questions, other.total_questions)
                        && kotlin.jvm.internal.Intrinsics.areEqual(correct_answers, other.correct_answers)
                        && kotlin.jvm.internal.Intrinsics.areEqual(incorrect_answers, other.incorrect_answers)
                        && kotlin.jvm.internal.Intrinsics.areEqual(next_lesson_id, other.next_lesson_id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Number getTotal_questions() {
        return total_questions;
    }

    @Override
    public int hashCode() {
        String status = this.status;
        // Folds the six fields left to right, multiplying by 31 before each addition and using 0
        // for nulls. A default response hashes to 0, because every empty string and Integer 0
        // hashes to 0.
        int result = (status != null ? status.hashCode() : 0) * 31;
        String message = this.message;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        Number total_questions = this.total_questions;
        result = (result + (total_questions != null ? total_questions.hashCode() : 0)) * 31;
        Number correct_answers = this.correct_answers;
        result = (result + (correct_answers != null ? correct_answers.hashCode() : 0)) * 31;
        Number incorrect_answers = this.incorrect_answers;
        result = (result + (incorrect_answers != null ? incorrect_answers.hashCode() : 0)) * 31;
        String next_lesson_id = this.next_lesson_id;
        return result + (next_lesson_id != null ? next_lesson_id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QuizCompletedResponse(status=" + status + ", message=" + message + ", total_questions="
                + total_questions + ", correct_answers=" + correct_answers + ", incorrect_answers="
                + incorrect_answers + ", next_lesson_id=" + next_lesson_id + ")";
    }
}
