/*
 * Holds a question body with an id, an image reference, a title and a Boolean answer that may be
 * null, read from the JSON keys "id", "img", "answer" and "title". All four fields take part in
 * equals and hashCode. The class has getters only, so once built its values change only through
 * Gson's direct field writes.
 */
package com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionBodyCorrect {

    @SerializedName("id")
    private String id;

    @SerializedName("img")
    private String img;

    /**
     * Boxed Boolean, so a missing answer stays null and is distinct from false. null is also the
     * default.
     */
    @SerializedName("answer")
    private Boolean answer;

    @SerializedName("title")
    private String title;

    public QuestionBodyCorrect() {
        // Mask 15 sets bits 1, 2, 4 and 8, so id, img and title become "" and answer becomes null.
        this(null, null, null, null, 15, null);
    }

    public QuestionBodyCorrect(String id, String img, Boolean answer, String question_title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(img, "img");
        // The title argument is checked under the name question_title, so a null title is reported
        // with that name.
        Intrinsics.checkNotNullParameter(question_title, "question_title");
        this.id = id;
        this.img = img;
        this.answer = answer;
        this.title = question_title;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public QuestionBodyCorrect(String id, String img, Boolean answer, String title, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : img, (mask & 4) != 0 ? null : answer, (mask & 8) != 0 ? "" : title);
    }

    public final Boolean getAnswer() {
        return this.answer;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImg() {
        return this.img;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuestionBodyCorrect) {
                QuestionBodyCorrect questionBodyCorrect = (QuestionBodyCorrect) obj;
                if (Intrinsics.areEqual(this.id, questionBodyCorrect.id) && Intrinsics.areEqual(this.img, questionBodyCorrect.img) && Intrinsics.areEqual(this.answer, questionBodyCorrect.answer) && Intrinsics.areEqual(this.title, questionBodyCorrect.title)) {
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
        int titleHash = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String img = this.img;
        int withImg = (hashCode + (img != null ? img.hashCode() : 0)) * 31;
        Boolean bool = this.answer;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and a null answer adds 0 before
        // the running total is multiplied by 31 again.
        int withAnswer = (withImg + (bool != null ? bool.hashCode() : 0)) * 31;
        String title = this.title;
        if (title != null) {
            titleHash = title.hashCode();
        }
        return withAnswer + titleHash;
    }

    @Override
    public String toString() {
        // Labels the title field as question_title rather than by its JSON key "title".
        return "QuestionBodyCorrect(id=" + this.id + ", img=" + this.img + ", answer=" + this.answer + ", question_title=" + this.title + ")";
    }
}
