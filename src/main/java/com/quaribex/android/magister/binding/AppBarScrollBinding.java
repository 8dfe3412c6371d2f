/*
 * Gives typed access to the views of the app_bar_scroll layout, including a nested binding for an
 * included sub-layout. The inflate overloads create the layout and pass its root to bind. bind
 * looks up each required view by ID, wraps the included subtree with SearchListBinding.bind, and
 * stores everything in the private constructor. If any ID is absent, bind throws a
 * NullPointerException that names that ID. The root must be a ConstraintLayout because bind casts
 * it before constructing.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.quaribex.android.magister.R;

public final class AppBarScrollBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout      appBar;

  @NonNull
  public final AppCompatButton   actionButton;

  @NonNull
  public final ConstraintLayout  sectionOne;

  @NonNull
  public final ConstraintLayout  sectionTwo;

  @NonNull
  public final ConstraintLayout  sectionThree;

  @NonNull
  public final ConstraintLayout  sectionFour;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView   iconTwo;

  @NonNull
  public final AppCompatImageView   iconThree;

  /**
   * Holds the nested binding object for the included layout, not the raw included view, so its
   * inner views are reached through this field.
   */
  @NonNull
  public final SearchListBinding toolbarInclude;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView  labelTwo;

  @NonNull
  public final AppCompatTextView  labelThree;

  @NonNull
  public final View               divider;

  private AppBarScrollBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout sectionOne,
      @NonNull ConstraintLayout sectionTwo, @NonNull ConstraintLayout sectionThree,
      @NonNull ConstraintLayout sectionFour, @NonNull AppCompatEditText searchInput,
      @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo,
      @NonNull AppCompatImageView iconThree, @NonNull SearchListBinding toolbarInclude,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView labelOne,
      @NonNull AppCompatTextView labelTwo, @NonNull AppCompatTextView labelThree,
      @NonNull View divider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.searchInput = searchInput;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.toolbarInclude = toolbarInclude;
    this.scrollView = scrollView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.divider = divider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order decides which missing ID is reported when several are absent. id is updated
   * before each findViewById, so the error message always names the view that was not found.
   */
  @NonNull
  public static AppBarScrollBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check skips the return and lands on the error path after the block.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.section_one;
      ConstraintLayout sectionOne = rootView.findViewById(id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.section_two;
      ConstraintLayout sectionTwo = rootView.findViewById(id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.section_three;
      ConstraintLayout sectionThree = rootView.findViewById(id);
      if (sectionThree == null) {
        break missingId;
      }

      id = R.id.section_four;
      ConstraintLayout sectionFour = rootView.findViewById(id);
      if (sectionFour == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.icon_one;
      AppCompatImageView iconOne = rootView.findViewById(id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_two;
      AppCompatImageView iconTwo = rootView.findViewById(id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.icon_three;
      AppCompatImageView iconThree = rootView.findViewById(id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // The included layout is located by its own ID on the outer root first. Only after it is
      // found is it handed to SearchListBinding.bind, which resolves the views inside it.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      SearchListBinding binding_toolbarInclude = SearchListBinding.bind(toolbarInclude);

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.label_one;
      AppCompatTextView labelOne = rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      AppCompatTextView labelTwo = rootView.findViewById(id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      AppCompatTextView labelThree = rootView.findViewById(id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new AppBarScrollBinding((ConstraintLayout) rootView, appBar, actionButton, sectionOne,
          sectionTwo, sectionThree, sectionFour, searchInput, iconOne, iconTwo, iconThree,
          binding_toolbarInclude, scrollView, labelOne, labelTwo, labelThree, divider);
    }
    // Turns the failing numeric ID into its full resource name for the exception text. For
    // example, a missing divider yields a name ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses a null parent and no attaching, so the root comes back detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static AppBarScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. It is added to the parent afterwards when
    // requested, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.app_bar_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
