/*
 * Holds a course id and title read from the JSON keys "id" and "title". User carries one of these,
 * so its equals and hashCode feed User's. Only title has a getter, but courseId still takes part
 * in equals, hashCode and toString.
 */
package com.quaribex.android.magister.home;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentCourse {
    /**
     * The Java name differs from the JSON key "id"; the null-check message and toString both use
     * "id".
     */
    @SerializedName("id")
    private String courseId;
    @SerializedName("title")
    private String title;

    public CurrentCourse() {
        // Mask 3 gives both courseId and title "", the values Gson keeps when either key is
        // missing.
        this(null, null, 3, null);
    }

    public CurrentCourse(String courseId, String title) {
        Intrinsics.checkNotNullParameter(courseId, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.courseId = courseId;
        this.title = title;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public CurrentCourse(String courseId, String title, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : courseId, (mask & 2) != 0 ? "" : title);
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CurrentCourse) {
                CurrentCourse currentCourse = (CurrentCourse) obj;
                if (Intrinsics.areEqual(this.courseId, currentCourse.courseId) && Intrinsics.areEqual(this.title, currentCourse.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String courseId = this.courseId;
        int titleHash = 0;
        // Example: courseId "a" and title "b" give 97 * 31 + 98 = 3105.
        int hashCode = (courseId != null ? courseId.hashCode() : 0) * 31;
        String title = this.title;
        if (title != null) {
            titleHash = title.hashCode();
        }
        return hashCode + titleHash;
    }

    @Override
    public String toString() {
        return "CurrentCourse(id=" + this.courseId + ", title=" + this.title + ")";
    }
}
