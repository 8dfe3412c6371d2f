/*
 * Keeps typed references to a small list layout from R.layout.f_widget: the root ConstraintLayout,
 * a RecyclerView and an AppCompatTextView. inflate creates the tree and passes it to bind. bind
 * checks the two children by id and throws a NullPointerException naming the first one missing.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.R;

public final class RecyclerLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView emptyText;

  private RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView itemList,
      @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Attach is false so that attachToParent alone decides, after inflation, whether
    // parent.addView runs.
    View root = inflater.inflate(R.layout.f_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before a
      // missing id can be reported. contentLayout and the private root are the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.itemList;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.emptyText;
      AppCompatTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      return new RecyclerLayoutBinding((ConstraintLayout) rootView, contentLayout, itemList,
          emptyText);
    }
    // Only itemList or emptyText can be named here; for example, the message ends in id/emptyText
    // when itemList exists but emptyText does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
