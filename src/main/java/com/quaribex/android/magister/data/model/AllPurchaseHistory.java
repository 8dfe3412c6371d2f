/*
 * Keeps purchase history items as lists under string keys in a LinkedHashMap, which starts empty
 * and iterates in first-insertion order. Callers edit the returned map in place, and setItem swaps
 * in another map but throws when given null.
 */
package com.quaribex.android.magister.data.model;

import com.quaribex.android.magister.purchase.dto.PurchaseHistoryItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AllPurchaseHistory implements Serializable {

    private LinkedHashMap<String, ArrayList<PurchaseHistoryItem>> item;

    public AllPurchaseHistory() {
        this.item = new LinkedHashMap<>();
    }

    public final LinkedHashMap<String, ArrayList<PurchaseHistoryItem>> getItem() {
        return this.item;
    }

    public final void setItem(LinkedHashMap<String, ArrayList<PurchaseHistoryItem>> linkedHashMap) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "<set-?>");
        this.item = linkedHashMap;
    }
}
