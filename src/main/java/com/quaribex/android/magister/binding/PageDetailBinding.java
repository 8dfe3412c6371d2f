/*
 * Binds a ConstraintLayout-rooted layout whose children include ConstraintLayouts, a
 * NestedScrollView, a RecyclerView, image views, text views and a plain View. bind looks up
 * fourteen children by resource id in order and throws NullPointerException with the resource name
 * of the first one missing. Otherwise it passes them to the private constructor. The root is never
 * looked up: cast to ConstraintLayout, it becomes both rootView and headerLayout. rootView has no
 * accessor here, so callers reach the root through headerLayout.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class PageDetailBinding {
    /**
     * Same object as headerLayout; it is set only from the cast root.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout bottomLayout;

    public final AppCompatTextView dateView;

    /**
     * Typed as plain View, so any view carrying its id is accepted without a narrower type check.
     */
    public final View dividerView;

    public final ConstraintLayout footerLayout;

    public final AppCompatImageView iconView;

    public final RecyclerView listView;

    public final ConstraintLayout mainLayout;

    public final NestedScrollView scrollView;

    /**
     * The root itself, not a child looked up by id.
     */
    public final ConstraintLayout headerLayout;

    public final AppCompatImageView arrowView;

    public final AppCompatTextView authorView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView summaryView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView captionView;

    /**
     * The parameter order differs from the field declaration order, and bind passes its arguments
     * in this parameter order.
     */
    private PageDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout footerLayout,
            @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout mainLayout,
            @NonNull AppCompatImageView iconView, @NonNull AppCompatImageView arrowView,
            @NonNull NestedScrollView scrollView, @NonNull RecyclerView listView,
            @NonNull AppCompatTextView dateView, @NonNull AppCompatTextView authorView,
            @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView summaryView,
            @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView captionView,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.mainLayout = mainLayout;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.scrollView = scrollView;
        this.listView = listView;
        this.dateView = dateView;
        this.authorView = authorView;
        this.subtitleView = subtitleView;
        this.summaryView = summaryView;
        this.titleView = titleView;
        this.captionView = captionView;
        this.dividerView = dividerView;
    }

    @NonNull
    public static PageDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is written before each lookup so the code after this block knows which lookup failed.
        missingId: {
            id = 2131362037;
            ConstraintLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = 2131362038;
            ConstraintLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            // The cast sits between the footer and main lookups. If bottomLayout and footerLayout
            // exist but the root is not a ConstraintLayout, this throws ClassCastException before
            // any later view is checked.
            ConstraintLayout headerLayout = (ConstraintLayout) rootView;

            id = 2131362040;
            ConstraintLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = 2131362041;
            AppCompatImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131362042;
            AppCompatImageView arrowView = rootView.findViewById(id);
            if (arrowView == null) {
                break missingId;
            }

            id = 2131362043;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131362044;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = 2131362045;
            AppCompatTextView dateView = rootView.findViewById(id);
            if (dateView == null) {
                break missingId;
            }

            id = 2131362046;
            AppCompatTextView authorView = rootView.findViewById(id);
            if (authorView == null) {
                break missingId;
            }

            id = 2131362047;
            AppCompatTextView subtitleView = rootView.findViewById(id);
            if (subtitleView == null) {
                break missingId;
            }

            id = 2131362048;
            AppCompatTextView summaryView = rootView.findViewById(id);
            if (summaryView == null) {
                break missingId;
            }

            id = 2131362049;
            AppCompatTextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131362050;
            AppCompatTextView captionView = rootView.findViewById(id);
            if (captionView == null) {
                break missingId;
            }

            id = 2131362051;
            // A plain View lookup, so a view of any type with this id satisfies it.
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            // headerLayout appears twice, filling the rootView and headerLayout parameters.
            return new PageDetailBinding(headerLayout, bottomLayout, footerLayout, headerLayout, mainLayout, iconView, arrowView, scrollView, listView, dateView, authorView, subtitleView, summaryView, titleView, captionView, dividerView);
        }
        // Example: if bottomLayout and footerLayout exist but mainLayout does not, id holds
        // mainLayout's id here, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
