/*
 * Holds a player's rank summary parsed from JSON: rank, total points, total response time and
 * number of correct answers. All four fields are non-null Numbers, checked in the main constructor
 * and defaulting to Integer 0 through the no-argument constructor. totalResponseTime has no getter
 * here and is read only by equals, hashCode and toString.
 */
package com.quaribex.android.magister.quiz.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyRank {
    @SerializedName("rank")
    private Number rank;
    @SerializedName("total_points")
    private Number totalPoints;
    @SerializedName("total_response_time")
    private Number totalResponseTime;
    @SerializedName("correct_answers")
    private Number correctAnswers;

    public MyRank() {
        // Mask 15 is binary 1111, so all four fields start at Integer 0.
        this(null, null, null, null, 15, null);
    }

    /**
     * Each null argument throws a NullPointerException that names its JSON key.
     */
    public MyRank(Number rank, Number totalPoints, Number totalResponseTime, Number correctAnswers) {
        Intrinsics.checkNotNullParameter(rank, "rank");
        Intrinsics.checkNotNullParameter(totalPoints, "total_points");
        Intrinsics.checkNotNullParameter(totalResponseTime, "total_response_time");
        Intrinsics.checkNotNullParameter(correctAnswers, "correct_answers");
        this.rank = rank;
        this.totalPoints = totalPoints;
        this.totalResponseTime = totalResponseTime;
        this.correctAnswers = correctAnswers;
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public MyRank(Number number, Number number2, Number number3, Number number4, int mask, DefaultConstructorMarker marker) {
        // Each set bit, from 1 for rank up to 8 for correctAnswers, swaps that argument for
        // Integer 0.
        this((mask & 1) != 0 ? Integer.valueOf(0) : number, (mask & 2) != 0 ? Integer.valueOf(0) : number2, (mask & 4) != 0 ? Integer.valueOf(0) : number3, (mask & 8) != 0 ? Integer.valueOf(0) : number4);
    }

    public final Number getCorrectAnswers() {
        return this.correctAnswers;
    }

    public final Number getRank() {
        return this.rank;
    }

    public final Number getTotalPoints() {
        return this.totalPoints;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MyRank) {
                MyRank myRank = (MyRank) obj;
                // Equality needs all four fields equal by their runtime Number class, so Integer 0
                // and Long 0 differ.
                if (Intrinsics.areEqual(this.rank, myRank.rank) && Intrinsics.areEqual(this.totalPoints, myRank.totalPoints) && Intrinsics.areEqual(this.totalResponseTime, myRank.totalResponseTime) && Intrinsics.areEqual(this.correctAnswers, myRank.correctAnswers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: rank Integer 1 with the rest 0 gives 1*31=31, then 31*31=961, then
        // 961*31=29791, plus 0, which is 29791.
        Number number = this.rank;
        int hashCode = ((number != null ? number.hashCode() : 0) * 31);
        Number number2 = this.totalPoints;
        int hashCode2 = (hashCode + (number2 != null ? number2.hashCode() : 0)) * 31;
        Number number3 = this.totalResponseTime;
        int hashCode3 = (hashCode2 + (number3 != null ? number3.hashCode() : 0)) * 31;
        Number number4 = this.correctAnswers;
        return hashCode3 + (number4 != null ? number4.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MyRank(rank=" + this.rank + ", total_points=" + this.totalPoints + ", total_response_time=" + this.totalResponseTime + ", correct_answers=" + this.correctAnswers + ")";
    }

}
