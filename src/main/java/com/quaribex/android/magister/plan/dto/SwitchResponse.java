/*
 * Holds a message and a url that Gson reads from a switch reply. The main constructor requires
 * message, while url may be null.
 */
package com.quaribex.android.magister.plan.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchResponse {
    @SerializedName("message")
    private String message;

    @SerializedName("url")
    private String url;

    public SwitchResponse(String message, String url) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.url = url;
    }

    // Substitutes the default for each argument whose bit is set in mask.
    public SwitchResponse(String message, String url, int mask, DefaultConstructorMarker marker) {
        // Both bits give empty strings, so the no-argument instance has an empty message and url
        // rather than null.
        this((mask & 1) != 0 ? "" : message, (mask & 2) != 0 ? "" : url);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two replies are equal when both message and url match, with two nulls counting as a
            // match.
            return (obj instanceof SwitchResponse) &&
                    Intrinsics.areEqual(this.message, ((SwitchResponse) obj).message) &&
                    Intrinsics.areEqual(this.url, ((SwitchResponse) obj).url);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String message = this.message;
        int urlHash = 0;
        // Example: message "a" and url "b" hash to 97 * 31 + 98 = 3105, and a null url adds 0.
        int messageHash = (message != null ? message.hashCode() : 0) * 31;
        String url = this.url;
        if (url != null) {
            urlHash = url.hashCode();
        }
        return messageHash + urlHash;
    }

    @Override
    public String toString() {
        return "SwitchResponse(message=" + this.message + ", url=" + this.url + ")";
    }

    public SwitchResponse() {
        this(null, null, 3, null);
    }
}
