/*
 * Binds the views of a form that has email and password fields to typed fields. The layout must
 * already be inflated, because this type offers only bind. bind finds each required view by ID,
 * stops at the first one that is absent with a NullPointerException naming it, and otherwise
 * builds the instance through the private constructor. The root passed in must be a
 * ConstraintLayout, because it is cast before construction.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quaribex.android.magister.R;

public final class FormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton    actionButton;

  @NonNull
  public final ConstraintLayout   contentLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextInputLayout    emailLayout;

  @NonNull
  public final TextInputLayout    passwordLayout;

  @NonNull
  public final AppCompatTextView  titleText;

  @NonNull
  public final TextInputEditText  emailInput;

  @NonNull
  public final TextInputEditText  passwordInput;

  @NonNull
  public final AppCompatTextView  footerText;

  @NonNull
  public final NestedScrollView   scrollView;

  private FormBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionButton,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView imageView,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout passwordLayout,
      @NonNull AppCompatTextView titleText, @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText passwordInput, @NonNull AppCompatTextView footerText,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.titleText = titleText;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.footerText = footerText;
    this.scrollView = scrollView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups follow a fixed order, and id tracks the current one, so a failure reports the first
   * missing view in that order. emailLayout and emailInput are separate lookups, as are the
   * password pair, so each one must exist under its own ID.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check skips the return and goes straight to building the error
    // message.
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FormBinding((ConstraintLayout) rootView, actionButton, contentLayout, imageView,
          emailLayout, passwordLayout, titleText, emailInput, passwordInput, footerText, scrollView
          );
    }
    // id still holds the failing ID here. For example, if password_input is absent, the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
