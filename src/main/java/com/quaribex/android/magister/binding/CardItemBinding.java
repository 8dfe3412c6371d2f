/*
 * Gives typed access to the ten child views of a card layout: one button, two CardViews, three
 * image views and four text views under a ConstraintLayout root. bind is the only way to get an
 * instance. It looks up each view by resource ID under the given root and either builds the
 * binding with all of them or throws, naming the first ID it could not find. Every field is final
 * and set once in the private constructor, so a built instance never holds a null view.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaribex.android.magister.R;

public final class CardItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under ID button; the field name and the ID differ.
   */
  @NonNull
  public final AppCompatButton ok;

  /**
   * cvFemale and cvMale hold the views with IDs cardView1 and cardView2, in that order.
   */
  @NonNull
  public final CardView cvFemale;

  @NonNull
  public final CardView cvMale;

  /**
   * back, female and male hold the views with IDs icon1, icon2 and icon3, in that order, so match
   * by ID rather than by name when editing the layout.
   */
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView female;

  @NonNull
  public final AppCompatImageView male;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatTextView label4;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull AppCompatImageView icon1,
      @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
      @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2,
      @NonNull AppCompatTextView label3, @NonNull AppCompatTextView label4) {
    this.rootView = rootView;
    this.ok = button;
    this.cvFemale = cardView1;
    this.cvMale = cardView2;
    this.back = icon1;
    this.female = icon2;
    this.male = icon3;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the first in this order is reported.
      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.icon1;
      AppCompatImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      AppCompatImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      AppCompatImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.label1;
      AppCompatTextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      AppCompatTextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      AppCompatTextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      AppCompatTextView label4 = rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-ID error.
      return new CardItemBinding((ConstraintLayout) rootView, button, cardView1, cardView2, icon1,
          icon2, icon3, label1, label2, label3, label4);
    }
    // Turns the numeric ID into its resource name, so a missing label3 gives a message ending in
    // id/label3 instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
