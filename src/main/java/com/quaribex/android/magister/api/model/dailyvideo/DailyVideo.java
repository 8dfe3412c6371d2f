/*
 * Describes one daily video entry: id, title and date strings, a VideoData, a point value, the
 * user's VideoProgress and an int progress. The no-arg constructor passes mask 127, which selects
 * all seven defaults: empty strings, null video, point 0, null me and progress 0. progress is the
 * only field with a setter; the others have only getters, and point has no getter at all. Because
 * progress enters equals and hashCode, changing it on an instance held in a HashSet or used as a
 * HashMap key leaves that instance in the wrong bucket.
 */
package com.quaribex.android.magister.api.model.dailyvideo;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DailyVideo {
    @SerializedName("id")
    private String videoId;
    @SerializedName("title")
    private String title;
    @SerializedName("date")
    private String date;
    @SerializedName("video")
    private VideoData video;
    @SerializedName("point")
    private Number point;
    @SerializedName("me")
    private VideoProgress me;
    private int progress;

    public DailyVideo() {
        this(null, null, null, null, null, null, 0, 127, null);
    }

    public DailyVideo(final String videoId, final String title, final String date, final VideoData video, final Number point, final VideoProgress me, final int progress) {
        this.videoId = videoId;
        this.title = title;
        this.date = date;
        this.video = video;
        this.point = point;
        this.me = me;
        this.progress = progress;
    }

    public DailyVideo(final String s, final String s2, final String s3, final VideoData videoData, final Number number, final VideoProgress videoProgress, final int n, final int n2, final DefaultConstructorMarker marker) {
        // n2 is the mask and n is the progress argument. Bits 0x1 through 0x40 default, in order,
        // id, title, date, video, point, me and progress. Example: mask 0x28 keeps every passed
        // value except video and me, which become null.
        this(((n2 & 0x1) != 0x0) ? "" : s, ((n2 & 0x2) != 0x0) ? "" : s2, ((n2 & 0x4) != 0x0) ? "" : s3, ((n2 & 0x8) != 0x0) ? null : videoData, ((n2 & 0x10) != 0x0) ? Integer.valueOf(0) : number, ((n2 & 0x20) != 0x0) ? null : videoProgress, ((n2 & 0x40) != 0x0) ? 0 : n);
    }

    public final String getDate() {
        return this.date;
    }

    public final String getVideoId() {
        return this.videoId;
    }

    public final VideoProgress getMe() {
        return this.me;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final String getTitle() {
        return this.title;
    }

    public final VideoData getVideo() {
        return this.video;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof DailyVideo) {
                final DailyVideo dailyVideo = (DailyVideo)o;
                if (Intrinsics.areEqual(this.videoId, dailyVideo.videoId) && Intrinsics.areEqual(this.title, dailyVideo.title) && Intrinsics.areEqual(this.date, dailyVideo.date) && Intrinsics.areEqual(this.video, dailyVideo.video) && Intrinsics.areEqual(this.point, dailyVideo.point) && Intrinsics.areEqual(this.me, dailyVideo.me) && this.progress == dailyVideo.progress) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Accepts any int; nothing here limits it to a range.
     */
    public final void setProgress(final int progress) {
        this.progress = progress;
    }

    @Override
    public int hashCode() {
        final String videoId = this.videoId;
        int hashCode = 0;
        int hashCode2;
        if (videoId != null) {
            hashCode2 = videoId.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n = hashCode2 * 31;
        final String title = this.title;
        int hashCode3;
        if (title != null) {
            hashCode3 = title.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final int n2 = (n + hashCode3) * 31;
        final String date = this.date;
        int hashCode4;
        if (date != null) {
            hashCode4 = date.hashCode();
        }
        else {
            hashCode4 = 0;
        }
        final int n3 = (n2 + hashCode4) * 31;
        final VideoData video = this.video;
        int hashCode5;
        if (video != null) {
            hashCode5 = video.hashCode();
        }
        else {
            hashCode5 = 0;
        }
        final int n4 = (n3 + hashCode5) * 31;
        final Number point = this.point;
        int hashCode6;
        if (point != null) {
            hashCode6 = point.hashCode();
        }
        else {
            hashCode6 = 0;
        }
        final int n5 = (n4 + hashCode6) * 31;
        final VideoProgress me = this.me;
        if (me != null) {
            hashCode = me.hashCode();
        }
        // Folds the seven fields in declaration order. progress, an int, is added raw in the last
        // step.
        return (n5 + hashCode) * 31 + this.progress;
    }

    @Override
    public String toString() {
        return "DailyVideo(id=" + this.videoId + ", title=" + this.title + ", date=" + this.date + ", video=" + this.video + ", point=" + this.point + ", me=" + this.me + ", progress=" + this.progress + ")";
    }
}
