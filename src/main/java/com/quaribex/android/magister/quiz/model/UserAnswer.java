/*
 * Holds one answer record, keyed by quiz id and question number, with the chosen answer and a
 * response time; Gson maps it to snake_case JSON keys. The setters let a caller fill an instance
 * after creating it, and equals and hashCode cover all four fields.
 */
package com.quaribex.android.magister.quiz.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserAnswer {
    @SerializedName("quiz_id")
    private String quizId;
    @SerializedName("question_number")
    private Number questionNumber;
    @SerializedName("answer")
    private Number answer;
    @SerializedName("response_time")
    private Number responseTime;

    public UserAnswer(String quiz_id, Number question_number, Number answer, Number response_time) {
        this.quizId = quiz_id;
        this.questionNumber = question_number;
        this.answer = answer;
        this.responseTime = response_time;
    }

    /**
     * Starts with an empty quiz id and zeros, which stay in place for any field that neither the
     * caller nor the JSON sets.
     */
    public UserAnswer(){
        this("", 0, 0, 0);
    }

    @Override
    public String toString() {
        return "UserAnswer(quiz_id=" + this.quizId + ", question_number=" + this.questionNumber + ", answer=" + this.answer + ", response_time=" + this.responseTime + ")";
    }

    @Override
    public int hashCode() {
        // Every setter changes a field that feeds this hash. An instance changed after being put
        // into a hash-based set or map can no longer be found under its old hash.
        int result = this.quizId != null ? this.quizId.hashCode() : 0;
        result = 31 * result + (this.questionNumber != null ? this.questionNumber.hashCode() : 0);
        result = 31 * result + (this.answer != null ? this.answer.hashCode() : 0);
        result = 31 * result + (this.responseTime != null ? this.responseTime.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserAnswer) {
                UserAnswer userAnswer = (UserAnswer) obj;
                if (Intrinsics.areEqual(this.quizId, userAnswer.quizId) && Intrinsics.areEqual(this.questionNumber, userAnswer.questionNumber) && Intrinsics.areEqual(this.answer, userAnswer.answer) && Intrinsics.areEqual(this.responseTime, userAnswer.responseTime)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getQuizId() {
        return this.quizId;
    }

    public final Number getQuestionNumber() {
        return this.questionNumber;
    }

    public final Number getAnswer() {
        return this.answer;
    }

    /**
     * Setters take null without checking; hashCode then counts that field as 0, and equals matches
     * it only to another null.
     */
    public final void setQuizId(String str) {
        this.quizId = str;
    }

    public final void setQuestionNumber(Number number) {
        this.questionNumber = number;
    }

    public final void setAnswer(Number number) {
        this.answer = number;
    }

    public final void setResponseTime(Number number) {
        this.responseTime = number;
    }
}
