/*
 * Gives typed access to the views of one inflated layout. bind looks up each required child of the
 * given root by resource id, stops at the first one not found and throws with that id's resource
 * name, and otherwise hands the views to the private constructor. The root must be a
 * ConstraintLayout, and that same object fills both rootView and contentLayout. All fields are
 * final and set once in the constructor, so a binding keeps pointing at the views found when bind
 * ran.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;

import com.yuyakaido.android.cardstackview.CardStackView;

public final class CardStackBinding2 {
    public final CardStackView cardStackView;

    public final AppCompatTextView subtitleView;

    public final Guideline startGuideline;

    public final ConstraintLayout actionsLayout;

    public final AppCompatTextView buttonView;

    public final ContentLoadingProgressBar loadingBar;

    public final Guideline endGuideline;

    public final ConstraintLayout headerLayout;

    public final AppCompatImageView imageView;

    /**
     * Not looked up by id: this is the root passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleView;

    /**
     * Set from the cast root, so it is the same object as contentLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * bind is the only caller, and its argument order differs from the field order above, so a new
     * view must go into the same position here and in the call at the end of bind.
     */
    private CardStackBinding2(@NonNull ConstraintLayout rootView, @NonNull CardStackView cardStackView, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout actionsLayout, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView imageView, @NonNull ContentLoadingProgressBar loadingBar, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView buttonView, @NonNull Guideline startGuideline, @NonNull Guideline endGuideline) {
        this.rootView = rootView;
        this.cardStackView = cardStackView;
        this.headerLayout = headerLayout;
        this.actionsLayout = actionsLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.loadingBar = loadingBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.buttonView = buttonView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    @NonNull
    public static CardStackBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup writes its id before calling findViewById; that write order is what lets the
        // code after the block name the view that failed.
        missingId: {
            id = 2131362220;
            CardStackView cardStackView = rootView.findViewById(id);
            if (cardStackView == null) {
                break missingId;
            }

            id = 2131362221;
            ConstraintLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131362222;
            ConstraintLayout actionsLayout = rootView.findViewById(id);
            if (actionsLayout == null) {
                break missingId;
            }

            // The root is cast, not looked up; if it is not a ConstraintLayout this throws
            // ClassCastException, but only once the three lookups above have succeeded.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = 2131362224;
            AppCompatImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131362225;
            ContentLoadingProgressBar loadingBar = rootView.findViewById(id);
            if (loadingBar == null) {
                break missingId;
            }

            id = 2131362226;
            AppCompatTextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131362227;
            AppCompatTextView subtitleView = rootView.findViewById(id);
            if (subtitleView == null) {
                break missingId;
            }

            id = 2131362228;
            AppCompatTextView buttonView = rootView.findViewById(id);
            if (buttonView == null) {
                break missingId;
            }

            id = 2131362596;
            Guideline startGuideline = rootView.findViewById(id);
            if (startGuideline == null) {
                break missingId;
            }

            id = 2131362597;
            Guideline endGuideline = rootView.findViewById(id);
            if (endGuideline == null) {
                break missingId;
            }

            // rootView1 is passed twice, filling both the root slot and the contentLayout slot.
            return new CardStackBinding2(rootView1, cardStackView, headerLayout, actionsLayout, rootView1, imageView, loadingBar, titleView, subtitleView, buttonView, startGuideline, endGuideline);
        }
        // getResourceName gives the id's package:type/entry name for the message, and itself
        // throws Resources.NotFoundException if the id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
