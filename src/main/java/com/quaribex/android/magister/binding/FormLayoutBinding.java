/*
 * Keeps typed references to the views of a form layout: two buttons, a ring progress view, a round
 * header image, and email and password inputs with their text input layouts. There is no inflate
 * method, so callers pass an already inflated root to bind. bind looks up all thirteen child views
 * by id in a fixed order and throws a NullPointerException naming the first id it cannot find. It
 * casts the root to ConstraintLayout only when building the result.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.quaribex.android.magister.R;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

public final class FormLayoutBinding {
  /**
   * Root of the bound tree, returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final ColorfulRingProgressView progressRing;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Found by its own id, independently of emailLayout; bind does not check that this input sits
   * inside that layout. The same holds for passwordInput and passwordLayout.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The thirteen views arrive in the same order bind passes them. Several share a type, so any
   * reordering must change both places together.
   */
  private FormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton,
      @NonNull ColorfulRingProgressView progressRing, @NonNull CircularImageView avatarImage,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout passwordLayout,
      @NonNull NestedScrollView scrollContainer, @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText passwordInput, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.progressRing = progressRing;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.scrollContainer = scrollContainer;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // A break leaves the block with id holding the id that was just tried and not found. The
    // return at the block's end is the only path that skips the error code.
    missingId: {
      // primactionBtn is tried first, so when the root holds none of these views the message names
      // it.
      id = R.id.primactionBtn;
      AppCompatButton primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondactionBtn;
      AppCompatButton secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.progressRing;
      ColorfulRingProgressView progressRing = rootView.findViewById(id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.headerImg;
      CircularImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.emailAddressLayout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.emailAddressInput;
      TextInputEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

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

      // The root is cast only here, after every lookup has passed, so a root of another type gets
      // through all checks and then fails with ClassCastException.
      return new FormLayoutBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
          progressRing, avatarImage, headerLayout, bodyLayout, emailLayout, passwordLayout,
          scrollContainer, emailInput, passwordInput, titleText, subtitleText);
    }
    // getResourceName gives the package:id/entry form, so a missing R.id.passwordInput produces a
    // message ending in id/passwordInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
