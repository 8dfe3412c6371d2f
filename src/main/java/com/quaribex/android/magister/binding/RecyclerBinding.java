/*
 * Wraps a layout that holds an image, a RecyclerView and a label inside a container, all beneath a
 * ConstraintLayout root. inflate creates the view, attaches it when asked, and calls bind. bind
 * can also be used on its own with an existing view: it finds the four children by ID and throws a
 * NullPointerException naming the first one missing.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.R;

/**
 * Typed view references for the recycler layout. Here container is looked up by its own ID rather
 * than taken from the root, so it need not be the same view as getRoot(). inflate uses the
 * course tab's layout.
 */
public final class RecyclerBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout with no ID lookup.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView label;

    private RecyclerBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView image,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView label
    ) {
        this.root = root;
        this.container = container;
        this.image = image;
        this.recyclerView = recyclerView;
        this.label = label;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Declared before bind but relies on it. parent only supplies layout params during inflation,
     * and it must be non-null when attachToParent is true, because addView is then called on it.
     */
    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go in this order: container, image, recycler view, label. The root is cast to
     * ConstraintLayout only when the result is built, so a wrong root type surfaces only after all
     * four children are found.
     */
    @NonNull
    public static RecyclerBinding bind(@NonNull View view) {
        final int containerId = R.id.layout_recycler_container_layout;
        final ConstraintLayout container = view.findViewById(containerId);
        if (container == null) {
            // getResourceName gives the ID's package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(containerId));
        }

        final int imageId = R.id.layout_recycler_image;
        final AppCompatImageView image = view.findViewById(imageId);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(imageId));
        }

        final int recyclerViewId = R.id.layout_recycler_recycler_view;
        final RecyclerView recyclerView = view.findViewById(recyclerViewId);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(recyclerViewId));
        }

        final int labelId = R.id.layout_recycler_label;
        final AppCompatTextView label = view.findViewById(labelId);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(labelId));
        }

        // Reached only when all four lookups succeeded.
        return new RecyclerBinding(
                (ConstraintLayout) view,
                container,
                image,
                recyclerView,
                label
        );
    }
}
