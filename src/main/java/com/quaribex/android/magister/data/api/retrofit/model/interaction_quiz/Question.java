/*
 * Holds a quiz question as a string type, a string id and a body of no declared type, read from
 * the JSON keys "type", "id" and "body". equals and hashCode span all three fields, so two
 * questions match only when their bodies are equal too.
 */
package com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Question {

    /**
     * Declared as Object, so Gson fills it with its generic structure of maps, lists, strings,
     * Doubles or Booleans rather than one of the QuestionBody classes. Turning it into one of
     * those is left to whoever reads getBody.
     */
    @SerializedName("body")
    private Object body;

    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    public Question() {
        // Mask 7 sets bits 1, 2 and 4: body becomes null, and type and id become "".
        this(null, null, null, 7, null);
    }

    public Question(Object body, String type, String id) {
        // type and id must be non-null here, while body may be null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        this.body = body;
        this.type = type;
        this.id = id;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public Question(Object body, String type, String id, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : body, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? "" : id);
    }

    public final Object getBody() {
        return this.body;
    }

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Question) {
                Question question = (Question) obj;
                if (Intrinsics.areEqual(this.body, question.body) && Intrinsics.areEqual(this.type, question.type) && Intrinsics.areEqual(this.id, question.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object body = this.body;
        int idHash = 0;
        // Folds the fields in order as ((body * 31) + type) * 31 + id, counting null as 0, so
        // swapping values between type and id changes the result.
        int hashCode = (body != null ? body.hashCode() : 0) * 31;
        String type = this.type;
        int withType = (hashCode + (type != null ? type.hashCode() : 0)) * 31;
        String id = this.id;
        if (id != null) {
            idHash = id.hashCode();
        }
        return withType + idHash;
    }

    @Override
    public String toString() {
        return "Question(body=" + this.body + ", type=" + this.type + ", id=" + this.id + ")";
    }
}
