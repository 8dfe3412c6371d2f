/*
 * Wraps the single url string from an upload reply, which Gson maps from the url key. No
 * constructor checks it for null, so url may be null.
 */
package com.quaribex.android.magister.api.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadResponse {
    @com.google.gson.annotations.SerializedName("url")
    private String url;

    public UploadResponse() {
        // Mask 1 sets url to a null reference, so getUrl returns null here.
        this(null, 1, null);
    }

    public UploadResponse(final String url) {
        this.url = url;
    }

    public UploadResponse(String string, int n, DefaultConstructorMarker marker) {
        // Only bit 1 matters: it forces url to null whatever string is passed, and the marker is
        // unused.
        this((n & 1) != 0 ? null : string);
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof UploadResponse) {
                final UploadResponse uploadResponse = (UploadResponse)o;
                if (Intrinsics.areEqual(this.url, uploadResponse.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null url hashes to 0, and two instances with null urls are equal because areEqual
        // treats two nulls as equal.
        final String url = this.url;
        int hashCode;
        if (url != null) {
            hashCode = url.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return "UploadResponse(url=" + this.url + ")";
    }
}
