/*
 * Keeps typed references to the views of one card layout so callers reach them without repeated
 * lookups. inflate builds the tree from R.layout.f_widgetother and passes its root to bind. bind
 * finds each required child by id in a fixed order and throws a NullPointerException naming the
 * first id that is absent. When all are found, bind hands them to the private constructor. The
 * root must be a ConstraintLayout, and the same object is returned by getRoot and stored as
 * bodyLayout.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaribex.android.magister.R;

public final class CardLayoutBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; bind stores this same object in
   * bodyLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument arrives
   * null.
   */
  private CardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
      @NonNull CardView firstCard, @NonNull CardView secondCard, @NonNull CardView thirdCard,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull LinearLayout infoRow, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView captionText,
      @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.infoRow = infoRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater use parent to build the root's
    // layout parameters. attachToParent alone then decides whether parent.addView runs.
    View root = inflater.inflate(R.layout.f_widgetother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block stands in for nested ifs: each break jumps to the error code below with id
    // still holding the id that failed, and the return inside the block is the only way past that
    // code.
    missingId: {
      id = R.id.bannerlayout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout bodyLayout = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss; if both students and courses were
      // absent, only students would be reported.
      id = R.id.students;
      CardView firstCard = rootView.findViewById(id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.courses;
      CardView secondCard = rootView.findViewById(id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.schedule;
      CardView thirdCard = rootView.findViewById(id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      AppCompatImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      AppCompatImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout infoRow = rootView.findViewById(id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.counter;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.headertext;
      AppCompatTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.textView9;
      AppCompatTextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.classtype;
      AppCompatTextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      return new CardLayoutBinding((ConstraintLayout) rootView, headerLayout, bodyLayout, firstCard,
          secondCard, thirdCard, leftIcon, rightIcon, infoRow, titleText, subtitleText,
          captionText, valueText, footerText);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so a missing R.id.time
    // gives a message ending in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
