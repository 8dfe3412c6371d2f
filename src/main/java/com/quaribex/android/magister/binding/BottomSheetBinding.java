/*
 * Inflates bottom_sheet with no parent and wraps it: bind looks up closeIcon and throws a
 * NullPointerException naming the missing id, so a binding always holds a non-null image.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaribex.android.magister.R;

/**
 * Holds the views of the bottom_sheet layout: the "not enough points" shop sheet of both plan detail
 * screens and its close image.
 */
public final class BottomSheetBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView closeIcon;

  private BottomSheetBinding(ConstraintLayout rootView, AppCompatImageView closeIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetBinding bind(View rootView) {
    int id = R.id.closeIcon;
    AppCompatImageView closeIcon = rootView.findViewById(id);
    if (closeIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout; any other root type fails here with ClassCastException.
    return new BottomSheetBinding((ConstraintLayout) rootView, closeIcon);
  }

  public static BottomSheetBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the root's own layout_ attributes are not turned into layout
    // params.
    return bind(inflater.inflate(R.layout.bottom_sheet, null, false));
  }
}
