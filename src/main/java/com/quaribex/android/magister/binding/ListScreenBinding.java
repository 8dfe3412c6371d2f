/*
 * Gives typed access to the four child views of a layout whose root is a ConstraintLayout: a
 * background image, a MotionLayout, a RecyclerView and a text view. Only bind is offered, so the
 * caller inflates the layout and passes its root in. bind resolves the children by id in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.R;

public final class ListScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final MotionLayout motionContainer;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView emptyText;

  private ListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull MotionLayout motionContainer,
      @NonNull RecyclerView itemList, @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.motionContainer = motionContainer;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a root that is already inflated. The four lookups run in field order, and the first null
   * one ends the search.
   */
  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.background_image;
      AppCompatImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.motion_container;
      MotionLayout motionContainer = rootView.findViewById(id);
      if (motionContainer == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed. A missing child is therefore
      // reported before a root of the wrong type raises ClassCastException.
      return new ListScreenBinding((ConstraintLayout) rootView, backgroundImage, motionContainer,
          itemList, emptyText);
    }
    // getResourceName turns the failing id into its resource name, so the message says which view
    // to add. For example, when only emptyText is absent, the name has the form
    // package:id/empty_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
