// Stands for com.yuyakaido.android:card-stack-view's CardStackView (not served here): a
// RecyclerView whose swipe() takes the top card off and shows the next one. Only the members the
// app calls.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void swipe() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
            if (getAdapter() != null && manager.getTopPosition() < getAdapter().getItemCount()) {
                manager.setTopPosition(manager.getTopPosition() + 1);
            }
        }
    }
}
