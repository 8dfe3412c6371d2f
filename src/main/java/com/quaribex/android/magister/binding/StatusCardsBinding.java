/*
 * Binds a status screen under a ConstraintLayout root: three CardViews, a Lottie loading
 * animation, a progress bar, three text views and a footer text. inflate creates the layout,
 * attaches it to parent when asked, and hands it to bind. bind checks every child by ID and fails
 * with a NullPointerException on the first one absent. The root is used directly as container, so
 * container and getRoot() return the same view.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.quaribex.android.magister.R;

/**
 * A light abstraction for the [R.layout.activity_status_cards] layout.
 */
public final class StatusCardsBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final CardView thirdCard;

    /**
     * A LottieAnimationView from the Lottie library; bind only stores it and starts no animation.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * A ContentLoadingProgressBar, whose show() and hide() delay visibility changes so that short
     * loads do not flicker.
     */
    @NonNull
    public final ContentLoadingProgressBar loadingProgress;

    /**
     * The primary, secondary and tertiary texts are plain TextView while the footer is
     * AppCompatTextView. findViewById's result is assigned to the declared type, so a widget of an
     * incompatible class in the layout throws ClassCastException at that assignment.
     */
    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    @NonNull
    public final AppCompatTextView footerText;

    private StatusCardsBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout container,
            @NonNull CardView firstCard,
            @NonNull CardView secondCard,
            @NonNull CardView thirdCard,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull ContentLoadingProgressBar loadingProgress,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText,
            @NonNull TextView tertiaryText,
            @NonNull AppCompatTextView footerText
    ) {
        this.root = root;
        this.container = container;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.loadingAnimation = loadingAnimation;
        this.loadingProgress = loadingProgress;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Casts view to ConstraintLayout before any lookup, so a root of another type fails with
     * ClassCastException ahead of any missing-view error. The remaining checks run cards,
     * animation, progress bar, texts and footer, and the first null stops the method.
     */
    @NonNull
    public static StatusCardsBinding bind(@NonNull View view) {
        final ConstraintLayout container = (ConstraintLayout) view;

        final int firstCardId = R.id.layout_status_cards_first_card;
        final CardView firstCard = view.findViewById(firstCardId);
        if (firstCard == null) {
            // getResourceName expands the ID into its package:type/name form, so the message names
            // the missing entry.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(firstCardId));
        }

        final int secondCardId = R.id.layout_status_cards_second_card;
        final CardView secondCard = view.findViewById(secondCardId);
        if (secondCard == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(secondCardId));
        }

        final int thirdCardId = R.id.layout_status_cards_third_card;
        final CardView thirdCard = view.findViewById(thirdCardId);
        if (thirdCard == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(thirdCardId));
        }

        final int loadingAnimationId = R.id.layout_status_cards_loading_animation;
        final LottieAnimationView loadingAnimation = view.findViewById(loadingAnimationId);
        if (loadingAnimation == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(loadingAnimationId));
        }

        final int loadingProgressId = R.id.layout_status_cards_loading_progress;
        final ContentLoadingProgressBar loadingProgress = view.findViewById(loadingProgressId);
        if (loadingProgress == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(loadingProgressId));
        }

        final int primaryTextId = R.id.layout_status_cards_primary_text;
        final TextView primaryText = view.findViewById(primaryTextId);
        if (primaryText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(primaryTextId));
        }

        final int secondaryTextId = R.id.layout_status_cards_secondary_text;
        final TextView secondaryText = view.findViewById(secondaryTextId);
        if (secondaryText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(secondaryTextId));
        }

        final int tertiaryTextId = R.id.layout_status_cards_tertiary_text;
        final TextView tertiaryText = view.findViewById(tertiaryTextId);
        if (tertiaryText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(tertiaryTextId));
        }

        final int footerTextId = R.id.layout_status_cards_footer_text;
        final AppCompatTextView footerText = view.findViewById(footerTextId);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(footerTextId));
        }

        // view goes in twice, as root and as container.
        return new StatusCardsBinding(
                (ConstraintLayout) view,
                container,
                firstCard,
                secondCard,
                thirdCard,
                loadingAnimation,
                loadingProgress,
                primaryText,
                secondaryText,
                tertiaryText,
                footerText
        );
    }

    /**
     * Inflates with attachToParent false so the parent's layout params apply without the inflater
     * attaching. The view is then added with addView only if attachToParent is true, which needs a
     * non-null parent.
     */
    @NonNull
    public static StatusCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        View view = inflater.inflate(R.layout.activity_status_cards, parent, false
        );
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
