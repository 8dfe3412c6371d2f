/*
 * Holds one scoreboard entry parsed by Gson: rank, point total, total response time,
 * correct-answer count and the nested User. Equality and hashing take in all five fields and rely
 * on User's own equals and hashCode for the nested entry.
 */
package com.quaribex.android.magister.quiz.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Ranking {
    @SerializedName("rank")
    private Number rank;
    @SerializedName("total_points")
    private Number totalPoints;
    @SerializedName("total_response_time")
    private Number totalResponseTime;
    @SerializedName("correct_answers")
    private Number correctAnswers;
    @SerializedName("user")
    private User user;

    public Ranking(Number rank, Number total_points, Number total_response_time, Number correct_answers, User user) {
        this.rank = rank;
        this.totalPoints = total_points;
        this.totalResponseTime = total_response_time;
        this.correctAnswers = correct_answers;
        this.user = user;
    }

    /**
     * These defaults let an entry be built when keys are missing; a missing user becomes a User
     * with empty strings rather than null.
     */
    public Ranking(){
        this(0, 0, 0, 0, new User());
    }

    @Override
    public String toString() {
        return "Ranking(rank=" + this.rank + ", total_points=" + this.totalPoints + ", total_response_time=" + this.totalResponseTime + ", correct_answers=" + this.correctAnswers + ", user=" + this.user + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null field adds 0. For
        // example, with rank Integer 1, totalPoints Integer 2 and the rest null, the running value
        // goes 1, 33, 1023, 31713, then 983103.
        int result = this.rank != null ? this.rank.hashCode() : 0;
        result = 31 * result + (this.totalPoints != null ? this.totalPoints.hashCode() : 0);
        result = 31 * result + (this.totalResponseTime != null ? this.totalResponseTime.hashCode() : 0);
        result = 31 * result + (this.correctAnswers != null ? this.correctAnswers.hashCode() : 0);
        result = 31 * result + (this.user != null ? this.user.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Ranking) {
                Ranking ranking = (Ranking) obj;
                // Fields are compared in pairs with null-safe equality, so two null ranks match
                // while a null and a 0 do not.
                if (Intrinsics.areEqual(this.rank, ranking.rank) && Intrinsics.areEqual(this.totalPoints, ranking.totalPoints) && Intrinsics.areEqual(this.totalResponseTime, ranking.totalResponseTime) && Intrinsics.areEqual(this.correctAnswers, ranking.correctAnswers) && Intrinsics.areEqual(this.user, ranking.user)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Number getRank() {
        return this.rank;
    }

    public final Number getTotalPoints() {
        return this.totalPoints;
    }

    public final Number getCorrectAnswers() {
        return this.correctAnswers;
    }

    public final User getUser() {
        return this.user;
    }
}
