/*
 * Serializable record of a quiz id plus question and answer numbers. The id starts as "" and both
 * numbers as -1. The number setters accept any int, including negatives, while setLastQuizId
 * throws on null, so the setter cannot make the id null.
 */
package com.quaribex.android.magister.data.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class LastQuestionState implements Serializable {

    private String lastQuizId = "";
    private int lastQuestionNum = -1;
    private int lastAnswerNum = -1;

    public final int getLastAnswerNum() {
        return this.lastAnswerNum;
    }

    public final int getLastQuestionNum() {
        return this.lastQuestionNum;
    }

    public final String getLastQuizId() {
        return this.lastQuizId;
    }

    public final void setLastAnswerNum(int n) {
        this.lastAnswerNum = n;
    }

    public final void setLastQuestionNum(int n) {
        this.lastQuestionNum = n;
    }

    public final void setLastQuizId(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.lastQuizId = string;
    }
}
