/*
 * Holds a live quiz as parsed from JSON: id, quiz time, status, the list of LiveQuestion objects
 * and a QuizConfig. The no-argument constructor gives empty strings, an empty list and a
 * QuizConfig of zeros, so Gson starts from those values. Only questions and config are
 * null-checked. equals, hashCode and toString cover all five fields.
 */
package com.quaribex.android.magister.quiz.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LiveQuizResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("quiz_time")
    private String quizTime;
    @SerializedName("status")
    private String status;
    @SerializedName("questions")
    private ArrayList<LiveQuestion> questions;
    @SerializedName("config")
    private QuizConfig config;

    public LiveQuizResponse() {
        // Mask 31 selects all five defaults, so none of the null arguments is stored.
        this(null, null, null, null, null, 31, null);
    }

    public LiveQuizResponse(String id, String quizTime, String status, ArrayList<LiveQuestion> questions, QuizConfig config) {
        // Only these two are checked; id, quizTime and status may be null when passed directly to
        // this constructor.
        Intrinsics.checkNotNullParameter(questions, "questions");
        Intrinsics.checkNotNullParameter(config, "config");
        this.id = id;
        this.quizTime = quizTime;
        this.status = status;
        this.questions = questions;
        this.config = config;
    }

    // Uses the default value for each parameter whose bit is set in mask.
    public LiveQuizResponse(String str, String str2, String str3, ArrayList arrayList, QuizConfig quizConfig, int mask, DefaultConstructorMarker marker) {
        // Bit 16 builds its QuizConfig through mask 7, so timeUp, answerTime and publishTime all
        // start at Integer 0; bit 4 is tested with == 0 but follows the same rule as the others.
        this((mask & 1) != 0 ? "" : str, (mask & 2) != 0 ? "" : str2, (mask & 4) == 0 ? str3 : "", (mask & 8) != 0 ? new ArrayList() : arrayList, (mask & 16) != 0 ? new QuizConfig(null, null, null, 7, null) : quizConfig);
    }

    public final QuizConfig getConfig() {
        return this.config;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns the stored list itself, so adding or removing questions through it changes this
     * response and its hashCode.
     */
    public final ArrayList<LiveQuestion> getQuestions() {
        return this.questions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LiveQuizResponse) {
                LiveQuizResponse liveQuizResponse = (LiveQuizResponse) obj;
                if (Intrinsics.areEqual(this.id, liveQuizResponse.id) && Intrinsics.areEqual(this.quizTime, liveQuizResponse.quizTime) && Intrinsics.areEqual(this.status, liveQuizResponse.status) && Intrinsics.areEqual(this.questions, liveQuizResponse.questions) && Intrinsics.areEqual(this.config, liveQuizResponse.config)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int hashCode = ((str != null ? str.hashCode() : 0) * 31);
        String str2 = this.quizTime;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.status;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        ArrayList<LiveQuestion> questionList = this.questions;
        int hashCode4 = (hashCode3 + (questionList != null ? questionList.hashCode() : 0)) * 31;
        // List and config hashes come from ArrayList and QuizConfig, so the result changes
        // whenever the list contents change.
        return hashCode4 + (this.config != null ? this.config.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LiveQuizResponse(id=" + this.id + ", quiz_time=" + this.quizTime + ", status=" + this.status + ", questions=" + this.questions + ", config=" + this.config + ")";
    }


}
