/*
 * Holds a quiz's timing settings parsed from the JSON keys time_up, answer_time and publish_time.
 * All three are non-null Numbers, checked in the main constructor and defaulting to Integer 0
 * through the no-argument constructor; LiveQuizResponse also builds one of these zero defaults.
 * Only getters are provided, so values change only by building a new instance.
 */
package com.quaribex.android.magister.quiz.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuizConfig {
    @SerializedName("time_up")
    private Number timeUp;
    @SerializedName("answer_time")
    private Number answerTime;
    @SerializedName("publish_time")
    private Number publishTime;

    public QuizConfig() {
        // Mask 7 is binary 111, so all three values start at Integer 0.
        this(null, null, null, 7, null);
    }

    /**
     * A null argument throws a NullPointerException that names its JSON key.
     */
    public QuizConfig(Number timeUp, Number answerTime, Number publishTime) {
        Intrinsics.checkNotNullParameter(timeUp, "time_up");
        Intrinsics.checkNotNullParameter(answerTime, "answer_time");
        Intrinsics.checkNotNullParameter(publishTime, "publish_time");
        this.timeUp = timeUp;
        this.answerTime = answerTime;
        this.publishTime = publishTime;
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public QuizConfig(Number number, Number number2, Number number3, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 replace timeUp, answerTime and publishTime with Integer 0.
        this((mask & 1) != 0 ? Integer.valueOf(0) : number, (mask & 2) != 0 ? Integer.valueOf(0) : number2, (mask & 4) != 0 ? Integer.valueOf(0) : number3);
    }

    public final Number getAnswerTime() {
        return this.answerTime;
    }

    public final Number getPublishTime() {
        return this.publishTime;
    }

    public final Number getTimeUp() {
        return this.timeUp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuizConfig) {
                QuizConfig quizConfig = (QuizConfig) obj;
                // Equality compares each Number with its runtime class's equals, so Integer 30 and
                // Long 30 differ.
                if (Intrinsics.areEqual(this.timeUp, quizConfig.timeUp) && Intrinsics.areEqual(this.answerTime, quizConfig.answerTime) && Intrinsics.areEqual(this.publishTime, quizConfig.publishTime)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: timeUp 1, answerTime 2, publishTime 3 gives 1*31=31, (31+2)*31=1023, then
        // 1023+3=1026.
        Number number = this.timeUp;
        int hashCode = ((number != null ? number.hashCode() : 0) * 31);
        Number number2 = this.answerTime;
        int hashCode2 = (hashCode + (number2 != null ? number2.hashCode() : 0)) * 31;
        Number number3 = this.publishTime;
        return hashCode2 + (number3 != null ? number3.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Config(time_up=" + this.timeUp + ", answer_time=" + this.answerTime + ", publish_time=" + this.publishTime + ")";
    }

}
