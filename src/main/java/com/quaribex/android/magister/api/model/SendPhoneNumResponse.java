/*
 * Holds a message and a retry_after count that Gson maps from those JSON keys. Only retry_after is
 * checked for null, so message may be null while retryAfter stays non-null when built through the
 * constructors.
 */
package com.quaribex.android.magister.api.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SendPhoneNumResponse {
    @com.google.gson.annotations.SerializedName("message")
    private String message;

    @com.google.gson.annotations.SerializedName("retry_after")
    private Number retryAfter;

    public SendPhoneNumResponse() {
        // Mask 2 replaces the 0 given for retry_after with 0 again, and message keeps the explicit
        // "" because bit 1 is clear.
        this("", 0, 2, null);
    }

    public SendPhoneNumResponse(final String message, final Number retry_after) {
        Intrinsics.checkNotNullParameter(retry_after, "retry_after");
        this.message = message;
        this.retryAfter = retry_after;
    }

    public SendPhoneNumResponse(String string, Number number, int n, DefaultConstructorMarker marker) {
        // Bit 1 defaults message to "" and bit 2 defaults retry_after to 0; the marker is never
        // read.
        this((n & 0x1) != 0 ? "" : string, (n & 0x2) != 0 ? 0 : number);
    }

    public final Number getRetryAfter() {
        return this.retryAfter;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SendPhoneNumResponse) {
                final SendPhoneNumResponse sendPhoneNumResponse = (SendPhoneNumResponse)o;
                if (Intrinsics.areEqual(this.message, sendPhoneNumResponse.message) && Intrinsics.areEqual(this.retryAfter, sendPhoneNumResponse.retryAfter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final String message = this.message;
        int hashCode = 0;
        int hashCode2;
        if (message != null) {
            hashCode2 = message.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // The hash is 31 times the message hash plus the retryAfter hash, with 0 standing in for a
        // null field; for example a null message and retryAfter Integer 5 give 0*31 + 5 = 5.
        final int n = hashCode2 * 31;
        final Number retryAfter = this.retryAfter;
        if (retryAfter != null) {
            hashCode = retryAfter.hashCode();
        }
        return n + hashCode;
    }

    @Override
    public String toString() {
        return "SendPhoneNumResponse(message=" + this.message + ", retry_after=" + this.retryAfter + ")";
    }
}
