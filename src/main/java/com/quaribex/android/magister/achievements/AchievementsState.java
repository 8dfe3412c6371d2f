/*
 * Records whether an achievement is locked or unlocked and whether it has been seen, as read from
 * the "status" and "seen" keys. When those keys are missing, an instance reads as UNLOCKED and
 * unseen because the no-argument constructor sets those values.
 */
package com.quaribex.android.magister.achievements;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementsState {
    @SerializedName("status")
    private AchievementsStatus status;

    @SerializedName("seen")
    private boolean seen;

    public AchievementsState() {
        this(AchievementsStatus.UNLOCKED, false);
    }

    public AchievementsState(AchievementsStatus status, boolean seen) {
        this.status = status;
        this.seen = seen;
    }

    public final AchievementsStatus getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AchievementsState) {
                AchievementsState achievementsState = (AchievementsState) other;
                if (Intrinsics.areEqual(status, achievementsState.status) && seen == achievementsState.seen) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AchievementsStatus status = this.status;
        int result = (status != null ? status.hashCode() : 0) * 31;
        boolean seen = this.seen;
        // seen adds 1 or 0 after the status hash has been multiplied by 31. Enum hashCode is
        // identity-based, so these hashes can differ from one process run to the next.
        return result + (seen ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AchievementsState(status=" + status + ", seen=" + seen + ")";
    }
}
