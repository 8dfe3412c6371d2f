/*
 * Binds the views of one list row: a ConstraintLayout root with image, title and subtitle
 * children. inflate creates the row from its layout resource and passes it to bind, and bind can
 * also be called directly on a row view inflated elsewhere. bind finds each child by ID and throws
 * a NullPointerException naming the first one absent.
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

import com.quaribex.android.magister.R;

/**
 * A light abstraction for the [R.layout.activity_list_item] layout.
 */
public final class ListItemBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * The root view itself, so container and getRoot() refer to one object.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    private ListItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText
    ) {
        this.root = root;
        this.container = container;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * view must be a ConstraintLayout, and the cast comes first, so a wrong root type throws
     * ClassCastException before any child lookup runs.
     */
    @NonNull
    public static ListItemBinding bind(@NonNull View view) {
        final ConstraintLayout container = (ConstraintLayout) view;

        final int imageId = R.id.list_item_image;
        final AppCompatImageView image = view.findViewById(imageId);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(imageId));
        }

        final int titleTextId = R.id.list_item_title_text;
        final AppCompatTextView titleText = view.findViewById(titleTextId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(titleTextId));
        }

        final int subtitleTextId = R.id.list_item_subtitle_text;
        final AppCompatTextView subtitleText = view.findViewById(subtitleTextId);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(subtitleTextId));
        }

        return new ListItemBinding(
                (ConstraintLayout) view,
                container,
                image,
                titleText,
                subtitleText
        );
    }

    /**
     * Always inflates with attachToParent false, so parent only supplies layout params to the
     * row's root, then adds the view by hand when asked. parent must be non-null whenever
     * attachToParent is true, since addView is called on it directly.
     */
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_list_item, parent, false);

        if (attachToParent) parent.addView(view);

        return bind(view);
    }
}
