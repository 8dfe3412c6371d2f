/*
 * Holds a Gson-mapped answer about whether a course can be unlocked: its price, the user's points
 * and an unlock flag. The no-arg constructor passes mask 7 to the defaulting constructor, which
 * swaps in 0, 0 and false. Gson instantiates through a no-arg constructor when one exists, so any
 * field the JSON omits keeps those defaults. equals, hashCode and toString cover all three fields
 * in declaration order.
 */
package com.quaribex.android.magister.api.model.course;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CanSub {
    @SerializedName("course_price")
    private Number coursePrice;
    @SerializedName("user_points")
    private Number userPoints;
    @SerializedName("can_unlock")
    private boolean canUnlock;

    public CanSub() {
        this(null, null, false, 7, null);
    }

    public CanSub(final Number coursePrice, final Number userPoints, final boolean canUnlock) {
        this.coursePrice = coursePrice;
        this.userPoints = userPoints;
        this.canUnlock = canUnlock;
    }

    /**
     * Each set bit of n replaces one argument with its default: bit 0x1 the price, 0x2 the points
     * and 0x4 the flag. The marker is not read.
     */
    public CanSub(final Number number, final Number number2, final boolean can_unlock, final int n, final DefaultConstructorMarker marker) {
        this(((n & 0x1) != 0x0) ? Integer.valueOf(0) : number, ((n & 0x2) != 0x0) ? Integer.valueOf(0) : number2, ((n & 0x4) != 0x0) ? false : can_unlock);
    }

    public final boolean getCanUnlock() {
        return this.canUnlock;
    }

    public final Number getCoursePrice() {
        return this.coursePrice;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CanSub) {
                final CanSub canSub = (CanSub)o;
                // The Number fields compare with equals, so Integer 0 and Long 0 are unequal even
                // though both mean zero.
                if (Intrinsics.areEqual(this.coursePrice, canSub.coursePrice) && Intrinsics.areEqual(this.userPoints, canSub.userPoints) && this.canUnlock == canSub.canUnlock) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final Number coursePrice = this.coursePrice;
        int hashCode = 0;
        int hashCode2;
        if (coursePrice != null) {
            hashCode2 = coursePrice.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n = hashCode2 * 31;
        final Number userPoints = this.userPoints;
        if (userPoints != null) {
            hashCode = userPoints.hashCode();
        }
        final int n2 = (n + hashCode) * 31;
        final boolean canUnlock = this.canUnlock;
        // Example: price 5, points 3 and unlock true give (5*31+3)*31+1 = 4899. A null field
        // counts as 0.
        return n2 + (canUnlock ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CanSub(course_price=" + this.coursePrice + ", user_points=" + this.userPoints + ", can_unlock=" + this.canUnlock + ")";
    }
}
