/*
 * Wraps one item_card_stack view: inflate creates the view and optionally attaches it, then bind
 * checks the card, image and text in that order. The binding is built only if all three exist. The
 * first absent view stops the check, and its resource name goes into a NullPointerException.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaribex.android.magister.R;

/**
 * Typed references to one true/false card of the card stack (item_card_stack).
 */
public final class CardStackItemBinding {

    public final CardView cardView;

    public final AppCompatImageView imageView;

    public final AppCompatTextView textView;

    private final ConstraintLayout rootView;

    private CardStackItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardStackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching later lets the inflater build layout params from the
        // parent, and keeps the addView below as the single point of attachment.
        View root = inflater.inflate(R.layout.item_card_stack, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, despite the @Nullable annotation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardStackItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failed check it still names the view
        // that was missing.
        int id = R.id.item_card_stack_cv_root;
        CardView cardView = rootView.findViewById(id);
        if (cardView != null) {
            id = R.id.item_card_stack_img_item;
            AppCompatImageView imageView = rootView.findViewById(id);
            if (imageView != null) {
                id = R.id.item_card_stack_txt_item;
                AppCompatTextView textView = rootView.findViewById(id);
                if (textView != null) {
                    return new CardStackItemBinding((ConstraintLayout) rootView, cardView, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
