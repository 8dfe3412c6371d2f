/*
 * Holds one quiz score as Gson maps it from the JSON keys message, status, total_questions,
 * correct_questions and incorrect_questions, and exposes it through read-only getters. The
 * no-argument constructor goes through the masked constructor, which swaps in defaults and then
 * reaches the five-argument constructor that rejects nulls. equals, hashCode and toString all
 * cover the same five fields in the same order, so two results are equal exactly when every field
 * matches.
 */
package com.quaribex.android.magister.data.api.retrofit.model.quiz_result;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuizResult {
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;
    @SerializedName("total_questions")
    private Number totalQuestions;
    @SerializedName("correct_questions")
    private Number correctQuestions;
    @SerializedName("incorrect_questions")
    private Number incorrectQuestions;

    public QuizResult() {
        // The mask 31 is binary 11111, so all five bits are set and every argument is replaced:
        // both strings become empty and all three counts become Integer 0.
        this(null, null, null, null, null, 31, null);
    }

    public QuizResult(String str, String str2, Number number, Number number2, Number number3) {
        // Each check throws when its argument is null, so an object built through this constructor
        // starts with no null field.
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(str2, "status");
        Intrinsics.checkNotNullParameter(number, "total_questions");
        Intrinsics.checkNotNullParameter(number2, "correct_questions");
        Intrinsics.checkNotNullParameter(number3, "incorrect_questions");
        this.message = str;
        this.status = str2;
        this.totalQuestions = number;
        this.correctQuestions = number2;
        this.incorrectQuestions = number3;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public QuizResult(String str, String str2, Number number, Number number2, Number number3, int i, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 map to message, status and the three counts in that order; for
        // example a mask of 6 defaults status to empty and totalQuestions to 0 but keeps the
        // passed message and the other two counts.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? Integer.valueOf(0) : number,
                (i & 8) != 0 ? Integer.valueOf(0) : number2, (i & 16) != 0 ? Integer.valueOf(0) : number3);
    }

    public final Number getCorrectQuestions() {
        return this.correctQuestions;
    }

    public final Number getIncorrectQuestions() {
        return this.incorrectQuestions;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Number getTotalQuestions() {
        return this.totalQuestions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuizResult) {
                QuizResult quizResult = (QuizResult) obj;
                // Intrinsics.areEqual is true for two nulls and otherwise calls equals, so the
                // Number fields compare by their own class: an Integer 0 and a Long 0 are not
                // equal.
                if (Intrinsics.areEqual(this.message, quizResult.message) && Intrinsics.areEqual(this.status, quizResult.status) && Intrinsics.areEqual(this.totalQuestions, quizResult.totalQuestions) && Intrinsics.areEqual(this.correctQuestions, quizResult.correctQuestions) && Intrinsics.areEqual(this.incorrectQuestions, quizResult.incorrectQuestions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.message;
        int i = 0;
        // Builds the hash as ((((m*31+s)*31+t)*31+c)*31+i), where a null field contributes 0 and
        // int overflow simply wraps; the null checks keep this from throwing for fields written
        // without the checking constructor.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.status;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Number number = this.totalQuestions;
        hashCode = (hashCode + (number != null ? number.hashCode() : 0)) * 31;
        number = this.correctQuestions;
        hashCode = (hashCode + (number != null ? number.hashCode() : 0)) * 31;
        number = this.incorrectQuestions;
        if (number != null) {
            i = number.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "QuizResult(message=" + this.message + ", status=" + this.status + ", total_questions=" + this.totalQuestions + ", correct_questions=" + this.correctQuestions + ", incorrect_questions=" + this.incorrectQuestions + ")";
    }
}
