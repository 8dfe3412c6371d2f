/*
 * Pairs the two badge strings an achievement can show, one for the locked case and one for the
 * unlocked case, as Gson reads them from the "locked" and "unlocked" keys. Both default to empty
 * strings, so a missing key leaves "" rather than null. Equality and hashing use both fields.
 */
package com.quaribex.android.magister.achievements;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementsBadge {
    @SerializedName("locked")
    private String locked;

    @SerializedName("unlocked")
    private String unlocked;

    public AchievementsBadge() {
        this("", "");
    }

    public AchievementsBadge(String locked, String unlocked) {
        this.locked = locked;
        this.unlocked = unlocked;
    }

    public final String getLocked() {
        return locked;
    }

    public final String getUnlocked() {
        return unlocked;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AchievementsBadge) {
                AchievementsBadge badge = (AchievementsBadge) other;
                if (Intrinsics.areEqual(locked, badge.locked) && Intrinsics.areEqual(unlocked, badge.unlocked)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String category = this.locked;
        // The local names do not match the fields they hold. The hash is 31 times the locked hash
        // plus the unlocked hash, so locked "a" (hash 97) with unlocked null gives 3007.
        int result = (category != null ? category.hashCode() : 0) * 31;
        String title = this.unlocked;
        return result + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AchievementsBadge(locked=" + locked + ", unlocked=" + unlocked + ")";
    }
}
