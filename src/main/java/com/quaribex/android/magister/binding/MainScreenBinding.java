/*
 * Gives typed access to the main screen's views: an app bar, an icon image, a toolbar layout, a
 * title switcher and six ConstraintLayout sections under a ConstraintLayout root. The one-argument
 * inflate delegates to the three-argument form with no parent, and that form inflates the layout
 * and passes it to bind. bind looks up every child and stops with a NullPointerException at the
 * first ID not found. getRoot() returns the inflated view itself.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.quaribex.android.magister.R;

/**
 * A light abstraction for the [R.layout.activity_main_screen] layout.
 */
public final class MainScreenBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout rather than found by ID.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayout toolbarLayout;

    /**
     * A TextSwitcher, so callers change the title through the switcher, which swaps between its
     * child views, instead of through a single text view.
     */
    @NonNull
    public final TextSwitcher titleSwitcher;

    @NonNull
    public final ConstraintLayout sectionOne;

    @NonNull
    public final ConstraintLayout sectionTwo;

    @NonNull
    public final ConstraintLayout sectionThree;

    @NonNull
    public final ConstraintLayout sectionFour;

    @NonNull
    public final ConstraintLayout sectionFive;

    @NonNull
    public final ConstraintLayout sectionSix;

    private MainScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppBarLayout appBar,
            @NonNull AppCompatImageView iconImage,
            @NonNull LinearLayout toolbarLayout,
            @NonNull TextSwitcher titleSwitcher,
            @NonNull ConstraintLayout sectionOne,
            @NonNull ConstraintLayout sectionTwo,
            @NonNull ConstraintLayout sectionThree,
            @NonNull ConstraintLayout sectionFour,
            @NonNull ConstraintLayout sectionFive,
            @NonNull ConstraintLayout sectionSix
    ) {
        this.root = root;
        this.appBar = appBar;
        this.iconImage = iconImage;
        this.toolbarLayout = toolbarLayout;
        this.titleSwitcher = titleSwitcher;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks up the children in a fixed order, the app bar first and sections one to six last.
     * findViewById searches view and all its descendants, so each child may sit at any depth. The
     * cast of view to ConstraintLayout happens only when the result is built, after all ten
     * lookups have passed.
     */
    @NonNull
    public static MainScreenBinding bind(@NonNull View view) {
        final int appBarId = R.id.main_screen_app_bar;
        final AppBarLayout appBar = view.findViewById(appBarId);
        if (appBar == null) {
            // getResourceName expands the ID into its package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(appBarId));
        }

        final int iconImageId = R.id.main_screen_icon_image;
        final AppCompatImageView iconImage = view.findViewById(iconImageId);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(iconImageId));
        }

        final int toolbarLayoutId = R.id.main_screen_toolbar_layout;
        final LinearLayout toolbarLayout = view.findViewById(toolbarLayoutId);
        if (toolbarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(toolbarLayoutId));
        }

        final int titleSwitcherId = R.id.main_screen_title_switcher;
        final TextSwitcher titleSwitcher = view.findViewById(titleSwitcherId);
        if (titleSwitcher == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(titleSwitcherId));
        }

        final int sectionOneId = R.id.main_screen_section_one;
        final ConstraintLayout sectionOne = view.findViewById(sectionOneId);
        if (sectionOne == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(sectionOneId));
        }

        final int sectionTwoId = R.id.main_screen_section_two;
        final ConstraintLayout sectionTwo = view.findViewById(sectionTwoId);
        if (sectionTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(sectionTwoId));
        }

        final int sectionThreeId = R.id.main_screen_section_three;
        final ConstraintLayout sectionThree = view.findViewById(sectionThreeId);
        if (sectionThree == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(sectionThreeId));
        }

        final int sectionFourId = R.id.main_screen_section_four;
        final ConstraintLayout sectionFour = view.findViewById(sectionFourId);
        if (sectionFour == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(sectionFourId));
        }

        final int sectionFiveId = R.id.main_screen_section_five;
        final ConstraintLayout sectionFive = view.findViewById(sectionFiveId);
        if (sectionFive == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(sectionFiveId));
        }

        final int sectionSixId = R.id.main_screen_section_six;
        final ConstraintLayout sectionSix = view.findViewById(sectionSixId);
        if (sectionSix == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(sectionSixId));
        }

        // Reached only when all ten children were found.
        return new MainScreenBinding(
                (ConstraintLayout) view,
                appBar,
                iconImage,
                toolbarLayout,
                titleSwitcher,
                sectionOne,
                sectionTwo,
                sectionThree,
                sectionFour,
                sectionFive,
                sectionSix
        );
    }

    /**
     * Inflates with no parent, so the inflater does not apply the root's layout attributes against
     * any container and attaches nothing.
     */
    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation. When attachToParent is true, the view
     * is added with addView afterwards, which requires a non-null parent.
     */
    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_main_screen, parent, false);

        if (attachToParent) parent.addView(view);

        return bind(view);
    }
}
