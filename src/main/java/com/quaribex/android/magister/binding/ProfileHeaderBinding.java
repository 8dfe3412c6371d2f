/*
 * Gives typed access to R.layout.profile_header: a ConstraintLayout root holding a
 * CircularImageView and three text views. inflate creates the layout and passes the root to bind.
 * bind finds each child by ID, uses the root itself as container, and throws naming the first ID
 * that was missing.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.quaribex.android.magister.R;

public final class ProfileHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView avatarImage;

  /**
   * Not looked up by ID: set to the root itself, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  private ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView avatarImage, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2,
      @NonNull AppCompatTextView label3) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.container = container;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout parameters for the root; when attachToParent is true it must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the first view that was not
      // found.
      id = R.id.avatarImage;
      CircularImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      // Cast after the avatar lookup but before the labels, so a root that is not a
      // ConstraintLayout throws ClassCastException before any label is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      return new ProfileHeaderBinding((ConstraintLayout) rootView, avatarImage, container, label1,
          label2, label3);
    }
    // Resolves the failing ID to its resource name, so a missing label2 gives a message ending in
    // id/label2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
