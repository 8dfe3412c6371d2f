/*
 * Carries a course's lock status and progress under "status" and "progress". The no-arg
 * constructor passes mask 3, so a State built by Gson starts UNLOCKED with progress 0 and keeps
 * those values when the keys are absent. Equality and hashing use both fields, and CourseItem
 * relies on them when comparing items.
 */
package com.quaribex.android.magister.api.model.course;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class State {
    @SerializedName("status")
    private LockStatus status;
    @SerializedName("progress")
    private Number progress;

    public State() {
        this(null, null, 3, null);
    }

    public State(final LockStatus status, final Number progress) {
        this.status = status;
        this.progress = progress;
    }

    public State(final LockStatus lockStatus, final Number number, final int n, final DefaultConstructorMarker marker) {
        // Bit 0x1 defaults the status to UNLOCKED and bit 0x2 defaults the progress to Integer 0.
        this(((n & 0x1) != 0x0) ? LockStatus.UNLOCKED : lockStatus, ((n & 0x2) != 0x0) ? Integer.valueOf(0) : number);
    }

    public final Number getProgress() {
        return this.progress;
    }

    public final LockStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof State) {
                final State state = (State)o;
                if (Intrinsics.areEqual(this.status, state.status) && Intrinsics.areEqual(this.progress, state.progress)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final LockStatus status = this.status;
        int hashCode = 0;
        int hashCode2;
        if (status != null) {
            // Enum hashCode is identity-based, so this value can differ between runs of the
            // program, unlike the string-based hashes in sibling classes.
            hashCode2 = status.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n = hashCode2 * 31;
        final Number progress = this.progress;
        if (progress != null) {
            hashCode = progress.hashCode();
        }
        return n + hashCode;
    }

    @Override
    public String toString() {
        return "State(status=" + this.status + ", progress=" + this.progress + ")";
    }
}
