/*
 * Serializable list of ints backed by an ArrayList of boxed Integers, supporting only add,
 * membership checks and size; duplicates are kept.
 */
package com.quaribex.android.magister.utils;

import java.io.Serializable;
import java.util.ArrayList;

public final class IntList implements Serializable {

    private final ArrayList<Integer> items = new ArrayList<>();

    public final void add(int value) {
        items.add(value);
    }

    public final boolean contains(int value) {
        return items.contains(value);
    }

    public final int size() {
        return items.size();
    }
}
