/*
 * Describes one course as Gson reads it: id, title, price, a light/dark ColorMode and a lock
 * State. The no-arg constructor passes mask 31, which covers all five defaults: empty strings for
 * id and title, 0 for price, a ColorMode with two empty Styles, and null for state. Unlike the
 * other defaults, state stays null, so callers of getState must handle a missing "state" object.
 * Equality and hashing recurse into ColorMode and State, so two items are equal only when their
 * nested styles and states match field by field.
 */
package com.quaribex.android.magister.api.model.course;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourseItem {
    @SerializedName("id")
    private String courseId;
    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private Number price;
    @SerializedName("styles")
    private ColorMode styles;
    @SerializedName("state")
    private State state;

    public CourseItem() {
        this(null, null, null, null, null, 31, null);
    }

    public CourseItem(final String courseId, final String title, final Number price, final ColorMode styles, final State state) {
        this.courseId = courseId;
        this.title = title;
        this.price = price;
        this.styles = styles;
        this.state = state;
    }

    public CourseItem(final String s, final String s2, final Number number, final ColorMode colorMode, final State state, final int n, final DefaultConstructorMarker marker) {
        // Bits 0x1, 0x2, 0x4, 0x8 and 0x10 select the defaults for id, title, price, styles and
        // state, in that order. When a bit is clear, the passed argument is kept even if it is
        // null.
        this(((n & 0x1) != 0x0) ? "" : s, ((n & 0x2) != 0x0) ? "" : s2, ((n & 0x4) != 0x0) ? Integer.valueOf(0) : number, ((n & 0x8) != 0x0) ? new ColorMode(null, null, 3, null) : colorMode, ((n & 0x10) != 0x0) ? null : state);
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final Number getPrice() {
        return this.price;
    }

    public final State getState() {
        return this.state;
    }

    public final ColorMode getStyles() {
        return this.styles;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CourseItem) {
                final CourseItem courseItem = (CourseItem)o;
                // Stops at the first unequal field. price uses Number.equals, so an Integer and a
                // Double of the same value differ.
                if (Intrinsics.areEqual(this.courseId, courseItem.courseId) && Intrinsics.areEqual(this.title, courseItem.title) && Intrinsics.areEqual(this.price, courseItem.price) && Intrinsics.areEqual(this.styles, courseItem.styles) && Intrinsics.areEqual(this.state, courseItem.state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final String courseId = this.courseId;
        int hashCode = 0;
        int hashCode2;
        if (courseId != null) {
            hashCode2 = courseId.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n = hashCode2 * 31;
        final String title = this.title;
        int hashCode3;
        if (title != null) {
            hashCode3 = title.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final int n2 = (n + hashCode3) * 31;
        final Number price = this.price;
        int hashCode4;
        if (price != null) {
            hashCode4 = price.hashCode();
        }
        else {
            hashCode4 = 0;
        }
        final int n3 = (n2 + hashCode4) * 31;
        final ColorMode styles = this.styles;
        int hashCode5;
        if (styles != null) {
            hashCode5 = styles.hashCode();
        }
        else {
            hashCode5 = 0;
        }
        final int n4 = (n3 + hashCode5) * 31;
        final State state = this.state;
        if (state != null) {
            hashCode = state.hashCode();
        }
        // Standard 31-based polynomial over the five fields in declaration order, using 0 for each
        // null. int overflow simply wraps.
        return n4 + hashCode;
    }

    @Override
    public String toString() {
        return "CourseItem(id=" + this.courseId + ", title=" + this.title + ", price=" + this.price + ", styles=" + this.styles + ", state=" + this.state + ")";
    }
}
