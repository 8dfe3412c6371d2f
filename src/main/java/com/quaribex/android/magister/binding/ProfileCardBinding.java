/*
 * Binds a layout with a card, a header, a scroll view, an image and two texts to typed fields,
 * plus three nested ItemIconBinding objects for included sub-layouts. bind first finds seven
 * direct views by id. For each included view it then checks that the view exists and hands it to
 * ItemIconBinding.bind, so the nested bindings are built in the order one, two, three. A null
 * lookup ends the labeled block and throws a NullPointerException naming the missing id, and an
 * exception from ItemIconBinding.bind is not caught, so it passes straight to the caller.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.quaribex.android.magister.R;

public final class ProfileCardBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Holds a nested binding rather than a View; its views are reached through that binding's own
     * fields.
     */
    @NonNull
    public final ItemIconBinding includedOne;

    @NonNull
    public final ItemIconBinding includedTwo;

    @NonNull
    public final ItemIconBinding includedThree;

    private ProfileCardBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull ConstraintLayout headerLayout,
                               @NonNull CardView cardView,
                               @NonNull AppCompatImageView imageView,
                               @NonNull NestedScrollView scrollView,
                               @NonNull AppCompatTextView titleText,
                               @NonNull AppCompatTextView subtitleText,
                               @NonNull ItemIconBinding includedOne,
                               @NonNull ItemIconBinding includedTwo,
                               @NonNull ItemIconBinding includedThree) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.includedOne = includedOne;
        this.includedTwo = includedTwo;
        this.includedThree = includedThree;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileCardBinding bind(@NonNull View rootView) {
        int id;
        // Left with the id of the first missing view in "id".
        missingId:
        {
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

            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            // The field imageView is filled from the id profileImage, titleText from profileTitle,
            // and subtitleText from profileSubtitle.
            id = R.id.profileImage;
            AppCompatImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.profileTitle;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.profileSubtitle;
            AppCompatTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            // e.g. if includedTwo is absent, includedOne has already been bound into a local that
            // is then dropped, and the message names includedTwo.
            id = R.id.includedOne;
            // Fetched as plain View because only its presence is checked here; the typed lookups
            // happen inside ItemIconBinding.bind.
            View includedOne = rootView.findViewById(id);
            if (includedOne == null) {
                break missingId;
            }
            // The nested bind runs before includedTwo is looked up, so a failure inside it
            // surfaces before any check on the later includes.
            ItemIconBinding bindingIncludedOne = ItemIconBinding.bind(includedOne);

            id = R.id.includedTwo;
            View includedTwo = rootView.findViewById(id);
            if (includedTwo == null) {
                break missingId;
            }
            ItemIconBinding bindingIncludedTwo = ItemIconBinding.bind(includedTwo);

            id = R.id.includedThree;
            View includedThree = rootView.findViewById(id);
            if (includedThree == null) {
                break missingId;
            }
            ItemIconBinding bindingIncludedThree = ItemIconBinding.bind(includedThree);

            // The root is cast only here, after all ten lookups and three nested binds succeed; it
            // must be a ConstraintLayout.
            return new ProfileCardBinding((ConstraintLayout) rootView, contentLayout, headerLayout, cardView, imageView, scrollView, titleText, subtitleText, bindingIncludedOne, bindingIncludedTwo, bindingIncludedThree);
        }
        // id then holds the failed lookup; lookups inside the nested binds do not update this
        // local, so their failures never reach this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
