/*
 * Holds typed references to a player control overlay under a ConstraintLayout root: a title, a
 * container, two BlurViews, three sections, left and right icons, a loading bar, four labels and
 * three frames. Only bind creates instances. It takes a view inflated elsewhere, looks up each of
 * the seventeen children by ID in a fixed order, and throws a NullPointerException naming the
 * first one absent. container here is found by its own ID, not taken from the root view.
 */
package com.quaribex.android.magister.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.quaribex.android.magister.R;

import eightbitlab.com.blurview.BlurView;

public final class PlayerControlsBinding {
    /**
     * The view given to bind; every other field is a view found by ID under it.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Looked up by ID, so it is not necessarily the same view as getRoot().
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * A view from the blurview library. bind only stores it and configures no blurring, so any
     * setup is left to the caller.
     */
    @NonNull
    public final BlurView blurTop;

    @NonNull
    public final BlurView blurBottom;

    @NonNull
    public final ConstraintLayout sectionOne;

    @NonNull
    public final ConstraintLayout sectionTwo;

    @NonNull
    public final ConstraintLayout sectionThree;

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    /**
     * A ContentLoadingProgressBar, whose show() and hide() delay visibility changes so that brief
     * loads do not flash the bar.
     */
    @NonNull
    public final ContentLoadingProgressBar loadingBar;

    /**
     * The four labels share one type and differ only by ID, so if two IDs were swapped in the
     * layout, their fields would swap without any error.
     */
    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final AppCompatTextView labelFour;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final FrameLayout frameThree;

    /**
     * Takes the views in the order bind finds them. Because it is private, every instance has
     * passed all of bind's checks.
     */
    private PlayerControlsBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView titleText,
            @NonNull ConstraintLayout container,
            @NonNull BlurView blurTop,
            @NonNull BlurView blurBottom,
            @NonNull ConstraintLayout sectionOne,
            @NonNull ConstraintLayout sectionTwo,
            @NonNull ConstraintLayout sectionThree,
            @NonNull AppCompatImageView iconLeft,
            @NonNull AppCompatImageView iconRight,
            @NonNull ContentLoadingProgressBar loadingBar,
            @NonNull AppCompatTextView labelOne,
            @NonNull AppCompatTextView labelTwo,
            @NonNull AppCompatTextView labelThree,
            @NonNull AppCompatTextView labelFour,
            @NonNull FrameLayout frameOne,
            @NonNull FrameLayout frameTwo,
            @NonNull FrameLayout frameThree
    ) {
        this.root = root;
        this.titleText = titleText;
        this.container = container;
        this.blurTop = blurTop;
        this.blurBottom = blurBottom;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.loadingBar = loadingBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The checks run in declaration order, from the title to the third frame, and each failure
     * stops binding at once: a layout lacking both a label and a frame reports only the label.
     * view must be a ConstraintLayout, but the cast comes only in the return, after all seventeen
     * lookups.
     */
    @NonNull
    public static PlayerControlsBinding bind(@NonNull View view) {
        final int titleTextId = R.id.layout_player_controls_title_text;
        final AppCompatTextView titleText = view.findViewById(titleTextId);
        if (titleText == null) {
            // getResourceName expands the ID into its package:type/name form, so the message names
            // the layout entry.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(titleTextId));
        }

        final int containerId = R.id.layout_player_controls_container_layout;
        final ConstraintLayout container = view.findViewById(containerId);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(containerId));
        }

        final int blurTopId = R.id.layout_player_controls_blur_top;
        final BlurView blurTop = view.findViewById(blurTopId);
        if (blurTop == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(blurTopId));
        }

        final int blurBottomId = R.id.layout_player_controls_blur_bottom;
        final BlurView blurBottom = view.findViewById(blurBottomId);
        if (blurBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(blurBottomId));
        }

        final int sectionOneId = R.id.layout_player_controls_section_one;
        final ConstraintLayout sectionOne = view.findViewById(sectionOneId);
        if (sectionOne == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(sectionOneId));
        }

        final int sectionTwoId = R.id.layout_player_controls_section_two;
        final ConstraintLayout sectionTwo = view.findViewById(sectionTwoId);
        if (sectionTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(sectionTwoId));
        }

        final int sectionThreeId = R.id.layout_player_controls_section_three;
        final ConstraintLayout sectionThree = view.findViewById(sectionThreeId);
        if (sectionThree == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(sectionThreeId));
        }

        final int iconLeftId = R.id.layout_player_controls_icon_left;
        final AppCompatImageView iconLeft = view.findViewById(iconLeftId);
        if (iconLeft == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(iconLeftId));
        }

        final int iconRightId = R.id.layout_player_controls_icon_right;
        final AppCompatImageView iconRight = view.findViewById(iconRightId);
        if (iconRight == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(iconRightId));
        }

        final int loadingBarId = R.id.layout_player_controls_loading_bar;
        final ContentLoadingProgressBar loadingBar = view.findViewById(loadingBarId);
        if (loadingBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(loadingBarId));
        }

        final int labelOneId = R.id.layout_player_controls_label_one;
        final AppCompatTextView labelOne = view.findViewById(labelOneId);
        if (labelOne == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(labelOneId));
        }

        final int labelTwoId = R.id.layout_player_controls_label_two;
        final AppCompatTextView labelTwo = view.findViewById(labelTwoId);
        if (labelTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(labelTwoId));
        }

        final int labelThreeId = R.id.layout_player_controls_label_three;
        final AppCompatTextView labelThree = view.findViewById(labelThreeId);
        if (labelThree == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(labelThreeId));
        }

        final int labelFourId = R.id.layout_player_controls_label_four;
        final AppCompatTextView labelFour = view.findViewById(labelFourId);
        if (labelFour == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(labelFourId));
        }

        final int frameOneId = R.id.layout_player_controls_frame_one;
        final FrameLayout frameOne = view.findViewById(frameOneId);
        if (frameOne == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(frameOneId));
        }

        final int frameTwoId = R.id.layout_player_controls_frame_two;
        final FrameLayout frameTwo = view.findViewById(frameTwoId);
        if (frameTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(frameTwoId));
        }

        final int frameThreeId = R.id.layout_player_controls_frame_three;
        final FrameLayout frameThree = view.findViewById(frameThreeId);
        if (frameThree == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(frameThreeId));
        }

        // Reached only once every lookup has found its view.
        return new PlayerControlsBinding(
                (ConstraintLayout) view,
                titleText,
                container,
                blurTop,
                blurBottom,
                sectionOne,
                sectionTwo,
                sectionThree,
                iconLeft,
                iconRight,
                loadingBar,
                labelOne,
                labelTwo,
                labelThree,
                labelFour,
                frameOne,
                frameTwo,
                frameThree
        );
    }
}
