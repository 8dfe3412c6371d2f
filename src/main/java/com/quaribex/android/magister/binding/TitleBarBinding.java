/*
 * Binds the title_bar layout, whose root serves as contentLayout, together with one required title
 * text view. inflate creates the layout, optionally adds it to a parent, and calls bind, which
 * casts the root and looks up titleText or throws a NullPointerException naming its ID.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaribex.android.magister.R;

public final class TitleBarBinding {
  @NonNull
  private final ConstraintLayout  rootView;

  @NonNull
  public final ConstraintLayout   contentLayout;

  @NonNull
  public final AppCompatTextView  titleText;

  private TitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException first. contentLayout and getRoot's view are the same object.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id = R.id.title_text;
    AppCompatTextView titleText = rootView.findViewById(id);
    if (titleText == null) {
      // With only one lookup there is nothing to jump past, so the missing-view error is thrown
      // right here.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TitleBarBinding((ConstraintLayout) rootView, contentLayout, titleText);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is dereferenced below and must be non-null.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
