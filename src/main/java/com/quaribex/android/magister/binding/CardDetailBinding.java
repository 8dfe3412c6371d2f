/*
 * Binds an already inflated view tree to typed fields for a guideline, four cards, five constraint
 * layouts, four icons and five labels. bind is the only entry point. It makes one findViewById per
 * child, except slotOne, in the same order as the fields are declared. Before each lookup it
 * stores the id it is about to use, so a missing view ends the labeled block and produces a
 * NullPointerException naming that id. Only when all children are found does it call the private
 * constructor, which stores each reference as given.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaribex.android.magister.R;

public final class CardDetailBinding {

    /**
     * Same object as slotOne, since both come from casting the root; it is private, so callers
     * reach the root through slotOne.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with id guidelineStart.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final CardView cardOne;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final CardView cardThree;

    @NonNull
    public final CardView cardFour;

    @NonNull
    public final ConstraintLayout slotOne;

    @NonNull
    public final ConstraintLayout slotTwo;

    @NonNull
    public final ConstraintLayout slotThree;

    @NonNull
    public final ConstraintLayout slotFour;

    @NonNull
    public final ConstraintLayout slotFive;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final AppCompatTextView labelFour;

    @NonNull
    public final AppCompatTextView labelFive;

    /**
     * Takes its references in field order and stores them unchanged; only bind calls it, so every
     * argument is either the root or a view that bind found.
     */
    private CardDetailBinding(@NonNull ConstraintLayout rootView,
                              @NonNull Guideline guideline,
                              @NonNull CardView cardOne,
                              @NonNull CardView cardTwo,
                              @NonNull CardView cardThree,
                              @NonNull CardView cardFour,
                              @NonNull ConstraintLayout slotOne,
                              @NonNull ConstraintLayout slotTwo,
                              @NonNull ConstraintLayout slotThree,
                              @NonNull ConstraintLayout slotFour,
                              @NonNull ConstraintLayout slotFive,
                              @NonNull AppCompatImageView iconOne,
                              @NonNull AppCompatImageView iconTwo,
                              @NonNull AppCompatImageView iconThree,
                              @NonNull AppCompatImageView iconFour,
                              @NonNull AppCompatTextView labelOne,
                              @NonNull AppCompatTextView labelTwo,
                              @NonNull AppCompatTextView labelThree,
                              @NonNull AppCompatTextView labelFour,
                              @NonNull AppCompatTextView labelFive) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
        this.slotFive = slotFive;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    @NonNull
    public static CardDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; Java's definite-assignment rule is met because
        // every break follows an assignment, so a new break placed before the first assignment
        // would not compile.
        int id;
        // Left with the id of the first missing view in "id".
        missingId:
        {
            // Lookups run in this order, so when several views are missing the message names the
            // earliest one here; e.g. with cardTwo and labelFive both absent, only cardTwo is
            // reported.
            id = R.id.guidelineStart;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.cardOne;
            // findViewById is generic, so the assignment casts the result; a view of another class
            // under this id throws ClassCastException here instead of the missing-view message.
            CardView cardOne = rootView.findViewById(id);
            if (cardOne == null) {
                break missingId;
            }

            id = R.id.cardTwo;
            CardView cardTwo = rootView.findViewById(id);
            if (cardTwo == null) {
                break missingId;
            }

            id = R.id.cardThree;
            CardView cardThree = rootView.findViewById(id);
            if (cardThree == null) {
                break missingId;
            }

            id = R.id.cardFour;
            CardView cardFour = rootView.findViewById(id);
            if (cardFour == null) {
                break missingId;
            }

            // slotOne is the root itself rather than a searched child, so it cannot be reported
            // missing; the cast requires the root to be a ConstraintLayout, and otherwise throws
            // before the slot, icon and label lookups.
            ConstraintLayout slotOne = (ConstraintLayout) rootView;

            id = R.id.slotTwo;
            ConstraintLayout slotTwo = rootView.findViewById(id);
            if (slotTwo == null) {
                break missingId;
            }

            id = R.id.slotThree;
            ConstraintLayout slotThree = rootView.findViewById(id);
            if (slotThree == null) {
                break missingId;
            }

            id = R.id.slotFour;
            ConstraintLayout slotFour = rootView.findViewById(id);
            if (slotFour == null) {
                break missingId;
            }

            id = R.id.slotFive;
            ConstraintLayout slotFive = rootView.findViewById(id);
            if (slotFive == null) {
                break missingId;
            }

            id = R.id.iconOne;
            AppCompatImageView iconOne = rootView.findViewById(id);
            if (iconOne == null) {
                break missingId;
            }

            id = R.id.iconTwo;
            AppCompatImageView iconTwo = rootView.findViewById(id);
            if (iconTwo == null) {
                break missingId;
            }

            id = R.id.iconThree;
            AppCompatImageView iconThree = rootView.findViewById(id);
            if (iconThree == null) {
                break missingId;
            }

            id = R.id.iconFour;
            AppCompatImageView iconFour = rootView.findViewById(id);
            if (iconFour == null) {
                break missingId;
            }

            id = R.id.labelOne;
            AppCompatTextView labelOne = rootView.findViewById(id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.labelTwo;
            AppCompatTextView labelTwo = rootView.findViewById(id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.labelThree;
            AppCompatTextView labelThree = rootView.findViewById(id);
            if (labelThree == null) {
                break missingId;
            }

            id = R.id.labelFour;
            AppCompatTextView labelFour = rootView.findViewById(id);
            if (labelFour == null) {
                break missingId;
            }

            id = R.id.labelFive;
            AppCompatTextView labelFive = rootView.findViewById(id);
            if (labelFive == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups and the root cast have succeeded.
            return new CardDetailBinding((ConstraintLayout) rootView, guideline, cardOne, cardTwo, cardThree, cardFour, slotOne, slotTwo, slotThree, slotFour, slotFive, iconOne, iconTwo, iconThree, iconFour, labelOne, labelTwo, labelThree, labelFour, labelFive);
        }
        // Runs only after a break, with id set to the view that was not found; the resource name
        // is used so the message reads as a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
