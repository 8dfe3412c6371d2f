/*
 * Describes a video from JSON: its url, cover and subtitle strings, plus a watched_to position and
 * a duration as Number values. The no-argument constructor fills every field with the empty string
 * or Integer 0, and those values stay for keys the JSON omits. equals, hashCode and toString use
 * all five fields.
 */
package com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz;

public final class Video {
    @com.google.gson.annotations.SerializedName("url")
    private String url;
    @com.google.gson.annotations.SerializedName("cover")
    private String cover;
    @com.google.gson.annotations.SerializedName("subtitle")
    private String subtitle;
    @com.google.gson.annotations.SerializedName("watched_to")
    private Number watched_to;
    @com.google.gson.annotations.SerializedName("duration")
    private Number duration;

    public Video() {
        // 31 sets bits 0 to 4, so all five nulls are replaced before the null checks.
        this(null, null, null, null, null, 31, null);
    }

    public Video(String url, String cover, String subtitle, Number watched_to, Number duration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cover, "cover");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watched_to, "watched_to");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "duration");
        this.url = url;
        this.cover = cover;
        this.subtitle = subtitle;
        this.watched_to = watched_to;
        this.duration = duration;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public Video(String url, String cover, String subtitle, Number watched_to, Number duration, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits 0 to 4 select url, cover, subtitle, watched_to and duration. For example, mask 24
        // sets bits 3 and 4, so the three strings are kept and both numbers become Integer 0. Bit
        // 2 is tested with == 0 and swapped branches, giving the same outcome.
        this((mask & 1) != 0 ? "" : url, (mask & 2) != 0 ? "" : cover, (mask & 4) == 0 ? subtitle : "",
                (mask & 8) != 0 ? Integer.valueOf(0) : watched_to, (mask & 0x10) != 0 ? Integer.valueOf(0) : duration);
    }

    public final String getCover() {
        return cover;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Typed as Number, so read it with intValue or longValue rather than a cast. No range against
     * duration is kept.
     */
    public final Number getWatched_to() {
        return watched_to;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Video) {
                Video other = (Video) o;
                // Numbers compare by Number.equals, so an Integer 0 and a Double 0.0 for
                // watched_to make two videos unequal.
                if (kotlin.jvm.internal.Intrinsics.areEqual(url, other.url)
                        && kotlin.jvm.internal.Intrinsics.areEqual(cover, other.cover)
                        && kotlin.jvm.internal.Intrinsics.areEqual(subtitle, other.subtitle)
                        && kotlin.jvm.internal.Intrinsics.areEqual(watched_to, other.watched_to)
                        && kotlin.jvm.internal.Intrinsics.areEqual(duration, other.duration)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String url = this.url;
        // A default Video hashes to 0, since every empty string and Integer 0 adds 0 at each step.
        int result = (url != null ? url.hashCode() : 0) * 31;
        String cover = this.cover;
        result = (result + (cover != null ? cover.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        Number watched_to = this.watched_to;
        result = (result + (watched_to != null ? watched_to.hashCode() : 0)) * 31;
        Number duration = this.duration;
        return result + (duration != null ? duration.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Video(url=" + url + ", cover=" + cover + ", subtitle=" + subtitle + ", watched_to=" + watched_to
                + ", duration=" + duration + ")";
    }
}
