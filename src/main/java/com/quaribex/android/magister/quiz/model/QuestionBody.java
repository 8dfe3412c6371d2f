/*
 * Holds one quiz question that Gson maps to and from JSON: a title, the answer as a number and a
 * list of choices. Equality and hashing cover all three fields, so two bodies parsed from
 * identical JSON compare equal.
 */
package com.quaribex.android.magister.quiz.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionBody {
    @SerializedName("title")
    private String title;
    @SerializedName("answer")
    private Number answer;
    @SerializedName("choices")
    private ArrayList<Choice> choices;

    public QuestionBody(String title, Number answer, ArrayList<Choice> choices) {
        this.title = title;
        this.answer = answer;
        this.choices = choices;
    }

    /**
     * Gson can call this no-argument constructor and then overwrite only the fields whose keys
     * appear in the JSON. An omitted key therefore leaves an empty title, an answer of 0 or an
     * empty list instead of null.
     */
    public QuestionBody(){
        this("", 0, new ArrayList<>());
    }

    @Override
    public String toString() {
        return "QuestionBody(title=" + this.title + ", answer=" + this.answer + ", choices=" + this.choices + ")";
    }

    @Override
    public int hashCode() {
        int result = this.title != null ? this.title.hashCode() : 0;
        result = 31 * result + (this.answer != null ? this.answer.hashCode() : 0);
        result = 31 * result + (this.choices != null ? this.choices.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuestionBody) {
                QuestionBody questionBody = (QuestionBody) obj;
                // Number fields match through their runtime class's equals, so an Integer 0 does
                // not equal a Double 0.0.
                if (Intrinsics.areEqual(this.title, questionBody.title) && Intrinsics.areEqual(this.answer, questionBody.answer) && Intrinsics.areEqual(this.choices, questionBody.choices)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Number getAnswer() {
        return this.answer;
    }

    public final ArrayList<Choice> getChoices() {
        return this.choices;
    }
}
