/*
 * Holds one achievement as Gson reads it from JSON: title, description, a pair of badge strings, a
 * numeric point value and a lock state. The no-argument constructor gives every field a non-null
 * default, so keys missing from the JSON keep empty strings, zero points, default badges and an
 * UNLOCKED, unseen state. equals, hashCode and toString cover the same five fields, so instances
 * compare and hash by value when used in lists or as map keys.
 */
package com.quaribex.android.magister.achievements;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Achievements {
    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("badges")
    private AchievementsBadge badges;

    /**
     * Declared as Number, so its concrete class depends on whoever builds the object; the default
     * constructor stores Integer 0.
     */
    @SerializedName("points")
    private Number points;

    @SerializedName("state")
    private AchievementsState state;

    public Achievements() {
        this("", "", new AchievementsBadge(), Integer.valueOf(0), new AchievementsState());
    }

    public Achievements(String title, String description, AchievementsBadge badges, Number points, AchievementsState state) {
        this.title = title;
        this.description = description;
        this.badges = badges;
        this.points = points;
        this.state = state;
    }

    public final AchievementsBadge getBadges() {
        return badges;
    }

    public final String getDescription() {
        return description;
    }

    public final AchievementsState getState() {
        return state;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Achievements) {
                Achievements achievements = (Achievements) other;
                // Each field goes through a null-safe equals; points uses Number.equals, which
                // also checks the boxed type, so Integer 0 against Double 0.0 makes two otherwise
                // identical instances unequal.
                if (Intrinsics.areEqual(title, achievements.title) && Intrinsics.areEqual(description, achievements.description) &&
                    Intrinsics.areEqual(badges, achievements.badges) && Intrinsics.areEqual(points, achievements.points) &&
                    Intrinsics.areEqual(state, achievements.state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // Folds the fields in declaration order and multiplies by 31 between steps; with every
        // field null the result is 0.
        int result = (title != null ? title.hashCode() : 0) * 31;
        String description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        AchievementsBadge badges = this.badges;
        result = (result + (badges != null ? badges.hashCode() : 0)) * 31;
        Number points = this.points;
        result = (result + (points != null ? points.hashCode() : 0)) * 31;
        AchievementsState state = this.state;
        return result + (state != null ? state.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Achievements(title=" + title + ", description=" + description + ", badges=" + badges + ", points="
                + points + ", state=" + state + ")";
    }
}
