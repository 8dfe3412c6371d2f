/*
 * Holds one live quiz question: its order number, type, time, point value and body come from JSON,
 * while totalQuestion, publishedAt and quizId have no JSON names and are filled by setters. All
 * eight fields are non-null once constructed, because every constructor path and every setter
 * checks for null, and the no-argument constructor supplies defaults (0, "", a new QuestionBody).
 * copy builds a new instance from explicit values, and copyWithDefaults fills copy's arguments
 * from the receiver under a bit mask. equals, hashCode and toString cover all eight fields.
 */
package com.quaribex.android.magister.quiz.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LiveQuestion {
    @SerializedName("order_number")
    private Number orderNumber;
    @SerializedName("type")
    private String type;
    @SerializedName("time")
    private Number time;
    @SerializedName("point")
    private Number point;
    @SerializedName("body")
    private QuestionBody body;
    private Number totalQuestion;
    private Number publishedAt;
    private String quizId;


    public LiveQuestion() {
        // Mask 255 is binary 11111111, so all eight defaults are used and none of the null
        // arguments reaches the checks.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public LiveQuestion(Number orderNumber, String type, Number time, Number point, QuestionBody body, Number totalQuestion, Number publishedAt, String quizId) {
        // Each check throws a NullPointerException naming the field, so a caller passing null for
        // any of the eight fields fails before anything is stored.
        Intrinsics.checkNotNullParameter(orderNumber, "order_number");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(totalQuestion, "totalQuestion");
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");
        Intrinsics.checkNotNullParameter(quizId, "quizId");
        this.orderNumber = orderNumber;
        this.type = type;
        this.time = time;
        this.point = point;
        this.body = body;
        this.totalQuestion = totalQuestion;
        this.publishedAt = publishedAt;
        this.quizId = quizId;
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public LiveQuestion(Number number, String str, Number number2, Number number3, QuestionBody questionBody, Number number4, Number number5, String str2, int mask, DefaultConstructorMarker marker) {
        // Defaults per bit: 1, 4, 8, 32 and 64 give Integer 0 for orderNumber, time, point,
        // totalQuestion and publishedAt, 2 and 128 give "" for type and quizId, and 16 gives a new
        // QuestionBody; bits 64 and 128 are tested with == 0 but follow the same rule.
        this((mask & 1) != 0 ? Integer.valueOf(0) : number, (mask & 2) != 0 ? "" : str, (mask & 4) != 0 ? Integer.valueOf(0) : number2, (mask & 8) != 0 ? Integer.valueOf(0) : number3, (mask & 16) != 0 ? new QuestionBody() : questionBody, (mask & 32) != 0 ? Integer.valueOf(0) : number4, (mask & 64) == 0 ? number5 : Integer.valueOf(0), (mask & 128) == 0 ? str2 : "");
    }

    // Copies the receiver, keeping its current value for each parameter whose bit is set in mask.
    public static LiveQuestion copyWithDefaults(LiveQuestion receiver, Number orderNumber, String str, Number number, Number number2, QuestionBody questionBody, Number number3, Number number4, String str2, int mask, Object obj) {
        // Example: mask 6 (bits 2 and 4) keeps the receiver's type and time and takes the other
        // six values from the arguments, which must then be non-null or copy throws; mask 255
        // yields a field-by-field copy of the receiver. The last parameter is not read.
        return receiver.copy((mask & 1) != 0 ? receiver.orderNumber : orderNumber, (mask & 2) != 0 ? receiver.type : str, (mask & 4) != 0 ? receiver.time : number, (mask & 8) != 0 ? receiver.point : number2, (mask & 16) != 0 ? receiver.body : questionBody, (mask & 32) != 0 ? receiver.totalQuestion : number3, (mask & 64) != 0 ? receiver.publishedAt : number4, (mask & 128) != 0 ? receiver.quizId : str2);
    }

    /**
     * The body reference is passed through, not duplicated, so the copy and the source share the
     * same QuestionBody object.
     */
    public final LiveQuestion copy(Number orderNumber, String type, Number time, Number point, QuestionBody body, Number totalQuestion, Number publishedAt, String quizId) {
        Intrinsics.checkNotNullParameter(orderNumber, "order_number");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(totalQuestion, "totalQuestion");
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");
        Intrinsics.checkNotNullParameter(quizId, "quizId");
        return new LiveQuestion(orderNumber, type, time, point, body, totalQuestion, publishedAt, quizId);
    }

    public final QuestionBody getBody() {
        return this.body;
    }

    public final Number getOrderNumber() {
        return this.orderNumber;
    }

    public final Number getPoint() {
        return this.point;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LiveQuestion) {
                LiveQuestion liveQuestion = (LiveQuestion) obj;
                // Body equality uses QuestionBody's own equals; the three non-JSON fields also
                // count, so the same parsed question with a different quizId is unequal.
                if (Intrinsics.areEqual(this.orderNumber, liveQuestion.orderNumber) && Intrinsics.areEqual(this.type, liveQuestion.type) && Intrinsics.areEqual(this.time, liveQuestion.time) && Intrinsics.areEqual(this.point, liveQuestion.point) && Intrinsics.areEqual(this.body, liveQuestion.body) && Intrinsics.areEqual(this.totalQuestion, liveQuestion.totalQuestion) && Intrinsics.areEqual(this.publishedAt, liveQuestion.publishedAt) && Intrinsics.areEqual(this.quizId, liveQuestion.quizId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Number getPublishedAt() {
        return this.publishedAt;
    }

    public final String getQuizId() {
        return this.quizId;
    }

    public final Number getTime() {
        return this.time;
    }

    @Override
    public int hashCode() {
        // Combines all eight field hashes in declaration order, multiplying the running total by
        // 31 before each new field is added.
        Number number = this.orderNumber;
        int hashCode = ((number != null ? number.hashCode() : 0) * 31);
        String str = this.type;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Number number2 = this.time;
        int hashCode3 = (hashCode2 + (number2 != null ? number2.hashCode() : 0)) * 31;
        Number number3 = this.point;
        int hashCode4 = (hashCode3 + (number3 != null ? number3.hashCode() : 0)) * 31;
        QuestionBody questionBody = this.body;
        int hashCode5 = (hashCode4 + (questionBody != null ? questionBody.hashCode() : 0)) * 31;
        Number number4 = this.totalQuestion;
        int hashCode6 = (hashCode5 + (number4 != null ? number4.hashCode() : 0)) * 31;
        Number number5 = this.publishedAt;
        int hashCode7 = (hashCode6 + (number5 != null ? number5.hashCode() : 0)) * 31;
        String str2 = this.quizId;
        return hashCode7 + (str2 != null ? str2.hashCode() : 0);
    }

    public final Number getTotalQuestion() {
        return this.totalQuestion;
    }

    /**
     * Like the other setters, rejects null so the non-null rule set by the constructors keeps
     * holding.
     */
    public final void setPublishedAt(Number number) {
        Intrinsics.checkNotNullParameter(number, "<set-?>");
        this.publishedAt = number;
    }

    public final void setQuizId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.quizId = str;
    }

    public final void setTime(Number number) {
        Intrinsics.checkNotNullParameter(number, "<set-?>");
        this.time = number;
    }

    public final void setTotalQuestion(Number number) {
        Intrinsics.checkNotNullParameter(number, "<set-?>");
        this.totalQuestion = number;
    }

    @Override
    public String toString() {
        return "LiveQuestion(order_number=" + this.orderNumber + ", type=" + this.type + ", time=" + this.time + ", point=" + this.point + ", body=" + this.body + ", totalQuestion=" + this.totalQuestion + ", publishedAt=" + this.publishedAt + ", quizId=" + this.quizId + ")";
    }

}
