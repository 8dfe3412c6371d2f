/*
 * Describes an upcoming live quiz read from JSON: an id, a quiz time and an end time kept as
 * strings, and a point total, each bound to its JSON key. The no-argument constructor defaults all
 * four through the mask constructor, and equals, hashCode and toString use the same four fields in
 * constructor order.
 */
package com.quaribex.android.magister.upcoming;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpcomingLiveResponse {

    @SerializedName("end_time")
    private String endTime;
    @SerializedName("id")
    private String id;
    @SerializedName("quiz_time")
    private String quizTime;
    @SerializedName("total_point")
    private Number totalPoint;

    public UpcomingLiveResponse() {
        // Mask 15 is 1+2+4+8, so id, quizTime and endTime become empty strings and totalPoint the
        // boxed Integer 0.
        this(null, null, null, null, 15, null);
    }

    /**
     * Times are stored as unparsed strings with no format check, so comparing two objects compares
     * their text, not the moments they name.
     */
    public UpcomingLiveResponse(String id, String quizTime, String endTime, Number totalPoint) {
        this.id = id;
        this.quizTime = quizTime;
        this.endTime = endTime;
        this.totalPoint = totalPoint;
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public UpcomingLiveResponse(String id, String quizTime, String endTime, Number totalPoint, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : quizTime, (mask & 4) != 0 ? "" : endTime, (mask & 8) != 0 ? 0 : totalPoint);
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getQuizTime() {
        return this.quizTime;
    }

    public final Number getTotalPoint() {
        return this.totalPoint;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UpcomingLiveResponse)) {
                return false;
            }
            UpcomingLiveResponse upcomingLiveResponse = (UpcomingLiveResponse) obj;
            // Fields are checked in order and the first mismatch ends the comparison; a null
            // matches only another null.
            if (!Intrinsics.areEqual(this.id, upcomingLiveResponse.id) || !Intrinsics.areEqual(this.quizTime, upcomingLiveResponse.quizTime) || !Intrinsics.areEqual(this.endTime, upcomingLiveResponse.endTime) || !Intrinsics.areEqual(this.totalPoint, upcomingLiveResponse.totalPoint)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int totalPointHash = 0;
        // With the defaults every piece hashes to 0 and the total is 0; an object differing only
        // in totalPoint, as Integer 5, would hash to 0 + 5 = 5.
        int afterId = (id != null ? id.hashCode() : 0) * 31;
        String quizTime = this.quizTime;
        int afterQuizTime = (afterId + (quizTime != null ? quizTime.hashCode() : 0)) * 31;
        String endTime = this.endTime;
        int afterEndTime = (afterQuizTime + (endTime != null ? endTime.hashCode() : 0)) * 31;
        Number totalPoint = this.totalPoint;
        if (totalPoint != null) {
            totalPointHash = totalPoint.hashCode();
        }
        return afterEndTime + totalPointHash;
    }

    @Override
    public String toString() {
        return "UpcomingLiveResponse(id=" + this.id + ", quiz_time=" + this.quizTime + ", end_time=" + this.endTime + ", total_point=" + this.totalPoint + ")";
    }
}
