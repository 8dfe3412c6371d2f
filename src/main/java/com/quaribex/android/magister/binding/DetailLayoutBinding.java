/*
 * Holds typed references to the views of a detail layout whose root is a ConstraintLayout, so
 * callers reach its children through final fields instead of repeated findViewById calls. The only
 * way to get an instance is the static bind, which works on a view inflated elsewhere. bind looks
 * up each required child by ID, throws a NullPointerException naming the first ID it cannot find,
 * and passes the views to the private constructor. getRoot() and rootContainer both end up holding
 * the view passed to bind.
 */
package com.quaribex.android.magister.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaribex.android.magister.R;

public final class DetailLayoutBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; it is the same object as rootContainer,
     * because bind passes the cast view for both.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayout leftColumn;

    @NonNull
    public final LinearLayout rightColumn;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final LinearLayout bottomRow;

    @NonNull
    public final AppCompatTextView titleText;

    private DetailLayoutBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout rootContainer,
            @NonNull AppCompatImageView imageView,
            @NonNull LinearLayout leftColumn,
            @NonNull LinearLayout rightColumn,
            @NonNull ConstraintLayout footerLayout,
            @NonNull LinearLayout bottomRow,
            @NonNull AppCompatTextView titleText
    ) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.rootContainer = rootContainer;
        this.imageView = imageView;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.footerLayout = footerLayout;
        this.bottomRow = bottomRow;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Resolves the children by ID within view and its descendants, in field order, and the first
     * lookup that returns null throws, so later children are never checked. view must be a
     * ConstraintLayout or the casts throw ClassCastException, but a missing header is reported
     * before that cast is reached.
     */
    @NonNull
    public static DetailLayoutBinding bind(@NonNull View view) {
        final int headerLayoutId = R.id.layout_detail_header_layout;
        final ConstraintLayout headerLayout = view.findViewById(headerLayoutId);
        if (headerLayout == null) {
            // getResourceName turns the numeric ID into its package:type/name form, so the message
            // shows which layout entry is absent.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(headerLayoutId));
        }

        // The root itself serves as rootContainer; it is not looked up by ID.
        final ConstraintLayout rootContainer = (ConstraintLayout) view;

        final int imageViewId = R.id.layout_detail_image_view;
        final AppCompatImageView imageView = view.findViewById(imageViewId);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(imageViewId));
        }

        final int leftColumnId = R.id.layout_detail_left_column;
        final LinearLayout leftColumn = view.findViewById(leftColumnId);
        if (leftColumn == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(leftColumnId));
        }

        final int rightColumnId = R.id.layout_detail_right_column;
        final LinearLayout rightColumn = view.findViewById(rightColumnId);
        if (rightColumn == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rightColumnId));
        }

        final int footerLayoutId = R.id.layout_detail_footer_layout;
        final ConstraintLayout footerLayout = view.findViewById(footerLayoutId);
        if (footerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(footerLayoutId));
        }

        final int bottomRowId = R.id.layout_detail_bottom_row;
        final LinearLayout bottomRow = view.findViewById(bottomRowId);
        if (bottomRow == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(bottomRowId));
        }

        final int titleTextId = R.id.layout_detail_title_text;
        final AppCompatTextView titleText = view.findViewById(titleTextId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(titleTextId));
        }

        // Reached only when every lookup succeeded; the same cast view fills both root and
        // rootContainer.
        return new DetailLayoutBinding(
                (ConstraintLayout) view,
                headerLayout,
                rootContainer,
                imageView,
                leftColumn,
                rightColumn,
                footerLayout,
                bottomRow,
                titleText
        );
    }
}
