/*
 * Wraps a single Number count of online users, defaulting to Integer 0, with value-based equals,
 * hashCode and toString. The constructor does not check for null.
 */
package com.quaribex.android.magister.quiz.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnlineUser {

    private Number count;

    public OnlineUser() {
        // Mask 1 selects the default, so count starts at Integer 0.
        this(null, 1, null);
    }

    public OnlineUser(Number count) {
        // Stores whatever is given, including null.
        this.count = count;
    }

    // Uses the default value for the parameter if its bit is set in mask.
    public OnlineUser(Number number, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : number);
    }

    public final Number getCount() {
        return this.count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnlineUser) {
                if (Intrinsics.areEqual(this.count, ((OnlineUser) obj).count)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Number number = this.count;
        // Equals the count's own hash, so Integer 5 gives 5 and a null count gives 0.
        return number != null ? number.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "OnlineUser(count=" + this.count + ")";
    }

}
