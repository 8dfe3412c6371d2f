/*
 * Lists the two lock states that an achievement's state can carry.
 */
package com.quaribex.android.magister.achievements;

public enum AchievementsStatus {
    LOCKED, UNLOCKED
}
