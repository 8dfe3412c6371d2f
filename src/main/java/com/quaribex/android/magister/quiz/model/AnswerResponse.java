/*
 * Holds one answer-result message, with Gson field names mapped to the JSON keys quiz_id,
 * published_at, question_number and answers. The no-argument constructor fills every field with a
 * default (empty strings, -1, an empty map, 0), so Gson starts from those values when it builds an
 * instance. localPublishedAt has no JSON name and can be set afterwards through its setter.
 * equals, hashCode and toString cover all five fields.
 */
package com.quaribex.android.magister.quiz.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerResponse {

    @SerializedName("quiz_id")
    private String quizId;
    @SerializedName("published_at")
    private String publishedAt;
    @SerializedName("question_number")
    private Number questionNumber;
    @SerializedName("answers")
    private HashMap<String, Number> answers;
    private long localPublishedAt;

    public AnswerResponse() {
        // Mask 31 is binary 11111, so all five defaults are chosen and the null arguments never
        // reach the null checks.
        this(null, null, null, null, 0L, 31, null);
    }

    public AnswerResponse(String quizId, String publishedAt, Number questionNumber, HashMap<String, Number> answers, long localPublishedAt) {
        // Each check throws a NullPointerException with the JSON key as the parameter name;
        // localPublishedAt is a primitive and needs none.
        Intrinsics.checkNotNullParameter(quizId, "quiz_id");
        Intrinsics.checkNotNullParameter(publishedAt, "published_at");
        Intrinsics.checkNotNullParameter(questionNumber, "question_number");
        Intrinsics.checkNotNullParameter(answers, "answers");
        this.quizId = quizId;
        this.publishedAt = publishedAt;
        this.questionNumber = questionNumber;
        this.answers = answers;
        this.localPublishedAt = localPublishedAt;
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public AnswerResponse(String quizId, String publishedAt, Number questionNumber, HashMap hashMap, long localPublishedAt, int mask, DefaultConstructorMarker marker) {
        // Defaults per bit: 1 gives quizId "", 2 gives publishedAt "", 4 gives questionNumber -1,
        // 8 gives a new empty HashMap and 16 gives localPublishedAt 0; the bit-2 test is written
        // as == 0 but follows the same rule.
        this((mask & 1) != 0 ? "" : quizId, (mask & 2) == 0 ? publishedAt : "", (mask & 4) != 0 ? Integer.valueOf(-1) : questionNumber, (mask & 8) != 0 ? new HashMap() : hashMap, (mask & 16) != 0 ? 0L : localPublishedAt);
    }

    public final HashMap<String, Number> getAnswers() {
        return this.answers;
    }

    public final long getLocalPublishedAt() {
        return this.localPublishedAt;
    }

    public final Number getQuestionNumber() {
        return this.questionNumber;
    }

    public final String getQuizId() {
        return this.quizId;
    }

    public final void setLocalPublishedAt(long localPublishedAt) {
        this.localPublishedAt = localPublishedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnswerResponse) {
                AnswerResponse answerResponse = (AnswerResponse) obj;
                // localPublishedAt is part of equality, so two objects parsed from the same
                // message but stamped with different local times are not equal; Number fields
                // compare through their runtime class's equals, so Integer 1 and Long 1 differ.
                if (Intrinsics.areEqual(this.quizId, answerResponse.quizId) && Intrinsics.areEqual(this.publishedAt, answerResponse.publishedAt) && Intrinsics.areEqual(this.questionNumber, answerResponse.questionNumber) && Intrinsics.areEqual(this.answers, answerResponse.answers) && this.localPublishedAt == answerResponse.localPublishedAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.quizId;
        int hashCode = ((str != null ? str.hashCode() : 0) * 31);
        String str2 = this.publishedAt;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Number number = this.questionNumber;
        int hashCode3 = (hashCode2 + (number != null ? number.hashCode() : 0)) * 31;
        HashMap<String, Number> hashMap = this.answers;
        // For the defaults: "" hashes to 0, so 0*31=0, then (0+0)*31=0, then (0+(-1))*31=-31, the
        // empty map adds 0 to give -961, and Long.hashCode(0) adds 0, giving -961.
        return ((hashCode3 + (hashMap != null ? hashMap.hashCode() : 0)) * 31) + Long.hashCode(this.localPublishedAt);
    }

    @Override
    public String toString() {
        return "AnswerResponse(quiz_id=" + this.quizId + ", published_at=" + this.publishedAt + ", question_number=" + this.questionNumber + ", answers=" + this.answers + ", local_published_at=" + this.localPublishedAt + ")";
    }
}
