/*
 * Holds an insertion-ordered map from string keys to lists of DailyVideo, so iteration follows the
 * order in which keys were first put. The map starts empty; the getter hands out the live map, and
 * the setter replaces it but throws on null.
 */
package com.quaribex.android.magister.data.model;

import com.quaribex.android.magister.api.model.dailyvideo.DailyVideo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AllDailyVideos implements Serializable {

    private LinkedHashMap<String, ArrayList<DailyVideo>> item;

    public AllDailyVideos() {
        this.item = new LinkedHashMap<>();
    }

    public final LinkedHashMap<String, ArrayList<DailyVideo>> getItem() {
        return this.item;
    }

    public final void setItem(LinkedHashMap<String, ArrayList<DailyVideo>> linkedHashMap) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "<set-?>");
        this.item = linkedHashMap;
    }
}
