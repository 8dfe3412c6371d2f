/*
 * Holds typed references to the views of the blur_overlay layout, so callers read fields instead
 * of repeating findViewById lookups. inflate builds the view tree from the layout and hands its
 * root to bind. bind finds each required child by id and throws a NullPointerException naming the
 * first id it cannot find; otherwise it passes every view to the private constructor. All fields
 * are final and set once, so an instance reflects the tree it was bound to and does not change if
 * views are later removed.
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
import androidx.core.widget.ContentLoadingProgressBar;

import com.quaribex.android.magister.R;

import eightbitlab.com.blurview.BlurView;

public final class BlurOverlayBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    private BlurOverlayBinding(@NonNull ConstraintLayout rootView,
                               @NonNull BlurView blurView,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull AppCompatImageView imageView,
                               @NonNull ContentLoadingProgressBar progressBar,
                               @NonNull AppCompatTextView titleText,
                               @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlurOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view itself, so it returns the
        // inflated layout root rather than parent, and that root is what bind needs; parent, when
        // given, still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.blur_overlay, parent, false);
        // Attaching is done separately with addView, so a caller that passes true must also pass a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlurOverlayBinding bind(@NonNull View rootView) {
        int id;
        // Left with the id of the first missing view in "id".
        missingId:
        {
            id = R.id.blurView;
            BlurView blurView = rootView.findViewById(id);
            if (blurView == null) {
                break missingId;
            }

            // The root itself serves as contentLayout, so the root must be a ConstraintLayout; if
            // it is not, this cast throws ClassCastException before the remaining ids are checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.blurImage;
            AppCompatImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ContentLoadingProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.blurTitle;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.blurSubtitle;
            AppCompatTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            return new BlurOverlayBinding((ConstraintLayout) rootView, blurView, contentLayout, imageView, progressBar, titleText, subtitleText);
        }
        // Reached only through a break, when id holds the lookup that failed; getResourceName
        // turns it into the resource's name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
