/*
 * Gathers a User, a FirstLesson, a list of CourseItem and a HoroscopeResponse under the keys
 * "user", "first_lesson", "courses" and "horoscope". equals and hashCode recurse into each member,
 * so two responses are equal only when every nested value is equal by its own equals, with courses
 * compared in element order. Only courses is checked for null and given a non-null default; the
 * other three may be null.
 */
package com.quaribex.android.magister.home;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import com.quaribex.android.magister.api.model.course.CourseItem;
import com.quaribex.android.magister.horoscope.HoroscopeResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeResponse {
    @SerializedName("user")
    private User user;

    @SerializedName("first_lesson")
    private FirstLesson firstLesson;

    @SerializedName("courses")
    private ArrayList<CourseItem> courses;

    @SerializedName("horoscope")
    private HoroscopeResponse horoscope;

    public HomeResponse() {
        // Mask 15 sets user, firstLesson and horoscope to null and courses to a new empty
        // ArrayList.
        this(null, null, null, null, 15, null);
    }

    public HomeResponse(User user, FirstLesson firstLesson, ArrayList<CourseItem> courses, HoroscopeResponse horoscope) {
        Intrinsics.checkNotNullParameter(courses, "courses");
        this.user = user;
        this.firstLesson = firstLesson;
        this.courses = courses;
        this.horoscope = horoscope;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public HomeResponse(User user, FirstLesson firstLesson, ArrayList arrayList, HoroscopeResponse horoscopeResponse, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : user, (mask & 2) != 0 ? null : firstLesson, (mask & 4) != 0 ? new ArrayList() : arrayList, (mask & 8) != 0 ? null : horoscopeResponse);
    }

    /**
     * Returns the stored list, not a copy, so changing it alters this object's equals and
     * hashCode.
     */
    public final ArrayList<CourseItem> getCourses() {
        return this.courses;
    }

    public final FirstLesson getFirstLesson() {
        return this.firstLesson;
    }

    public final HoroscopeResponse getHoroscope() {
        return this.horoscope;
    }

    public final User getUser() {
        return this.user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomeResponse) {
                HomeResponse homeResponse = (HomeResponse) obj;
                if (Intrinsics.areEqual(this.user, homeResponse.user) && Intrinsics.areEqual(this.firstLesson, homeResponse.firstLesson) && Intrinsics.areEqual(this.courses, homeResponse.courses) && Intrinsics.areEqual(this.horoscope, homeResponse.horoscope)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        User user = this.user;
        int horoscopeHash = 0;
        // Example: a default instance gives ((0 * 31 + 0) * 31 + 1) * 31 + 0 = 31, since only the
        // empty list contributes, with a hash of 1.
        int hashCode = (user != null ? user.hashCode() : 0) * 31;
        FirstLesson firstLesson = this.firstLesson;
        int withFirstLesson = (hashCode + (firstLesson != null ? firstLesson.hashCode() : 0)) * 31;
        ArrayList<CourseItem> arrayList = this.courses;
        int withCourses = (withFirstLesson + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        HoroscopeResponse horoscopeResponse = this.horoscope;
        if (horoscopeResponse != null) {
            horoscopeHash = horoscopeResponse.hashCode();
        }
        return withCourses + horoscopeHash;
    }

    @Override
    public String toString() {
        // Uses the JSON key first_lesson as the label for the firstLesson field.
        return "HomeResponse(user=" + this.user + ", first_lesson=" + this.firstLesson + ", courses=" + this.courses + ", horoscope=" + this.horoscope + ")";
    }
}
