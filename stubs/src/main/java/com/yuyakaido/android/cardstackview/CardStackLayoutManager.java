// Stands for com.yuyakaido.android:card-stack-view's CardStackLayoutManager (not served here):
// one card at a time, each as wide as the stack; topPosition is the card on top. Only the
// members the app calls.
package com.yuyakaido.android.cardstackview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CardStackLayoutManager extends LinearLayoutManager {
    private int topPosition = 0;

    public CardStackLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public int getTopPosition() {
        return topPosition;
    }

    void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
        scrollToPositionWithOffset(topPosition, 0);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Cards leave the stack only through CardStackView.swipe().
        return false;
    }
}
