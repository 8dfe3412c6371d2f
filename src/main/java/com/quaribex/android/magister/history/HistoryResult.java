/*
 * Holds one quiz history record read from JSON, mixing string identifiers and text with numeric
 * scores, counts and timing, each field bound to its snake_case key. All eleven fields are set by
 * one constructor, and the no-argument path reaches it through the mask constructor with every
 * field defaulted. equals, hashCode and toString each walk the fields in that constructor's order,
 * so adding a field means extending all three to keep them consistent.
 */
package com.quaribex.android.magister.history;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryResult {

    /**
     * Numeric fields are typed Number, so they accept any boxed numeric type or null; the defaults
     * put Integer 0 here.
     */
    @SerializedName("correct_answer_count")
    private Number correctAnswerCount;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("message")
    private String message;
    @SerializedName("question_count")
    private Number questionCount;
    @SerializedName("quiz_id")
    private String quizId;
    @SerializedName("rank")
    private Number rank;
    @SerializedName("total_earned_points")
    private Number totalEarnedPoints;
    @SerializedName("total_response_time")
    private Number totalResponseTime;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("wrong_answer_count")
    private Number wrongAnswerCount;

    public HistoryResult() {
        // Mask 2047 is 2^11 - 1, setting all eleven bits, so every string becomes empty and every
        // number Integer 0.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    /**
     * Stores the given references with no null or range checks, so callers may pass null for any
     * field.
     */
    public HistoryResult(String quizId, String userId, Number rank, Number totalEarnedPoints, Number totalResponseTime, Number questionCount, Number correctAnswerCount, Number wrongAnswerCount, String message, String createdAt, String updatedAt) {
        this.quizId = quizId;
        this.userId = userId;
        this.rank = rank;
        this.totalEarnedPoints = totalEarnedPoints;
        this.totalResponseTime = totalResponseTime;
        this.questionCount = questionCount;
        this.correctAnswerCount = correctAnswerCount;
        this.wrongAnswerCount = wrongAnswerCount;
        this.message = message;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public HistoryResult(String quizId, String userId, Number rank, Number totalEarnedPoints, Number totalResponseTime, Number questionCount, Number correctAnswerCount, Number wrongAnswerCount, String message, String createdAt, String updatedAt, int mask, DefaultConstructorMarker marker) {
        // Bits run in parameter order from 1 for quizId up to 1024 for updatedAt; mask 12 (4+8),
        // for example, would default only rank and totalEarnedPoints to 0 and keep the other
        // arguments.
        this((mask & 1) != 0 ? "" : quizId, (mask & 2) != 0 ? "" : userId, (mask & 4) != 0 ? 0 : rank, (mask & 8) != 0 ? 0 : totalEarnedPoints, (mask & 16) != 0 ? 0 : totalResponseTime, (mask & 32) != 0 ? 0 : questionCount, (mask & 64) != 0 ? 0 : correctAnswerCount, (mask & 128) != 0 ? 0 : wrongAnswerCount, (mask & 256) != 0 ? "" : message, (mask & 512) != 0 ? "" : createdAt, (mask & 1024) != 0 ? "" : updatedAt);
    }

    public final Number getCorrectAnswerCount() {
        return this.correctAnswerCount;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Number getQuestionCount() {
        return this.questionCount;
    }

    public final Number getRank() {
        return this.rank;
    }

    public final Number getTotalEarnedPoints() {
        return this.totalEarnedPoints;
    }

    public final Number getTotalResponseTime() {
        return this.totalResponseTime;
    }

    public final Number getWrongAnswerCount() {
        return this.wrongAnswerCount;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check lets a record equal itself without comparing any field.
        if (this != obj) {
            if (!(obj instanceof HistoryResult)) {
                return false;
            }
            HistoryResult historyResult = (HistoryResult) obj;
            // Number comparisons use the concrete class's equals, so Integer 0 and Long 0 count as
            // different and make two otherwise matching records unequal.
            if (!Intrinsics.areEqual(this.quizId, historyResult.quizId) || !Intrinsics.areEqual(this.userId, historyResult.userId) || !Intrinsics.areEqual(this.rank, historyResult.rank) || !Intrinsics.areEqual(this.totalEarnedPoints, historyResult.totalEarnedPoints) || !Intrinsics.areEqual(this.totalResponseTime, historyResult.totalResponseTime) || !Intrinsics.areEqual(this.questionCount, historyResult.questionCount) || !Intrinsics.areEqual(this.correctAnswerCount, historyResult.correctAnswerCount) || !Intrinsics.areEqual(this.wrongAnswerCount, historyResult.wrongAnswerCount) || !Intrinsics.areEqual(this.message, historyResult.message) || !Intrinsics.areEqual(this.createdAt, historyResult.createdAt) || !Intrinsics.areEqual(this.updatedAt, historyResult.updatedAt)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String quizId = this.quizId;
        int updatedAtHash = 0;
        // Each step adds one field's hash, null counting as 0, then multiplies by 31, with
        // updatedAt added last without the multiply.
        int afterQuizId = (quizId != null ? quizId.hashCode() : 0) * 31;
        String userId = this.userId;
        int afterUserId = (afterQuizId + (userId != null ? userId.hashCode() : 0)) * 31;
        Number rank = this.rank;
        int afterRank = (afterUserId + (rank != null ? rank.hashCode() : 0)) * 31;
        Number totalEarnedPoints = this.totalEarnedPoints;
        int afterTotalEarnedPoints = (afterRank + (totalEarnedPoints != null ? totalEarnedPoints.hashCode() : 0)) * 31;
        Number totalResponseTime = this.totalResponseTime;
        int afterTotalResponseTime = (afterTotalEarnedPoints + (totalResponseTime != null ? totalResponseTime.hashCode() : 0)) * 31;
        Number questionCount = this.questionCount;
        int afterQuestionCount = (afterTotalResponseTime + (questionCount != null ? questionCount.hashCode() : 0)) * 31;
        Number correctAnswerCount = this.correctAnswerCount;
        int afterCorrectAnswerCount = (afterQuestionCount + (correctAnswerCount != null ? correctAnswerCount.hashCode() : 0)) * 31;
        Number wrongAnswerCount = this.wrongAnswerCount;
        int afterWrongAnswerCount = (afterCorrectAnswerCount + (wrongAnswerCount != null ? wrongAnswerCount.hashCode() : 0)) * 31;
        String message = this.message;
        int afterMessage = (afterWrongAnswerCount + (message != null ? message.hashCode() : 0)) * 31;
        String createdAt = this.createdAt;
        int afterCreatedAt = (afterMessage + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        String updatedAt = this.updatedAt;
        if (updatedAt != null) {
            updatedAtHash = updatedAt.hashCode();
        }
        // For the default record every empty string and Integer 0 hashes to 0, so the result is 0;
        // large sums may overflow int and wrap, which Java allows.
        return afterCreatedAt + updatedAtHash;
    }

    @Override
    public String toString() {
        // Labels use the JSON keys rather than the field names, so logged text matches the wire
        // names.
        return "HistoryResult(quiz_id=" + this.quizId + ", user_id=" + this.userId + ", rank=" + this.rank + ", total_earned_points=" + this.totalEarnedPoints + ", total_response_time=" + this.totalResponseTime + ", question_count=" + this.questionCount + ", correct_answer_count=" + this.correctAnswerCount + ", wrong_answer_count=" + this.wrongAnswerCount + ", message=" + this.message + ", created_at=" + this.createdAt + ", updated_at=" + this.updatedAt + ")";
    }
}
