/*
 * Binds a ConstraintLayout that contains a RecyclerView, an AppCompat SearchView and two text
 * views, exposing them as public non-null fields. bind casts the root to serve as container, then
 * looks up the four children by ID, and the first one missing ends bind with a
 * NullPointerException naming it.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.R;

public final class SearchListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * emptyText and countText are both AppCompatTextView and are passed by position, so swapping
   * them in the call from bind would compile and cross the two fields.
   */
  private SearchListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull AppCompatTextView emptyText, @NonNull AppCompatTextView countText) {
    this.rootView = rootView;
    this.container = container;
    this.countText = countText;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if all four children are present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.count_text;
      AppCompatTextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      return new SearchListBinding((ConstraintLayout) rootView, container, recyclerView, searchView,
          emptyText, countText);
    }
    // Reached only by a break, so id holds the ID of the view that returned null, for example
    // R.id.empty_text when the empty text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
