/*
 * Binds the views of one ConstraintLayout-rooted layout. inflate creates the layout and passes it
 * to bind, which looks up the required children by id. It fails on the first missing child with
 * that child's resource name, and otherwise builds the binding. The root object serves both as
 * rootView and as headerLayout.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemPairBinding {

    public final ConstraintLayout contentLayout;

    /**
     * Not found by id: it holds the root itself.
     */
    public final ConstraintLayout headerLayout;

    public final ConstraintLayout footerLayout;

    public final AppCompatTextView titleView;

    public final AppCompatTextView valueView;

    private final ConstraintLayout rootView;

    private ItemPairBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout footerLayout, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView valueView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @NonNull
    public static ItemPairBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = 2131362820;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // The cast comes after the contentLayout lookup, so a missing contentLayout is
            // reported before a wrong root type could raise ClassCastException.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = 2131362822;
            ConstraintLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131362824;
            AppCompatTextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131362825;
            AppCompatTextView valueView = rootView.findViewById(id);
            if (valueView == null) {
                break missingId;
            }

            // rootView1 fills both the root and the headerLayout parameters.
            return new ItemPairBinding(rootView1, contentLayout, rootView1, footerLayout, titleView, valueView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so LayoutInflater can build layout params for the root, while
        // attachToRoot stays false; attaching happens below, and only on request.
        View root = inflater.inflate(2131558583, parent, false);
        if (attachToParent) {
            // When attachToParent is true the caller must supply a non-null parent, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
