/*
 * Carries an API status string and message, read from the "status" and "message" keys, and both
 * default to empty strings. Two instances are equal when both strings match, and a null matches
 * only another null.
 */
package com.quaribex.android.magister.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CommonApi {
    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    public CommonApi() {
        this("", "");
    }

    public CommonApi(String status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if( this != other) {
            if( other instanceof CommonApi) {
                CommonApi commonApi = (CommonApi)other;
                if( Intrinsics.areEqual(this.status, commonApi.status)
                && Intrinsics.areEqual(this.message, commonApi.message)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.status;
        // The hash is the status hash times 31 plus the message hash: two empty strings give 0,
        // and status "a" with a null message gives 97*31 = 3007.
        int hash = value != null ? value.hashCode() : 0;
        int result = hash * 31;
        value = this.message;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CommonApi(status=" + status + ", message=" + message + ")";
    }

}
