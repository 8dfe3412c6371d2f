/*
 * Binds an inflated tree holding a CardStackView, three constraint layouts, a text view and two
 * guidelines to typed final fields. bind walks the ids in a fixed order and records the current id
 * before each findViewById. It throws a NullPointerException naming the first id that yields null;
 * otherwise it builds the instance through the private constructor. layoutThree is the root
 * itself, and the root is otherwise kept only in the private rootView field.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaribex.android.magister.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class CardStackBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardStackView cardStackView;

    @NonNull
    public final ConstraintLayout layoutOne;

    @NonNull
    public final ConstraintLayout layoutTwo;

    @NonNull
    public final ConstraintLayout layoutThree;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    private CardStackBinding(@NonNull ConstraintLayout rootView,
                             @NonNull CardStackView cardStackView,
                             @NonNull ConstraintLayout layoutOne,
                             @NonNull ConstraintLayout layoutTwo,
                             @NonNull ConstraintLayout layoutThree,
                             @NonNull AppCompatTextView textView,
                             @NonNull Guideline guidelineStart,
                             @NonNull Guideline guidelineEnd) {
        this.rootView = rootView;
        this.cardStackView = cardStackView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.textView = textView;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
    }

    @NonNull
    public static CardStackBinding bind(@NonNull View rootView) {
        int id;
        // Left with the id of the first missing view in "id".
        missingId:
        {
            // Order matters for the error; e.g. with textView and guidelineEnd both absent, the
            // message names textView, since its lookup comes first.
            id = R.id.cardStackView;
            CardStackView cardStackView = rootView.findViewById(id);
            if (cardStackView == null) {
                break missingId;
            }

            id = R.id.layoutOne;
            ConstraintLayout layoutOne = rootView.findViewById(id);
            if (layoutOne == null) {
                break missingId;
            }

            id = R.id.layoutTwo;
            ConstraintLayout layoutTwo = rootView.findViewById(id);
            if (layoutTwo == null) {
                break missingId;
            }

            // layoutThree is taken from the root by cast rather than found by id, so it is never
            // reported missing; a root that is not a ConstraintLayout throws ClassCastException
            // here, after only three lookups.
            ConstraintLayout layoutThree = (ConstraintLayout) rootView;

            id = R.id.textView;
            AppCompatTextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = rootView.findViewById(id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = rootView.findViewById(id);
            if (guidelineEnd == null) {
                break missingId;
            }

            // rootView and layoutThree end up as the same object, since both come from casting the
            // same root.
            return new CardStackBinding((ConstraintLayout) rootView, cardStackView, layoutOne, layoutTwo, layoutThree, textView, guidelineStart, guidelineEnd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
