/*
 * Holds a points result for one question, parsed from JSON: quiz id, question number, points
 * earned on that question, running total and publish time. All five fields are non-null, checked
 * in the main constructor, and default to "" or Integer 0 through the no-argument constructor.
 * Only the earned and total points have getters. equals, hashCode and toString cover all five
 * fields.
 */
package com.quaribex.android.magister.quiz.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Point2 {

    @SerializedName("quiz_id")
    private String quizId;
    @SerializedName("question_number")
    private Number questionNumber;
    @SerializedName("earned_points")
    private Number earnedPoints;
    @SerializedName("total_earned_points")
    private Number totalEarnedPoints;
    @SerializedName("published_at")
    private String publishedAt;

    public Point2() {
        // Mask 31 selects all five defaults: "" for quizId and publishedAt, and Integer 0 for the
        // three numbers.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Each null argument throws a NullPointerException that names its JSON key.
     */
    public Point2(String quizId, Number questionNumber, Number earnedPoints, Number totalEarnedPoints, String publishedAt) {
        Intrinsics.checkNotNullParameter(quizId, "quiz_id");
        Intrinsics.checkNotNullParameter(questionNumber, "question_number");
        Intrinsics.checkNotNullParameter(earnedPoints, "earned_points");
        Intrinsics.checkNotNullParameter(totalEarnedPoints, "total_earned_points");
        Intrinsics.checkNotNullParameter(publishedAt, "published_at");
        this.quizId = quizId;
        this.questionNumber = questionNumber;
        this.earnedPoints = earnedPoints;
        this.totalEarnedPoints = totalEarnedPoints;
        this.publishedAt = publishedAt;
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public Point2(String str, Number number, Number number2, Number number3, String str2, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 16 give "" for the two strings, and bits 2, 4 and 8 give Integer 0 for the
        // numbers; a clear bit keeps the argument as given.
        this((mask & 1) != 0 ? "" : str, (mask & 2) != 0 ? Integer.valueOf(0) : number, (mask & 4) != 0 ? Integer.valueOf(0) : number2, (mask & 8) != 0 ? Integer.valueOf(0) : number3, (mask & 16) != 0 ? "" : str2);
    }

    public final Number getEarnedPoints() {
        return this.earnedPoints;
    }

    public final Number getTotalEarnedPoints() {
        return this.totalEarnedPoints;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Point2) {
                Point2 point2 = (Point2) obj;
                // All five fields must match; Number fields compare by their runtime class, so
                // Integer 10 and Double 10.0 are unequal.
                if (Intrinsics.areEqual(this.quizId, point2.quizId) && Intrinsics.areEqual(this.questionNumber, point2.questionNumber) && Intrinsics.areEqual(this.earnedPoints, point2.earnedPoints) && Intrinsics.areEqual(this.totalEarnedPoints, point2.totalEarnedPoints) && Intrinsics.areEqual(this.publishedAt, point2.publishedAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With the defaults every field hashes to 0 ("" and Integer 0), so the result is 0.
        String str = this.quizId;
        int hashCode = ((str != null ? str.hashCode() : 0) * 31);
        Number number = this.questionNumber;
        int hashCode2 = (hashCode + (number != null ? number.hashCode() : 0)) * 31;
        Number number2 = this.earnedPoints;
        int hashCode3 = (hashCode2 + (number2 != null ? number2.hashCode() : 0)) * 31;
        Number number3 = this.totalEarnedPoints;
        int hashCode4 = (hashCode3 + (number3 != null ? number3.hashCode() : 0)) * 31;
        String str2 = this.publishedAt;
        return hashCode4 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Point(quiz_id=" + this.quizId + ", question_number=" + this.questionNumber + ", earned_points=" + this.earnedPoints + ", total_earned_points=" + this.totalEarnedPoints + ", published_at=" + this.publishedAt + ")";
    }

}
