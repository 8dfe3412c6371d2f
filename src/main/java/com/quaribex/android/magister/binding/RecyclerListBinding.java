/*
 * Provides typed references to a list screen's views, including a RecyclerView and three
 * guidelines. The inflate overloads create the recycler_list layout and pass its root to bind.
 * bind resolves each required view by ID and stores them through the private constructor, throwing
 * a NullPointerException that names the first ID it cannot find. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.R;

public final class RecyclerListBinding {
  @NonNull
  private final ConstraintLayout  rootView;

  @NonNull
  public final View               headerView;

  @NonNull
  public final ConstraintLayout   contentLayout;

  @NonNull
  public final Guideline          guidelineOne;

  @NonNull
  public final Guideline          guidelineTwo;

  @NonNull
  public final Guideline          guidelineThree;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RecyclerView       recyclerList;

  @NonNull
  public final AppCompatTextView  textOne;

  @NonNull
  public final AppCompatTextView  textTwo;

  @NonNull
  public final AppCompatTextView  textThree;

  @NonNull
  public final AppCompatTextView  textFour;

  private RecyclerListBinding(@NonNull ConstraintLayout rootView, @NonNull View headerView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guidelineOne,
      @NonNull Guideline guidelineTwo, @NonNull Guideline guidelineThree,
      @NonNull AppCompatImageView iconImage, @NonNull RecyclerView recyclerList,
      @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo,
      @NonNull AppCompatTextView textThree, @NonNull AppCompatTextView textFour) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.contentLayout = contentLayout;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.guidelineThree = guidelineThree;
    this.iconImage = iconImage;
    this.recyclerList = recyclerList;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Guidelines are looked up and required just like visible views, so removing one from the layout
   * makes bind fail. id is set before each lookup so the error can name the missing one.
   */
  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this block, bypassing the return so that control reaches the
    // exception below.
    missingId: {
      id = R.id.header_view;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guideline_one;
      Guideline guidelineOne = rootView.findViewById(id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.guideline_two;
      Guideline guidelineTwo = rootView.findViewById(id);
      if (guidelineTwo == null) {
        break missingId;
      }

      id = R.id.guideline_three;
      Guideline guidelineThree = rootView.findViewById(id);
      if (guidelineThree == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.text_one;
      AppCompatTextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      AppCompatTextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      AppCompatTextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four;
      AppCompatTextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      // All eleven lookups succeeded by this point. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new RecyclerListBinding((ConstraintLayout) rootView, headerView, contentLayout,
          guidelineOne, guidelineTwo, guidelineThree, iconImage, recyclerList, textOne, textTwo,
          textThree, textFour);
    }
    // Builds the message from the full resource name of the ID that failed. For example, a missing
    // guideline_two yields a name ending in id/guideline_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent and no attaching, so the returned root is detached and has no layout
   * params from a container.
   */
  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by hand below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
