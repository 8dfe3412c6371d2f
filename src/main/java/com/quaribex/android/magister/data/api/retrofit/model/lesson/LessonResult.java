/*
 * Models one lesson entry from JSON: text identifiers, an order number and a nested State, each
 * bound to its JSON key. Every field is defaulted through the mask constructor when none are
 * given. equals and hashCode compare and mix all five fields in the main constructor's order, and
 * toString labels them with the JSON key names.
 */
package com.quaribex.android.magister.data.api.retrofit.model.lesson;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LessonResult {

    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private String id;
    @SerializedName("order_number")
    private Number orderNumber;
    @SerializedName("state")
    private State state;
    @SerializedName("title")
    private String title;

    public LessonResult() {
        // Mask 31 is 1+2+4+8+16, every bit, so id, title and description become empty strings,
        // orderNumber the boxed Integer 1 and state null.
        this(null, null, null, null, null, 31, null);
    }

    public LessonResult(String id, String title, String description, Number orderNumber, State state) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.orderNumber = orderNumber;
        this.state = state;
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public LessonResult(String id, String title, String description, Number orderNumber, State state, int mask, DefaultConstructorMarker marker) {
        // The literal 1 autoboxes to Integer, so a default order number equals only another
        // Integer 1, never a Long or Double holding the same value.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? 1 : orderNumber, (mask & 16) != 0 ? null : state);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final Number getOrderNumber() {
        return this.orderNumber;
    }

    public final State getState() {
        return this.state;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LessonResult)) {
                return false;
            }
            LessonResult lessonResult = (LessonResult) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the left
            // value's equals, so each field check is null-tolerant.
            if (!Intrinsics.areEqual(this.id, lessonResult.id) || !Intrinsics.areEqual(this.title, lessonResult.title) || !Intrinsics.areEqual(this.description, lessonResult.description) || !Intrinsics.areEqual(this.orderNumber, lessonResult.orderNumber) || !Intrinsics.areEqual(this.state, lessonResult.state)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int stateHash = 0;
        // Nulls add 0 and each step multiplies by 31; for the default object the three empty
        // strings add 0, orderNumber 1 gives (0+1)*31 = 31, and the null state leaves 31.
        int afterId = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int afterTitle = (afterId + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        int afterDescription = (afterTitle + (description != null ? description.hashCode() : 0)) * 31;
        Number orderNumber = this.orderNumber;
        int afterOrderNumber = (afterDescription + (orderNumber != null ? orderNumber.hashCode() : 0)) * 31;
        State state = this.state;
        if (state != null) {
            stateHash = state.hashCode();
        }
        return afterOrderNumber + stateHash;
    }

    @Override
    public String toString() {
        return "LessonResult(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", order_number=" + this.orderNumber + ", state=" + this.state + ")";
    }
}
