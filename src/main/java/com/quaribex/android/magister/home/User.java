/*
 * Holds a numeric total point and an optional CurrentCourse, read from "total_point" and
 * "current_course". HomeResponse carries one of these, and equals and hashCode pass on into
 * CurrentCourse's own.
 */
package com.quaribex.android.magister.home;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class User {
    @SerializedName("total_point")
    private Number totalPoint;

    @SerializedName("current_course")
    private CurrentCourse currentCourse;

    public User() {
        // Mask 3 gives totalPoint Integer 0 and a null currentCourse.
        this(null, null, 3, null);
    }

    public User(Number total_point, CurrentCourse currentCourse) {
        // Only totalPoint is checked; currentCourse may be null.
        Intrinsics.checkNotNullParameter(total_point, "total_point");
        this.totalPoint = total_point;
        this.currentCourse = currentCourse;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public User(Number number, CurrentCourse currentCourse, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : number, (mask & 2) != 0 ? null : currentCourse);
    }

    public final CurrentCourse getCurrentCourse() {
        return this.currentCourse;
    }

    public final Number getTotalPoint() {
        return this.totalPoint;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof User) {
                User user = (User) obj;
                if (Intrinsics.areEqual(this.totalPoint, user.totalPoint) && Intrinsics.areEqual(this.currentCourse, user.currentCourse)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Number number = this.totalPoint;
        int courseHash = 0;
        // Example: totalPoint Integer 5 with a null currentCourse gives 5 * 31 + 0 = 155.
        int hashCode = (number != null ? number.hashCode() : 0) * 31;
        CurrentCourse currentCourse = this.currentCourse;
        if (currentCourse != null) {
            courseHash = currentCourse.hashCode();
        }
        return hashCode + courseHash;
    }

    @Override
    public String toString() {
        return "User(total_point=" + this.totalPoint + ", current_course=" + this.currentCourse + ")";
    }
}
