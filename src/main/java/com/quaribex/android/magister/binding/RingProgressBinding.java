/*
 * Binds the layout_ring_progress view tree into final fields: two ColorfulRingProgressView rings,
 * several nested constraint containers and nine text views. inflate builds the tree and may attach
 * it. bind then searches for sixteen children by ID in order, throws naming the first absent one,
 * and passes the rest to the private constructor. containerLayout is not searched for: it is the
 * root itself, so it and getRoot() are the same object.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaribex.android.magister.R;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

public final class RingProgressBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; containerLayout holds the same reference.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout centerLayout;

    /**
     * Taken from the root view rather than found by ID, so no missing-view check applies to it.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ConstraintLayout leftLayout;

    @NonNull
    public final ConstraintLayout rightLayout;

    /**
     * bind only locates this view; its progress values and colours stay at whatever the layout
     * sets until a caller changes them.
     */
    @NonNull
    public final ColorfulRingProgressView primaryRing;

    @NonNull
    public final ColorfulRingProgressView secondaryRing;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView unitText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView percentText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView footnoteText;

    /**
     * The parameter order differs from the field declaration order; here the rings come before the
     * side layouts. bind passes arguments in this constructor's order, and swapping two same-typed
     * parameters would compile and silently bind the wrong views.
     */
    private RingProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
                                @NonNull ColorfulRingProgressView primaryRing,
                                @NonNull ColorfulRingProgressView secondaryRing,
                                @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout centerLayout,
                                @NonNull ConstraintLayout rightLayout, @NonNull ConstraintLayout footerLayout,
                                @NonNull ConstraintLayout containerLayout, @NonNull AppCompatTextView titleText,
                                @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView valueText,
                                @NonNull AppCompatTextView unitText, @NonNull AppCompatTextView labelText,
                                @NonNull AppCompatTextView percentText, @NonNull AppCompatTextView detailText,
                                @NonNull AppCompatTextView captionText, @NonNull AppCompatTextView footnoteText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.primaryRing = primaryRing;
        this.secondaryRing = secondaryRing;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.footerLayout = footerLayout;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.labelText = labelText;
        this.percentText = percentText;
        this.detailText = detailText;
        this.captionText = captionText;
        this.footnoteText = footnoteText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static RingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams for that parent;
        // the attach, when requested, happens on the next step.
        View root = inflater.inflate(R.layout.layout_ring_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RingProgressBinding bind(@NonNull View rootView) {
        // Looks up each required child in order and reports the first one that is missing.
        int id;
        // id is reassigned before each lookup, so a break leaves it on the failed one. If unitText
        // is missing, for example, ten lookups succeed, id stays at unitText, and the exception
        // names it.
        missingId: {
            // IDs such as contentLayout and titleText are also used by other layouts. The lookup
            // is limited to rootView's own subtree, so only views inside this tree are matched.
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.primaryRing;
            ColorfulRingProgressView primaryRing = rootView.findViewById(id);
            if (primaryRing == null) {
                break missingId;
            }

            id = R.id.secondaryRing;
            ColorfulRingProgressView secondaryRing = rootView.findViewById(id);
            if (secondaryRing == null) {
                break missingId;
            }

            id = R.id.leftLayout;
            ConstraintLayout leftLayout = rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.centerLayout;
            ConstraintLayout centerLayout = rootView.findViewById(id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.rightLayout;
            ConstraintLayout rightLayout = rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            ConstraintLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            // The cast happens after the seven layout and ring lookups, so a root of the wrong
            // type fails with ClassCastException before any text view is checked.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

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

            id = R.id.valueText;
            AppCompatTextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.unitText;
            AppCompatTextView unitText = rootView.findViewById(id);
            if (unitText == null) {
                break missingId;
            }

            id = R.id.labelText;
            AppCompatTextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.percentText;
            AppCompatTextView percentText = rootView.findViewById(id);
            if (percentText == null) {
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

            // The arguments follow the constructor's parameter order, not the field order, and the
            // root appears twice: as rootView and as containerLayout.
            return new RingProgressBinding((ConstraintLayout) rootView, contentLayout, primaryRing,
                    secondaryRing, leftLayout, centerLayout, rightLayout, footerLayout, containerLayout, titleText,
                    subtitleText, valueText, unitText, labelText, percentText, detailText, captionText, footnoteText);
        }
        // Converts the failing numeric ID into its resource name so the exception message
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
