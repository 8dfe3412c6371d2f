/*
 * Gives typed access to a LinearLayout item holding a frame, an image and a text label. bind finds
 * each child by ID under the root and passes them, with the root, to the private constructor. The
 * root is kept twice, as rootView and as container, and the first absent child stops bind with a
 * NullPointerException naming its ID.
 */
package com.quaribex.android.magister.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.quaribex.android.magister.R;

public final class ItemIconBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  private ItemIconBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayout container, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.container = container;
    this.frame = frame;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static ItemIconBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants; lookups run frame, icon, label, so if
    // icon and label are both absent only icon is reported.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new ItemIconBinding((LinearLayout) rootView, frame, container, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
