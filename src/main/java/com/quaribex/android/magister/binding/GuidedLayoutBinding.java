/*
 * Binds the views of a constraint-based layout with header, content, footer and guideline parts
 * into final fields. An instance is reachable only through bind, because there is no inflate
 * method; the caller supplies an already-inflated view. bind looks up fifteen children by ID in a
 * fixed order, reusing a single id variable so that the first missing one can be named in the
 * thrown exception, and otherwise passes everything to the private constructor. footerLayout is
 * not looked up at all: it is the bound root view itself, so footerLayout and getRoot() return the
 * same object.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaribex.android.magister.R;

public final class GuidedLayoutBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; the same object is also stored in
     * footerLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Set to the same object as rootView rather than found by ID, so it can never trigger the
     * missing-view exception. Changing what it refers to means changing the root of the layout.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Guidelines are looked up like any other child and must exist in the layout even though they
     * draw nothing; if one is absent, bind throws.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView footnoteText;

    /**
     * Only bind calls this, passing views it has already checked for null; argument order must
     * match the parameter list, since many parameters share a type.
     */
    private GuidedLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
                                @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout footerLayout,
                                @NonNull Guideline guideline1, @NonNull Guideline guideline2,
                                @NonNull Guideline guideline3, @NonNull Guideline guideline4,
                                @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView badgeImage,
                                @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
                                @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView valueText,
                                @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView captionText,
                                @NonNull AppCompatTextView footnoteText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.captionText = captionText;
        this.footnoteText = footnoteText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout, because it is cast twice: once for footerLayout and
     * once for the root field.
     */
    @NonNull
    public static GuidedLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in order and reports the first one that is missing.
        int id;
        // A failed lookup breaks to the code after this block, and id still holds the ID just
        // tried. If guideline3 is missing, for example, four lookups succeed, id is left at
        // guideline3, and the exception names it.
        missingId: {
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            ConstraintLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            // This line does no lookup and no null check. The cast comes before guideline1 is
            // searched, so a root of the wrong type fails with ClassCastException before any later
            // missing child can be reported.
            ConstraintLayout footerLayout = (ConstraintLayout) rootView;

            id = R.id.guideline1;
            Guideline guideline1 = rootView.findViewById(id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = rootView.findViewById(id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = rootView.findViewById(id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.iconImage;
            AppCompatImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.badgeImage;
            AppCompatImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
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

            id = R.id.labelText;
            AppCompatTextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.valueText;
            AppCompatTextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.detailText;
            AppCompatTextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.captionText;
            AppCompatTextView captionText = rootView.findViewById(id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.footnoteText;
            AppCompatTextView footnoteText = rootView.findViewById(id);
            if (footnoteText == null) {
                break missingId;
            }

            // The root is passed twice, once cast as rootView and once as the already-cast
            // footerLayout.
            return new GuidedLayoutBinding((ConstraintLayout) rootView, contentLayout, headerLayout, footerLayout,
                    guideline1, guideline2, guideline3, guideline4, iconImage, badgeImage, titleText, subtitleText,
                    labelText, valueText, detailText, captionText, footnoteText);
        }
        // Reached only after a break; the resource name turns the numeric ID into a readable entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
