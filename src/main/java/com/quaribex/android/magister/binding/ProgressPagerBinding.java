/*
 * Gives typed access to the views of a ConstraintLayout-rooted layout. Its children include a
 * LinearLayout, four CircularProgressBar views, a ViewPager2, a ConstraintLayout and four image
 * views. bind finds eleven children by id and throws with the resource name of the first one
 * missing. Otherwise it builds the binding with the root cast to ConstraintLayout, and that root
 * fills both rootView and secondLayout. With no getRoot here, secondLayout is the public handle on
 * the root.
 */
package com.quaribex.android.magister.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ProgressPagerBinding {
    /**
     * Same object as secondLayout.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView closeView;

    public final LinearLayout containerLayout;

    public final ConstraintLayout firstLayout;

    public final AppCompatImageView nextView;

    public final AppCompatImageView playView;

    public final AppCompatImageView prevView;

    /**
     * progressOne through progressFour each come from their own id lookup, made in that order in
     * bind.
     */
    public final CircularProgressBar progressOne;

    public final CircularProgressBar progressFour;

    public final CircularProgressBar progressThree;

    public final CircularProgressBar progressTwo;

    public final ViewPager2 pager;

    /**
     * The root itself, not found by id.
     */
    public final ConstraintLayout secondLayout;

    /**
     * bind is the only caller, and it passes the same object for rootView and secondLayout.
     */
    private ProgressPagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout containerLayout, @NonNull CircularProgressBar progressOne,
            @NonNull CircularProgressBar progressTwo, @NonNull CircularProgressBar progressThree,
            @NonNull CircularProgressBar progressFour, @NonNull ConstraintLayout firstLayout,
            @NonNull ConstraintLayout secondLayout, @NonNull ViewPager2 pager,
            @NonNull AppCompatImageView nextView, @NonNull AppCompatImageView prevView,
            @NonNull AppCompatImageView playView, @NonNull AppCompatImageView closeView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.progressThree = progressThree;
        this.progressFour = progressFour;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.pager = pager;
        this.nextView = nextView;
        this.prevView = prevView;
        this.playView = playView;
        this.closeView = closeView;
    }

    @NonNull
    public static ProgressPagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the written order and stop at the first null, so later views are not
        // checked once one is missing.
        missingId: {
            id = 2131362860;
            LinearLayout containerLayout = rootView.findViewById(id);
            if (containerLayout == null) {
                break missingId;
            }

            id = 2131362880;
            // A view with this id that is not a CircularProgressBar makes the generic findViewById
            // throw ClassCastException.
            CircularProgressBar progressOne = rootView.findViewById(id);
            if (progressOne == null) {
                break missingId;
            }

            id = 2131362881;
            CircularProgressBar progressTwo = rootView.findViewById(id);
            if (progressTwo == null) {
                break missingId;
            }

            id = 2131362882;
            CircularProgressBar progressThree = rootView.findViewById(id);
            if (progressThree == null) {
                break missingId;
            }

            id = 2131362883;
            CircularProgressBar progressFour = rootView.findViewById(id);
            if (progressFour == null) {
                break missingId;
            }

            id = 2131362884;
            ConstraintLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            // The cast is reached only after the container, all four progress bars and firstLayout
            // were found; a root of another type then throws ClassCastException.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = 2131362887;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = 2131362888;
            AppCompatImageView nextView = rootView.findViewById(id);
            if (nextView == null) {
                break missingId;
            }

            id = 2131362889;
            AppCompatImageView prevView = rootView.findViewById(id);
            if (prevView == null) {
                break missingId;
            }

            id = 2131362890;
            AppCompatImageView playView = rootView.findViewById(id);
            if (playView == null) {
                break missingId;
            }

            id = 2131362891;
            AppCompatImageView closeView = rootView.findViewById(id);
            if (closeView == null) {
                break missingId;
            }

            // rootView1 is passed for both rootView and secondLayout.
            return new ProgressPagerBinding(rootView1, containerLayout, progressOne, progressTwo, progressThree, progressFour, firstLayout, rootView1, pager, nextView, prevView, playView, closeView);
        }
        // The message is the fixed prefix followed by the package:type/entry name that
        // getResourceName returns for the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
