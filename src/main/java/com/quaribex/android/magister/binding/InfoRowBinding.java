/*
 * Binds a single row layout, layout_info_row, to final view fields. inflate builds the tree and
 * may attach it to a parent; bind finds six children by ID and stops at the first one missing with
 * an exception that names it. textLayout is not searched for: it is the root view itself, so it is
 * the same object as getRoot().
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

public final class InfoRowBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; textLayout refers to this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Assigned from the root view rather than looked up, so no missing-ID check guards it.
     */
    @NonNull
    public final ConstraintLayout textLayout;

    @NonNull
    public final ConstraintLayout trailingLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView detailText;

    private InfoRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconImage,
                           @NonNull ConstraintLayout contentLayout,
                           @NonNull ConstraintLayout textLayout, @NonNull ConstraintLayout trailingLayout,
                           @NonNull AppCompatTextView titleText,
                           @NonNull AppCompatTextView subtitleText,
                           @NonNull AppCompatTextView detailText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.textLayout = textLayout;
        this.trailingLayout = trailingLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists here, so callers always choose the parent and whether
     * to attach. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static InfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflating against parent without attaching lets the root receive LayoutParams suited to
        // that parent before addView runs.
        View root = inflater.inflate(R.layout.layout_info_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoRowBinding bind(@NonNull View rootView) {
        // Looks up each required child in order and reports the first one that is missing.
        int id;
        // id is updated before each lookup, so a break leaves it on the first missing ID. If
        // trailingLayout is absent, for example, iconImage and contentLayout are found and the
        // exception names trailingLayout.
        missingId: {
            id = R.id.iconImage;
            AppCompatImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // The cast happens after two lookups, so a missing iconImage or contentLayout is
            // reported before a root of the wrong type raises ClassCastException.
            ConstraintLayout textLayout = (ConstraintLayout) rootView;

            id = R.id.trailingLayout;
            ConstraintLayout trailingLayout = rootView.findViewById(id);
            if (trailingLayout == null) {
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

            id = R.id.detailText;
            AppCompatTextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            // The root is cast again here and, with textLayout, appears twice in the arguments.
            return new InfoRowBinding((ConstraintLayout) rootView, iconImage, contentLayout, textLayout,
                    trailingLayout, titleText, subtitleText, detailText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
