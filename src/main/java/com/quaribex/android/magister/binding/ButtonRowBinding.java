/*
 * Binds an already-inflated view tree to typed references: bind looks up two buttons, three images
 * and two text views under a ConstraintLayout root, passes them to the private constructor, and
 * returns an object whose public final fields expose them. Because the constructor is private,
 * instances come only from bind, so every field holds a view found under that one root. The root
 * itself is kept both as the private rootView and as the public container. The first lookup that
 * returns null stops bind with a NullPointerException naming the missing ID.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaribex.android.magister.R;

public final class ButtonRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  /**
   * Arguments are positional and several share a type, so swapping firstButton and secondButton,
   * or two of the images, would still compile but put the wrong view in a field; the call in bind
   * must keep this exact order.
   */
  private ButtonRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imageOne,
      @NonNull AppCompatImageView imageTwo, @NonNull AppCompatImageView imageThree,
      @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo) {
    this.rootView = rootView;
    this.container = container;
    this.firstButton = firstButton;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.secondButton = secondButton;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @NonNull
  public static ButtonRowBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out past the return with id still holding the ID
    // that failed, and the code after the block turns that ID into the error message.
    missingId: {
      id = R.id.first_button;
      AppCompatButton firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      // The root becomes container by cast; if it is not a ConstraintLayout this throws
      // ClassCastException, but only after both buttons were found, since a missing button breaks
      // out first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image_one;
      AppCompatImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      AppCompatImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_three;
      AppCompatImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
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

      return new ButtonRowBinding((ConstraintLayout) rootView, firstButton, secondButton, container,
          imageOne, imageTwo, imageThree, textOne, textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
