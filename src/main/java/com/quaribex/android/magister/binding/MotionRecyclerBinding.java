/*
 * Gives typed handles to the views of a ConstraintLayout-rooted layout containing a MotionLayout,
 * a RecyclerView, three ConstraintLayouts, an image view and three text views. bind looks up nine
 * children by resource id and throws with the resource name of the first one missing. Only after
 * that does it cast the root and build the binding, whose fields are all final. getRoot returns
 * that cast root.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MotionRecyclerBinding {
    /**
     * A child found by id, distinct from the root that getRoot returns.
     */
    public final ConstraintLayout firstLayout;

    public final ConstraintLayout secondLayout;

    public final ConstraintLayout thirdLayout;

    public final AppCompatImageView iconView;

    public final RecyclerView listView;

    public final MotionLayout motionLayout;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView detailView;

    private final ConstraintLayout rootView;

    private MotionRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout, @NonNull AppCompatImageView iconView, @NonNull MotionLayout motionLayout, @NonNull RecyclerView listView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView detailView) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.iconView = iconView;
        this.motionLayout = motionLayout;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    @NonNull
    public static MotionRecyclerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run top to bottom and id always holds the current one, so a failure even at the
        // last step, detailView, reports detailView's id.
        missingId: {
            id = 2131362199;
            ConstraintLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = 2131363077;
            ConstraintLayout secondLayout = rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = 2131363078;
            ConstraintLayout thirdLayout = rootView.findViewById(id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = 2131363079;
            AppCompatImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131363080;
            // If the view under this id has another type, the generic findViewById throws
            // ClassCastException instead of yielding null.
            MotionLayout motionLayout = rootView.findViewById(id);
            if (motionLayout == null) {
                break missingId;
            }

            id = 2131363081;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = 2131363082;
            AppCompatTextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131363083;
            AppCompatTextView subtitleView = rootView.findViewById(id);
            if (subtitleView == null) {
                break missingId;
            }

            id = 2131363084;
            AppCompatTextView detailView = rootView.findViewById(id);
            if (detailView == null) {
                break missingId;
            }

            // The root is cast here, after all nine lookups; a root that is not a ConstraintLayout
            // throws ClassCastException at this point.
            return new MotionRecyclerBinding((ConstraintLayout) rootView, firstLayout, secondLayout, thirdLayout, iconView, motionLayout, listView, titleView, subtitleView, detailView);
        }
        // For an id with no resource entry, getResourceName throws Resources.NotFoundException,
        // and that replaces the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
