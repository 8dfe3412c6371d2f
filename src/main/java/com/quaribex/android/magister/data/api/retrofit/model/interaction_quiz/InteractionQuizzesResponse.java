/*
 * Pairs a "video" object with a "quiz" object as read from JSON. Neither constructor checks its
 * arguments and both defaults are null, so either member may be missing. equals, hashCode and
 * toString defer to Video and Quiz, so their own definitions decide when two responses match.
 */
package com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InteractionQuizzesResponse {

    @SerializedName("video")
    private Video video;

    @SerializedName("quiz")
    private Quiz quiz;

    public InteractionQuizzesResponse() {
        // Mask 3 replaces both arguments with null, the same state Gson leaves when both keys are
        // absent.
        this(null, null, 3, null);
    }

    public InteractionQuizzesResponse(Video video, Quiz quiz) {
        this.video = video;
        this.quiz = quiz;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public InteractionQuizzesResponse(Video video, Quiz quiz, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : video, (mask & 2) != 0 ? null : quiz);
    }

    public final Quiz getQuiz() {
        return this.quiz;
    }

    public final Video getVideo() {
        return this.video;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InteractionQuizzesResponse) {
                InteractionQuizzesResponse interactionQuizzesResponse = (InteractionQuizzesResponse) obj;
                if (Intrinsics.areEqual(this.video, interactionQuizzesResponse.video) && Intrinsics.areEqual(this.quiz, interactionQuizzesResponse.quiz)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Video video = this.video;
        int quizHash = 0;
        // Combines the two hashes as 31 * video + quiz, with a null member counted as 0, so an
        // empty response hashes to 0.
        int hashCode = (video != null ? video.hashCode() : 0) * 31;
        Quiz quiz = this.quiz;
        if (quiz != null) {
            quizHash = quiz.hashCode();
        }
        return hashCode + quizHash;
    }

    @Override
    public String toString() {
        return "InteractionQuizzesResponse(video=" + this.video + ", quiz=" + this.quiz + ")";
    }
}
