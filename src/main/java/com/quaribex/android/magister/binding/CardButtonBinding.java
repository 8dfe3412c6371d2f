/*
 * Holds typed references to the children of a card layout whose root is a ConstraintLayout, taken
 * from a root View the caller has already inflated. The static bind method looks up each child by
 * resource ID in a fixed order and stops at the first one that is missing. In that case it throws
 * a NullPointerException naming that resource. Otherwise it passes every view to the private
 * constructor, and the final fields then keep the same references for the object's lifetime.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class CardButtonBinding {
    public final AppCompatButton button;
    public final CardView firstCard;
    public final AppCompatImageView firstIcon;
    public final Guideline guideline;
    public final AppCompatTextView priceText;
    public final CardView secondCard;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * Exposed only through getRootView; it is the View given to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * The parameter order differs from the field order, so the call in bind must follow this
     * signature. Swapping the two CardView or three text view arguments would still compile but
     * would mix up the references.
     */
    private CardButtonBinding(ConstraintLayout rootView, AppCompatButton button, CardView firstCard, CardView secondCard, Guideline guideline, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText) {
        this.rootView = rootView;
        this.button = button;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.guideline = guideline;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * i is set to each ID just before its lookup, so after a null result it still holds the ID of
     * the first missing view. For example, if the button and first card are found but 2131362445
     * is not, the checks fall through with i equal to 2131362445. A view of the wrong type fails
     * instead with a ClassCastException at its cast.
     */
    public static CardButtonBinding bind(View rootView) {
        int i = 2131362443;
        AppCompatButton appCompatButton = (AppCompatButton) rootView.findViewById(2131362443);
        if (appCompatButton != null) {
            i = 2131362444;
            CardView cardView = (CardView) rootView.findViewById(2131362444);
            if (cardView != null) {
                i = 2131362445;
                CardView cardView2 = (CardView) rootView.findViewById(2131362445);
                if (cardView2 != null) {
                    i = 2131362446;
                    Guideline guideline = (Guideline) rootView.findViewById(2131362446);
                    if (guideline != null) {
                        i = 2131362447;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) rootView.findViewById(2131362447);
                        if (appCompatImageView != null) {
                            i = 2131362448;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) rootView.findViewById(2131362448);
                            if (appCompatImageView2 != null) {
                                i = 2131362449;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) rootView.findViewById(2131362449);
                                if (appCompatTextView != null) {
                                    i = 2131362450;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) rootView.findViewById(2131362450);
                                    if (appCompatTextView2 != null) {
                                        i = 2131362451;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) rootView.findViewById(2131362451);
                                        if (appCompatTextView3 != null) {
                                            // The three text views become title, subtitle and
                                            // price text in lookup order. The root cast fails if
                                            // rootView is not a ConstraintLayout.
                                            return new CardButtonBinding((ConstraintLayout) rootView, appCompatButton, cardView, cardView2, guideline, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the integer in i
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
