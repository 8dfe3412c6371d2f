/*
 * Wraps a lesson plus two QuizResult scores, one under interaction_result and one under
 * lesson_result, as Gson reads them from a response body. Unlike QuizResult, every field here
 * defaults to null and no constructor checks for null, so callers of getLesson and getLessonResult
 * must handle a missing value. interactionResult has no getter and is reached only through equals,
 * hashCode and toString.
 */
package com.quaribex.android.magister.data.api.retrofit.model.quiz_result;

import com.google.gson.annotations.SerializedName;
import com.quaribex.android.magister.data.api.retrofit.model.lesson.LessonResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuizResultsResponse {
    @SerializedName("lesson")
    private LessonResult lesson;
    @SerializedName("interaction_result")
    private QuizResult interactionResult;
    @SerializedName("lesson_result")
    private QuizResult lessonResult;

    public QuizResultsResponse() {
        // Mask 7 (binary 111) replaces all three arguments, leaving every field null.
        this(null, null, null, 7, null);
    }

    public QuizResultsResponse(LessonResult lessonResult, QuizResult quizResult, QuizResult quizResult2) {
        this.lesson = lessonResult;
        this.interactionResult = quizResult;
        this.lessonResult = quizResult2;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public QuizResultsResponse(LessonResult lessonResult, QuizResult quizResult, QuizResult quizResult2, int i, DefaultConstructorMarker marker) {
        // Bit 1 is lesson, 2 is interactionResult and 4 is lessonResult; a replaced argument
        // becomes null, so a mask of 5 keeps only the passed interaction result.
        this((i & 1) != 0 ? null : lessonResult, (i & 2) != 0 ? null : quizResult, (i & 4) != 0 ? null : quizResult2);
    }

    public final LessonResult getLesson() {
        return this.lesson;
    }

    public final QuizResult getLessonResult() {
        return this.lessonResult;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuizResultsResponse) {
                QuizResultsResponse quizResultsResponse = (QuizResultsResponse) obj;
                // Compares field by field with null-safe equality, so the nested QuizResult values
                // compare through QuizResult.equals.
                if (Intrinsics.areEqual(this.lesson, quizResultsResponse.lesson) && Intrinsics.areEqual(this.interactionResult, quizResultsResponse.interactionResult) && Intrinsics.areEqual(this.lessonResult, quizResultsResponse.lessonResult)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LessonResult lessonResult = this.lesson;
        int i = 0;
        // Uses the same 31-multiplier scheme as QuizResult; with only lessonResult set to a result
        // whose hash is h, the total is h, since both earlier terms are 0.
        int hashCode = (lessonResult != null ? lessonResult.hashCode() : 0) * 31;
        QuizResult quizResult = this.interactionResult;
        hashCode = (hashCode + (quizResult != null ? quizResult.hashCode() : 0)) * 31;
        quizResult = this.lessonResult;
        if (quizResult != null) {
            i = quizResult.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "QuizesResultsResponse(lesson=" + this.lesson + ", interaction_result=" + this.interactionResult + ", lesson_result=" + this.lessonResult + ")";
    }
}
