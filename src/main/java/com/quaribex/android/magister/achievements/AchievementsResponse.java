/*
 * Wraps a list of achievements together with a metadata item, matching a JSON body with "meta" and
 * "results" keys. The default constructor leaves meta null but starts results as an empty list, so
 * a caller iterating getResults sees no elements when the key is absent. getResults returns the
 * stored list itself, so changes made through it alter this response and its hash.
 */
package com.quaribex.android.magister.achievements;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import com.quaribex.android.magister.api.model.MetaItem;
import kotlin.jvm.internal.Intrinsics;

public final class AchievementsResponse {
    @SerializedName("meta")
    private MetaItem meta;

    @SerializedName("results")
    private ArrayList<Achievements> results;

    public AchievementsResponse() {
        this(null, new ArrayList<>());
    }

    public AchievementsResponse(MetaItem meta, ArrayList<Achievements> results) {
        this.meta = meta;
        this.results = results;
    }

    public final MetaItem getMeta() {
        return meta;
    }

    public final ArrayList<Achievements> getResults() {
        return results;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof AchievementsResponse) {
            AchievementsResponse otherAchievements = (AchievementsResponse) other;

            // List equality depends on order and compares each Achievements element with its own
            // equals.
            return Intrinsics.areEqual(meta, otherAchievements.meta) &&
                    Intrinsics.areEqual(this.results, otherAchievements.results);
        }
        return false;
    }

    @Override
    public int hashCode() {
        MetaItem meta = this.meta;
        int result = (meta != null ? meta.hashCode() : 0) * 31;
        ArrayList<Achievements> results = this.results;
        return result + (results != null ? results.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AchievementsResponse(meta=" + meta + ", results=" + results + ")";
    }
}
