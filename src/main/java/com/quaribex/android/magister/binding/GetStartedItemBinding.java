/*
 * Wraps one item_get_started page view: bind looks up the Lottie animation, title and info text in
 * turn and returns a binding only when all three are found. inflate builds the view first and can
 * add it to a parent. A missing view produces a NullPointerException carrying its resource name.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.quaribex.android.magister.R;

/**
 * Typed references to one intro page: its animation, title and message.
 */
public final class GetStartedItemBinding {

    public final LottieAnimationView animation;

    public final AppCompatTextView title;

    public final AppCompatTextView info;

    private final ConstraintLayout rootView;

    private GetStartedItemBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animation, @NonNull AppCompatTextView title, @NonNull AppCompatTextView info) {
        this.rootView = rootView;
        this.animation = animation;
        this.title = title;
        this.info = info;
    }

    @NonNull
    public static GetStartedItemBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this labelled block with id still set to the view just looked up, so
        // the throw below names exactly the missing one.
        missingId: {
            id = R.id.item_get_started_lottie;
            LottieAnimationView animation = rootView.findViewById(id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.item_get_started_txt_title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.item_get_started_txt_info;
            AppCompatTextView info = rootView.findViewById(id);
            if (info == null) {
                break missingId;
            }

            // The return skips the throw; reaching the lines after the block means some lookup
            // failed.
            return new GetStartedItemBinding((ConstraintLayout) rootView, animation, title, info);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GetStartedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_get_started, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; root was inflated unattached,
            // so it is added only once.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
