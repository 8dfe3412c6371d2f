/*
 * Wraps the single quiz object found under the JSON key quiz; equality, hashing and text output
 * all defer to that nested UnitQuizQuestions.
 */
package com.quaribex.android.magister.data.api.retrofit.model.quiz_result;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UnitQuizResponse {
    @SerializedName("quiz")
    private UnitQuizQuestions quiz;

    public UnitQuizResponse() {
        // Mask 1 replaces the only argument, so quiz starts as null and getQuiz returns null until
        // a value is set.
        this(null, 1, null);
    }

    public UnitQuizResponse(UnitQuizQuestions unitQuizQuestions) {
        this.quiz = unitQuizQuestions;
    }

    // A set bit 0 in i replaces the argument with its default value.
    public UnitQuizResponse(UnitQuizQuestions unitQuizQuestions, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : unitQuizQuestions);
    }

    public final UnitQuizQuestions getQuiz() {
        return this.quiz;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnitQuizResponse) {
                if (Intrinsics.areEqual(this.quiz, ((UnitQuizResponse) obj).quiz)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UnitQuizQuestions unitQuizQuestions = this.quiz;
        // A null quiz hashes to 0; otherwise the hash equals the nested object's hash, so a
        // response and its quiz hash alike.
        return unitQuizQuestions != null ? unitQuizQuestions.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "UnitQuizResponse(quiz=" + this.quiz + ")";
    }
}
