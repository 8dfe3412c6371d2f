/*
 * Represents a whole scoreboard reply mapped by Gson: the quiz id, the publication text, the
 * caller's own standing as a MyRank and the list under the "top_10" key. Equality and hashing
 * combine all four fields and delegate to MyRank and to the list. The list's equality depends on
 * element order and on each Ranking's equals.
 */
package com.quaribex.android.magister.quiz.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreBoardResponse {
    @SerializedName("quiz_id")
    private String quizId;
    @SerializedName("published_at")
    private String publishedAt;
    @SerializedName("me")
    private MyRank me;
    /**
     * The list is filled from the JSON array in array order; this class neither caps its length at
     * ten nor sorts it.
     */
    @SerializedName("top_10")
    private ArrayList<Ranking> top10;

    public ScoreBoardResponse(String quiz_id, String published_at, MyRank me, ArrayList<Ranking> top_10) {
        this.quizId = quiz_id;
        this.publishedAt = published_at;
        this.me = me;
        this.top10 = top_10;
    }

    public ScoreBoardResponse(){
        this("", "", new MyRank(), new ArrayList<>());
    }

    @Override
    public String toString() {
        return "ScoreBoardResponse(quiz_id=" + this.quizId + ", published_at=" + this.publishedAt + ", me=" + this.me + ", top_10=" + this.top10 + ")";
    }

    @Override
    public int hashCode() {
        int result = this.quizId != null ? this.quizId.hashCode() : 0;
        result = 31 * result + (this.publishedAt != null ? this.publishedAt.hashCode() : 0);
        result = 31 * result + (this.me != null ? this.me.hashCode() : 0);
        result = 31 * result + (this.top10 != null ? this.top10.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScoreBoardResponse) {
                ScoreBoardResponse scoreBoardResponse = (ScoreBoardResponse) obj;
                if (Intrinsics.areEqual(this.quizId, scoreBoardResponse.quizId) && Intrinsics.areEqual(this.publishedAt, scoreBoardResponse.publishedAt) && Intrinsics.areEqual(this.me, scoreBoardResponse.me) && Intrinsics.areEqual(this.top10, scoreBoardResponse.top10)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final MyRank getMe() {
        return this.me;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * response and its hash code.
     */
    public final ArrayList<Ranking> getTop10() {
        return this.top10;
    }
}
