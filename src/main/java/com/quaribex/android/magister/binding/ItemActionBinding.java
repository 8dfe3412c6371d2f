/*
 * Gives typed access to the views of the item_action layout: a button, three constraint layouts,
 * two images, two texts and a plain divider view. The inflate overloads create the tree without
 * letting the inflater attach it, optionally add it to a parent, and pass the layout root to bind.
 * bind fetches each child by id in a fixed order, and the first null stops it with a
 * NullPointerException naming that id. containerLayout is the root itself rather than a looked-up
 * child.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaribex.android.magister.R;

public final class ItemActionBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout leftLayout;

    @NonNull
    public final ConstraintLayout rightLayout;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final View divider;

    private ItemActionBinding(@NonNull ConstraintLayout rootView,
                              @NonNull AppCompatButton actionButton,
                              @NonNull ConstraintLayout leftLayout,
                              @NonNull ConstraintLayout rightLayout,
                              @NonNull ConstraintLayout containerLayout,
                              @NonNull AppCompatImageView firstImage,
                              @NonNull AppCompatImageView secondImage,
                              @NonNull AppCompatTextView firstText,
                              @NonNull AppCompatTextView secondText,
                              @NonNull View divider) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.containerLayout = containerLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, inflation gives the root no container layout parameters; the caller
        // attaches it later through getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return the layout's own root; with true and a parent it
        // would return the parent, and bind would then search the parent instead.
        View root = inflater.inflate(R.layout.item_action, parent, false);
        // A caller passing true must also pass a parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActionBinding bind(@NonNull View rootView) {
        int id;
        // Left with the id of the first missing view in "id".
        missingId:
        {
            // e.g. if actionButton and divider are both absent, id still holds R.id.actionButton
            // when the break runs, so only actionButton is named.
            id = R.id.actionButton;
            AppCompatButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.leftLayout;
            ConstraintLayout leftLayout = rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.rightLayout;
            ConstraintLayout rightLayout = rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            // containerLayout is the root by cast, so it cannot be reported missing, but a root of
            // another type throws ClassCastException after the first three lookups.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.firstImage;
            AppCompatImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.secondImage;
            AppCompatImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.firstText;
            AppCompatTextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            AppCompatTextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.divider;
            // The divider is typed as plain View, so a view of any class under this id is
            // accepted.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // rootView and containerLayout are one object.
            return new ItemActionBinding((ConstraintLayout) rootView, actionButton, leftLayout, rightLayout, containerLayout, firstImage, secondImage, firstText, secondText, divider);
        }
        // getResourceName gives the "package:id/name" form, e.g.
        // "com.quaribex.android.magister:id/divider" when only the divider is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
