/*
 * Mutable pair of Number values, percent and duration, with getters and setters and value-based
 * equals, hashCode and toString. No field has a Gson name or a null check, and both default to
 * Integer 0 through the no-argument constructor.
 */
package com.quaribex.android.magister.quiz.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CountDownProgressData {

    private Number percent;
    private Number duration;

    public CountDownProgressData() {
        // Mask 3 selects both defaults, so a new instance starts as percent 0 and duration 0.
        this(null, null, 3, null);
    }

    public CountDownProgressData(Number percent, Number duration) {
        this.percent = percent;
        this.duration = duration;
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public CountDownProgressData(Number number, Number number2, int mask, DefaultConstructorMarker marker) {
        // Bit 1 sets percent to Integer 0 and bit 2 sets duration to Integer 0; a clear bit keeps
        // the argument as given.
        this((mask & 1) != 0 ? Integer.valueOf(0) : number, (mask & 2) != 0 ? Integer.valueOf(0) : number2);
    }

    public final Number getDuration() {
        return this.duration;
    }

    public final Number getPercent() {
        return this.percent;
    }

    /**
     * Accepts null without a check, unlike the setters in LiveQuestion.
     */
    public final void setDuration(Number number) {
        this.duration = number;
    }

    public final void setPercent(Number number) {
        this.percent = number;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CountDownProgressData) {
                CountDownProgressData countDownProgressData = (CountDownProgressData) obj;
                // Compares with equals on the runtime Number classes, so percent Integer 50 and
                // Double 50.0 are not equal.
                if (Intrinsics.areEqual(this.percent, countDownProgressData.percent) && Intrinsics.areEqual(this.duration, countDownProgressData.duration)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Number number = this.percent;
        // With the defaults, Integer 0 hashes to 0, giving 0*31+0 = 0; a null field also counts as
        // 0.
        int hashCode = ((number != null ? number.hashCode() : 0) * 31);
        Number number2 = this.duration;
        return hashCode + (number2 != null ? number2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CountDownProgressData(percent=" + this.percent + ", duration=" + this.duration + ")";
    }

}
