/*
 * Collects typed references to the views of a profile screen built around a circular avatar and a
 * MotionLayout. There is no inflate method, so callers inflate the layout themselves and pass its
 * root to bind. bind looks up each required view by ID in a fixed order and builds the instance
 * through the private constructor. It throws a NullPointerException naming the first absent ID.
 * The root must be a ConstraintLayout, since bind casts it both for cardSix and for rootView.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.quaribex.android.magister.R;

public final class CircularProfileBinding {
  @NonNull
  private final ConstraintLayout  rootView;

  @NonNull
  public final AppCompatButton    actionButton;

  @NonNull
  public final CircularImageView  avatarImage;

  @NonNull
  public final ConstraintLayout   cardOne;

  @NonNull
  public final ConstraintLayout   cardTwo;

  @NonNull
  public final ConstraintLayout   cardThree;

  @NonNull
  public final ConstraintLayout   cardFour;

  @NonNull
  public final ConstraintLayout   cardFive;

  /**
   * Refers to the root view itself, the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout   cardSix;

  @NonNull
  public final ConstraintLayout   cardSeven;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView   iconFour;

  @NonNull
  public final MotionLayout        motionLayout;

  @NonNull
  public final NestedScrollView   scrollView;

  @NonNull
  public final AppCompatTextView  textOne;

  @NonNull
  public final AppCompatTextView  textTwo;

  @NonNull
  public final AppCompatTextView  textThree;

  @NonNull
  public final AppCompatTextView  textFour;

  @NonNull
  public final AppCompatTextView  textFive;

  @NonNull
  public final AppCompatTextView  textSix;

  @NonNull
  public final AppCompatTextView  textSeven;

  private CircularProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull CircularImageView avatarImage,
      @NonNull ConstraintLayout cardOne, @NonNull ConstraintLayout cardTwo,
      @NonNull ConstraintLayout cardThree, @NonNull ConstraintLayout cardFour,
      @NonNull ConstraintLayout cardFive, @NonNull ConstraintLayout cardSix,
      @NonNull ConstraintLayout cardSeven, @NonNull AppCompatImageView iconOne,
      @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree,
      @NonNull AppCompatImageView iconFour, @NonNull MotionLayout motionLayout,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textOne,
      @NonNull AppCompatTextView textTwo, @NonNull AppCompatTextView textThree,
      @NonNull AppCompatTextView textFour, @NonNull AppCompatTextView textFive,
      @NonNull AppCompatTextView textSix, @NonNull AppCompatTextView textSeven) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.cardSeven = cardSeven;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.motionLayout = motionLayout;
    this.scrollView = scrollView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }

  /**
   * Returns the view given to bind, which is also cardSix.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * id is reassigned before every lookup, so a break leaves it holding the ID that was not found.
   * findViewById searches the root as well as its descendants.
   */
  @NonNull
  public static CircularProfileBinding bind(@NonNull View rootView) {
    int id;
    // Any failed null check breaks out here, skipping the return and reaching the exception below.
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      CircularImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.card_one;
      ConstraintLayout cardOne = rootView.findViewById(id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      ConstraintLayout cardTwo = rootView.findViewById(id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.card_three;
      ConstraintLayout cardThree = rootView.findViewById(id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.card_four;
      ConstraintLayout cardFour = rootView.findViewById(id);
      if (cardFour == null) {
        break missingId;
      }

      id = R.id.card_five;
      ConstraintLayout cardFive = rootView.findViewById(id);
      if (cardFive == null) {
        break missingId;
      }

      // Unlike its siblings, cardSix takes the root directly, with no lookup or null check. This
      // cast throws ClassCastException before the remaining lookups run if the root is not a
      // ConstraintLayout.
      ConstraintLayout cardSix = (ConstraintLayout) rootView;

      id = R.id.card_seven;
      ConstraintLayout cardSeven = rootView.findViewById(id);
      if (cardSeven == null) {
        break missingId;
      }

      id = R.id.icon_one;
      AppCompatImageView iconOne = rootView.findViewById(id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_two;
      AppCompatImageView iconTwo = rootView.findViewById(id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.icon_three;
      AppCompatImageView iconThree = rootView.findViewById(id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.icon_four;
      AppCompatImageView iconFour = rootView.findViewById(id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = rootView.findViewById(id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_one;
      AppCompatTextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      AppCompatTextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      AppCompatTextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four;
      AppCompatTextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_five;
      AppCompatTextView textFive = rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_six;
      AppCompatTextView textSix = rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_seven;
      AppCompatTextView textSeven = rootView.findViewById(id);
      if (textSeven == null) {
        break missingId;
      }

      // All twenty-two looked-up or cast views are non-null here, which satisfies the
      // constructor's @NonNull parameters.
      return new CircularProfileBinding((ConstraintLayout) rootView, actionButton, avatarImage,
          cardOne, cardTwo, cardThree, cardFour, cardFive, cardSix, cardSeven, iconOne, iconTwo,
          iconThree, iconFour, motionLayout, scrollView, textOne, textTwo, textThree, textFour,
          textFive, textSix, textSeven);
    }
    // Converts the failing ID to its full resource name. For example, a missing text_four yields a
    // message ending in id/text_four.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
