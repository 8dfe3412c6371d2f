/*
 * Wraps the single status string of a lesson's state, read from the JSON key status, and compares,
 * hashes and prints by that one value.
 */
package com.quaribex.android.magister.data.api.retrofit.model.lesson;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class State {

    @SerializedName("status")
    private String status;

    public State() {
        // Mask 1 replaces status with an empty string, whose hash is 0, the same hash a null
        // status gives even though the two are not equal; the marker is not read.
        this(null, 1, null);
    }

    public State(String status) {
        this.status = status;
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public State(String status, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : status);
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof State) && Intrinsics.areEqual(this.status, ((State) obj).status);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String status = this.status;
        return status != null ? status.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "State(status=" + this.status + ")";
    }
}
