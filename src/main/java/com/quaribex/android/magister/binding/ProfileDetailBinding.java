/*
 * Collects the views of a layout whose root is a ConstraintLayout: two ring progress views, a
 * CircularImageView, a badge image, text views, rows and a top guideline. bind looks up 14 ids in
 * order and throws a NullPointerException naming the first one absent. Otherwise it returns a
 * binding whose containerTwo is the root itself rather than a looked-up child. It uses the same
 * ids in the same order as ProfileItemBinding, except that it looks up primary_ring and
 * secondary_ring where that class looks up a single progress_ring.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.quaribex.android.magister.R;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

/**
 * Built only through bind, since the constructor is private. All fields are final, so the views a
 * binding refers to never change.
 */
public final class ProfileDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ColorfulRingProgressView primaryRing;

  @NonNull
  public final ColorfulRingProgressView secondaryRing;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final ConstraintLayout containerOne;

  /**
   * Filled with the root by bind, so containerTwo is the same object getRoot() returns; it has no
   * id lookup of its own.
   */
  @NonNull
  public final ConstraintLayout containerTwo;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final ConstraintLayout rowOne;

  @NonNull
  public final ConstraintLayout rowTwo;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  /**
   * The two ColorfulRingProgressView parameters sit next to each other with the same type. Only
   * the argument order in bind decides which ring lands in primaryRing and which in secondaryRing,
   * and the same holds for the rows and the labels.
   */
  private ProfileDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline topGuideline,
      @NonNull ColorfulRingProgressView primaryRing,
      @NonNull ColorfulRingProgressView secondaryRing, @NonNull CircularImageView avatarImage,
      @NonNull ConstraintLayout containerOne, @NonNull ConstraintLayout containerTwo,
      @NonNull AppCompatImageView badgeImage, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView detailText, @NonNull ConstraintLayout rowOne,
      @NonNull ConstraintLayout rowTwo, @NonNull AppCompatTextView labelOne,
      @NonNull AppCompatTextView labelTwo, @NonNull AppCompatTextView labelThree,
      @NonNull AppCompatTextView labelFour) {
    this.rootView = rootView;
    this.topGuideline = topGuideline;
    this.primaryRing = primaryRing;
    this.secondaryRing = secondaryRing;
    this.avatarImage = avatarImage;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.detailText = detailText;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.top_guideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      // primary_ring and secondary_ring must both exist. A layout that carries a single ring fails
      // at one of these two steps, and that missing id is named.
      id = R.id.primary_ring;
      ColorfulRingProgressView primaryRing = rootView.findViewById(id);
      if (primaryRing == null) {
        break missingId;
      }

      id = R.id.secondary_ring;
      ColorfulRingProgressView secondaryRing = rootView.findViewById(id);
      if (secondaryRing == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      CircularImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.container_one;
      ConstraintLayout containerOne = rootView.findViewById(id);
      if (containerOne == null) {
        break missingId;
      }

      // The cast runs after container_one is found and before badge_image is looked up. A
      // non-ConstraintLayout root therefore surfaces as ClassCastException only once the first
      // five lookups pass.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.badge_image;
      AppCompatImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      AppCompatTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      AppCompatTextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.row_one;
      ConstraintLayout rowOne = rootView.findViewById(id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.row_two;
      ConstraintLayout rowTwo = rootView.findViewById(id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.label_one;
      AppCompatTextView labelOne = rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      AppCompatTextView labelTwo = rootView.findViewById(id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      AppCompatTextView labelThree = rootView.findViewById(id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label_four;
      AppCompatTextView labelFour = rootView.findViewById(id);
      if (labelFour == null) {
        break missingId;
      }

      // root is the seventh argument, which is the containerTwo slot.
      return new ProfileDetailBinding((ConstraintLayout) rootView, topGuideline, primaryRing,
          secondaryRing, avatarImage, containerOne, root, badgeImage, nameText, detailText, rowOne,
          rowTwo, labelOne, labelTwo, labelThree, labelFour);
    }
    // With only row_two missing, the nine earlier lookups succeed, id is left at R.id.row_two, and
    // the message names that id; the four labels are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
