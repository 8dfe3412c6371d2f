/*
 * Holds a multiple-choice body made of an id, a title, a list of Choice options and a numeric
 * answer, read from "id", "answer", "title" and "choices". equals and hashCode cover all four
 * fields, and they compare choices item by item through Choice.equals in list order. setId is the
 * only setter.
 */
package com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionBodyMultiple {

    @SerializedName("id")
    private String id;

    @SerializedName("answer")
    private Number answer;

    @SerializedName("title")
    private String title;

    @SerializedName("choices")
    private ArrayList<Choice> choices;

    public QuestionBodyMultiple() {
        // Mask 15 gives id "", answer Integer 0, title "" and a new empty choices list.
        this(null, null, null, null, 15, null);
    }

    public QuestionBodyMultiple(String id, Number answer, String title, ArrayList<Choice> choices) {
        // id, answer and choices are checked for null while title is not, so title alone may be
        // null when built here.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(choices, "choices");
        this.id = id;
        this.answer = answer;
        this.title = title;
        this.choices = choices;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public QuestionBodyMultiple(String id, Number number, String title, ArrayList arrayList, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? 0 : number, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? new ArrayList() : arrayList);
    }

    public final Number getAnswer() {
        return this.answer;
    }

    /**
     * Returns the live list, so changes made through it show up in this object's equals and
     * hashCode.
     */
    public final ArrayList<Choice> getChoices() {
        return this.choices;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Rejects null with the same check the constructor applies to id.
     */
    public final void setId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.id = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuestionBodyMultiple) {
                QuestionBodyMultiple questionBodyMultiple = (QuestionBodyMultiple) obj;
                if (Intrinsics.areEqual(this.id, questionBodyMultiple.id) && Intrinsics.areEqual(this.answer, questionBodyMultiple.answer) && Intrinsics.areEqual(this.title, questionBodyMultiple.title) && Intrinsics.areEqual(this.choices, questionBodyMultiple.choices)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int choicesHash = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        Number number = this.answer;
        // Each step multiplies the running total by 31 before adding the next field. The order id,
        // answer, title, choices therefore fixes the result, with a null field adding 0.
        int withAnswer = (hashCode + (number != null ? number.hashCode() : 0)) * 31;
        String title = this.title;
        int withTitle = (withAnswer + (title != null ? title.hashCode() : 0)) * 31;
        ArrayList<Choice> arrayList = this.choices;
        if (arrayList != null) {
            choicesHash = arrayList.hashCode();
        }
        return withTitle + choicesHash;
    }

    @Override
    public String toString() {
        return "QuestionBodyMultiple(id=" + this.id + ", answer=" + this.answer + ", title=" + this.title + ", choices=" + this.choices + ")";
    }
}
