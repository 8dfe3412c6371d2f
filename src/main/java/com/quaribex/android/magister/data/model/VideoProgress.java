/*
 * Serializable wrapper around a HashMap from string keys to Integer values, created empty. getList
 * returns the live map, and setList replaces it but throws on null.
 */
package com.quaribex.android.magister.data.model;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class VideoProgress implements Serializable {
    private HashMap<String, Integer> list;

    public VideoProgress() {
        this.list = new HashMap<>();
    }

    public final HashMap<String, Integer> getList() {
        return this.list;
    }

    public final void setList(HashMap<String, Integer> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.list = map;
    }
}
