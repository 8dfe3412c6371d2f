/*
 * Wraps the views of a ConstraintLayout-rooted layout whose children include a MotionLayout, a
 * RecyclerView, image views and text views. bind finds eleven children by resource id in a fixed
 * order. It stops at the first that is absent and throws NullPointerException naming it, and
 * otherwise constructs the binding with the root cast to ConstraintLayout. Each of the eleven
 * public fields refers to a child found by id, and the root is reachable only through getRoot.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MotionListBinding2 {
    public final ConstraintLayout contentLayout;

    public final AppCompatImageView closeView;

    public final RecyclerView listView;

    public final AppCompatTextView emptyView;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout headerLayout;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public final AppCompatImageView menuView;

    public final MotionLayout motionLayout;

    public final AppCompatTextView subtitleView;

    /**
     * bind is the only caller, and its final call passes arguments in this parameter order; adding
     * a view means updating both together.
     */
    private MotionListBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView,
            @NonNull AppCompatTextView titleView, @NonNull ConstraintLayout headerLayout,
            @NonNull AppCompatTextView subtitleView, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout, @NonNull AppCompatImageView closeView,
            @NonNull AppCompatImageView menuView, @NonNull MotionLayout motionLayout,
            @NonNull RecyclerView listView, @NonNull AppCompatTextView emptyView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.closeView = closeView;
        this.menuView = menuView;
        this.motionLayout = motionLayout;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    @NonNull
    public static MotionListBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is assigned before its lookup, and the lookups run in the order written, so when
        // several views are missing only the first one is named.
        missingId: {
            id = 2131362012;
            AppCompatImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131362013;
            AppCompatTextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131362531;
            ConstraintLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131362532;
            AppCompatTextView subtitleView = rootView.findViewById(id);
            if (subtitleView == null) {
                break missingId;
            }

            id = 2131363070;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131363071;
            ConstraintLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131363072;
            AppCompatImageView closeView = rootView.findViewById(id);
            if (closeView == null) {
                break missingId;
            }

            id = 2131363073;
            AppCompatImageView menuView = rootView.findViewById(id);
            if (menuView == null) {
                break missingId;
            }

            id = 2131363074;
            // findViewById is generic, so a view with this id that is not a MotionLayout fails
            // with ClassCastException here instead of returning null.
            MotionLayout motionLayout = rootView.findViewById(id);
            if (motionLayout == null) {
                break missingId;
            }

            id = 2131363075;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = 2131363076;
            AppCompatTextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            // The root is cast only after all eleven lookups succeed, so a missing child is
            // reported ahead of a wrong root type.
            return new MotionListBinding2((ConstraintLayout) rootView, iconView, titleView, headerLayout, subtitleView, contentLayout, footerLayout, closeView, menuView, motionLayout, listView, emptyView);
        }
        // Example: if menuView is absent, id still holds the value set just before that lookup,
        // and that id's resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Declared after the methods, but as a final field it is still set in the constructor before
     * getRoot can be called.
     */
    private final ConstraintLayout rootView;
}
