/*
 * Binds an inflated tree containing a MotionLayout, a RecyclerView, an image, two texts and two
 * constraint layouts to typed final fields. bind looks up all seven children by id in field order
 * and throws a NullPointerException naming the first id that returns null. Only a complete set
 * reaches the private constructor, after which getRoot hands back the root cast to
 * ConstraintLayout.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.R;

public final class ItemMotionBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout leftLayout;

    @NonNull
    public final ConstraintLayout rightLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    private ItemMotionBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ConstraintLayout leftLayout,
                              @NonNull ConstraintLayout rightLayout,
                              @NonNull AppCompatImageView imageView,
                              @NonNull MotionLayout motionLayout,
                              @NonNull RecyclerView recyclerView,
                              @NonNull AppCompatTextView titleText,
                              @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.imageView = imageView;
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMotionBinding bind(@NonNull View rootView) {
        int id;
        // Left with the id of the first missing view in "id".
        missingId:
        {
            // The field leftLayout is filled from the id contentLayout, and rightLayout from
            // motionContainer, so a layout change to either id must be matched here.
            id = R.id.contentLayout;
            ConstraintLayout leftLayout = rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            // The assignment casts whatever view carries this id, so it must be a ConstraintLayout
            // or a subclass of it, or ClassCastException is thrown.
            id = R.id.motionContainer;
            ConstraintLayout rightLayout = rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.motionLayout;
            MotionLayout motionLayout = rootView.findViewById(id);
            if (motionLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            AppCompatTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            // Unlike the child views, the root is not searched for: it is cast only here, after
            // all seven lookups succeed.
            return new ItemMotionBinding((ConstraintLayout) rootView, leftLayout, rightLayout, imageView, motionLayout, recyclerView, titleText, subtitleText);
        }
        // Only a break reaches here; e.g. a layout lacking just recyclerView leaves id equal to
        // R.id.recyclerView, and that resource's name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
