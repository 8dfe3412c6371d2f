/*
 * Holds a course id, a course title and a lesson title read from "course_id", "course_title" and
 * "lesson_title"; HomeResponse carries one of these. The constructor checks none of them for null,
 * so any of the three may be null when built directly. The no-argument path starts all three as
 * "".
 */
package com.quaribex.android.magister.home;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FirstLesson {
    @SerializedName("course_id")
    private String courseId;

    @SerializedName("course_title")
    private String courseTitle;

    @SerializedName("lesson_title")
    private String lessonTitle;

    public FirstLesson() {
        // Mask 7 sets bits 1, 2 and 4, so all three strings become "".
        this(null, null, null, 7, null);
    }

    public FirstLesson(String courseId, String courseTitle, String lessonTitle) {
        this.courseId = courseId;
        this.courseTitle = courseTitle;
        this.lessonTitle = lessonTitle;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public FirstLesson(String courseId, String courseTitle, String lessonTitle, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : courseId, (mask & 2) != 0 ? "" : courseTitle, (mask & 4) != 0 ? "" : lessonTitle);
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final String getCourseTitle() {
        return courseTitle;
    }

    public final String getLessonTitle() {
        return lessonTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FirstLesson) {
                FirstLesson firstLesson = (FirstLesson) obj;
                if (Intrinsics.areEqual(this.courseId, firstLesson.courseId) && Intrinsics.areEqual(this.courseTitle, firstLesson.courseTitle) && Intrinsics.areEqual(this.lessonTitle, firstLesson.lessonTitle)) {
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
        int lessonTitleHash = 0;
        // With all three fields "" the hash is 0. With only courseId "a" it is 97 * 31 * 31 =
        // 93217, because each later field multiplies the total by 31 again.
        int hashCode = (courseId != null ? courseId.hashCode() : 0) * 31;
        String courseTitle = this.courseTitle;
        int withCourseTitle = (hashCode + (courseTitle != null ? courseTitle.hashCode() : 0)) * 31;
        String lessonTitle = this.lessonTitle;
        if (lessonTitle != null) {
            lessonTitleHash = lessonTitle.hashCode();
        }
        return withCourseTitle + lessonTitleHash;
    }

    @Override
    public String toString() {
        // Prints the JSON key names course_id, course_title and lesson_title rather than the Java
        // field names.
        return "FirstLesson(course_id=" + this.courseId + ", course_title=" + this.courseTitle + ", lesson_title=" + this.lessonTitle + ")";
    }
}
