/*
 * Holds an id, an answer string and a collection of Word values, read from the JSON keys "id",
 * "answer" and "words". equals and hashCode span all three, and they defer to the collection's own
 * equality for words. setId is the only setter, and like the constructor it rejects null.
 */
package com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz;

import java.util.ArrayList;
import java.util.Collection;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionBodySentence {

    @SerializedName("id")
    private String id;

    @SerializedName("answer")
    private String answer;

    /**
     * Gson builds an ArrayList for a Collection field, the same type as the default, so words
     * compare element by element in order.
     */
    @SerializedName("words")
    private Collection<Word> words;

    public QuestionBodySentence() {
        // Mask 7 sets id and answer to "" and words to a new empty ArrayList.
        this(null, null, null, 7, null);
    }

    public QuestionBodySentence(String id, String answer, Collection<Word> words) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(answer, "answer");
        // All three arguments are checked, so this constructor never stores null; Gson's direct
        // field writes do not pass through it.
        Intrinsics.checkNotNullParameter(words, "words");
        this.id = id;
        this.answer = answer;
        this.words = words;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public QuestionBodySentence(String id, String answer, Collection collection, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : answer, (mask & 4) != 0 ? new ArrayList() : collection);
    }

    public final String getId() {
        return this.id;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final Collection<Word> getWords() {
        return this.words;
    }

    public final void setId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.id = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuestionBodySentence) {
                QuestionBodySentence questionBodySentence = (QuestionBodySentence) obj;
                if (Intrinsics.areEqual(this.id, questionBodySentence.id) && Intrinsics.areEqual(this.answer, questionBodySentence.answer) && Intrinsics.areEqual(this.words, questionBodySentence.words)) {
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
        int wordsHash = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String answer = this.answer;
        // Example: id "a", answer "" and an empty ArrayList, whose hash is 1, give ((97 * 31) + 0)
        // * 31 + 1 = 93218.
        int withAnswer = (hashCode + (answer != null ? answer.hashCode() : 0)) * 31;
        Collection<Word> collection = this.words;
        if (collection != null) {
            wordsHash = collection.hashCode();
        }
        return withAnswer + wordsHash;
    }

    @Override
    public String toString() {
        return "QuestionBodySentence(id=" + this.id + ", answer=" + this.answer + ", words=" + this.words + ")";
    }
}
