/*
 * Carries Gson's reading of a subscribe reply: a message, a plan point value and a user point
 * value, and a url. Only message and the two numbers are checked against null. url may be null
 * through the main constructor, while the no-argument path sets it to an empty string.
 */
package com.quaribex.android.magister.plan.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscribeResponse {
    @SerializedName("message")
    private String message;

    @SerializedName("plan_point")
    private Number planPoint;

    @SerializedName("user_point")
    private Number userPoint;

    @SerializedName("url")
    private String url;

    public SubscribeResponse(String message, Number plan_point, Number user_point, String url) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(plan_point, "plan_point");
        Intrinsics.checkNotNullParameter(user_point, "user_point");
        this.message = message;
        this.planPoint = plan_point;
        this.userPoint = user_point;
        this.url = url;
    }

    // Substitutes the default for each argument whose bit is set in mask.
    public SubscribeResponse(String message, Number planPoint, Number userPoint, String url, int mask, DefaultConstructorMarker marker) {
        // Bit 1 (message) and bit 8 (url) default to empty strings, and bits 2 and 4 default
        // planPoint and userPoint to Integer 0.
        this((mask & 1) != 0 ? "" : message, (mask & 2) != 0 ? 0 : planPoint, (mask & 4) != 0 ? 0 : userPoint, (mask & 8) != 0 ? "" : url);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Numbers compare with equals, so the same value held as Integer and as Double does
            // not match.
            return (obj instanceof SubscribeResponse) &&
                    Intrinsics.areEqual(this.message, ((SubscribeResponse) obj).message) &&
                    Intrinsics.areEqual(this.planPoint, ((SubscribeResponse) obj).planPoint) &&
                    Intrinsics.areEqual(this.userPoint, ((SubscribeResponse) obj).userPoint) &&
                    Intrinsics.areEqual(this.url, ((SubscribeResponse) obj).url);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String message = this.message;
        int urlHash = 0;
        // Uses the same 31-multiplier fold over message, planPoint, userPoint and url. A null url
        // adds 0, which the main constructor allows.
        int messageHash = (message != null ? message.hashCode() : 0) * 31;
        Number planPoint = this.planPoint;
        int planPointHash = (messageHash + (planPoint != null ? planPoint.hashCode() : 0)) * 31;
        Number userPoint = this.userPoint;
        int userPointHash = (planPointHash + (userPoint != null ? userPoint.hashCode() : 0)) * 31;
        String url = this.url;
        if (url != null) {
            urlHash = url.hashCode();
        }
        return userPointHash + urlHash;
    }

    @Override
    public String toString() {
        return "SubscribeResponse(message=" + this.message + ", plan_point=" + this.planPoint + ", user_point=" + this.userPoint + ", url=" + this.url + ")";
    }

    public SubscribeResponse() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four fields take their defaults and Gson
        // overwrites only the keys the JSON contains.
        this(null, null, null, null, 15, null);
    }
}
