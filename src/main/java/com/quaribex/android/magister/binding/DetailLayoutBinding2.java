/*
 * Keeps typed references to the views of one detail screen layout: an app bar, a collapsing
 * toolbar, a scrolling body, an item list and a set of text labels. There is no inflate method, so
 * callers create the tree elsewhere and pass its root to bind. bind finds each required child by
 * id in a fixed order and throws a NullPointerException naming the first id that is missing. It
 * wraps the infoSection view in its own RingProgressBinding2 and passes everything to the private
 * constructor. The root must be a ConstraintLayout; it is returned by getRoot and also stored as
 * footerLayout.
 */
package com.quaribex.android.magister.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quaribex.android.magister.R;

public final class DetailLayoutBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final FrameLayout actionFrame;

  @NonNull
  public final AppCompatImageView iconTop;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconBottom;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Holds a nested binding rather than a view: bind passes the view found under R.id.infoSection
   * to RingProgressBinding2.bind and keeps the result, so callers reach that section's children
   * through this object.
   */
  @NonNull
  public final RingProgressBinding2 infoSection;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Same object as the root; bind fills it from a cast of rootView, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final NestedScrollView scrollBody;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final AppCompatTextView durationLabel;

  @NonNull
  public final AppCompatTextView ratingLabel;

  @NonNull
  public final AppCompatTextView genreLabel;

  @NonNull
  public final AppCompatTextView synopsisLabel;

  @NonNull
  public final AppCompatTextView castLabel;

  /**
   * Ten parameters share the AppCompatTextView type, so swapping two of them here or in the call
   * from bind still compiles but binds each field to the wrong view. The order here and in bind
   * must stay in step.
   */
  private DetailLayoutBinding2(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout contentLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout headerFrame, @NonNull FrameLayout bannerFrame,
      @NonNull FrameLayout actionFrame, @NonNull AppCompatImageView iconTop,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView iconBottom,
      @NonNull AppCompatTextView labelText, @NonNull RingProgressBinding2 infoSection,
      @NonNull RecyclerView itemList, @NonNull ConstraintLayout footerLayout,
      @NonNull NestedScrollView scrollBody,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatTextView titleLabel,
      @NonNull AppCompatTextView subtitleLabel, @NonNull AppCompatTextView dateLabel,
      @NonNull AppCompatTextView durationLabel, @NonNull AppCompatTextView ratingLabel,
      @NonNull AppCompatTextView genreLabel, @NonNull AppCompatTextView synopsisLabel,
      @NonNull AppCompatTextView castLabel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.headerFrame = headerFrame;
    this.bannerFrame = bannerFrame;
    this.actionFrame = actionFrame;
    this.iconTop = iconTop;
    this.titleText = titleText;
    this.iconBottom = iconBottom;
    this.labelText = labelText;
    this.infoSection = infoSection;
    this.itemList = itemList;
    this.footerLayout = footerLayout;
    this.scrollBody = scrollBody;
    this.collapsingToolbar = collapsingToolbar;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.dateLabel = dateLabel;
    this.durationLabel = durationLabel;
    this.ratingLabel = ratingLabel;
    this.genreLabel = genreLabel;
    this.synopsisLabel = synopsisLabel;
    this.castLabel = castLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the views listed below are checked, and any other children of rootView are ignored. The
   * method works on whatever tree the caller has already inflated.
   */
  @NonNull
  public static DetailLayoutBinding2 bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each break leaves this block with id set to the id just tried, and the code after the block
    // turns that id into the error message. Only the return skips that code.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // Found under fragment_lesson_cl_bottom_dialogs_root; the lookup goes by this id, so the
      // field name has no bearing on which view is bound.
      id = R.id.fragment_lesson_cl_bottom_dialogs_root;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.headerFrame;
      FrameLayout headerFrame = rootView.findViewById(id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.bannerFrame;
      FrameLayout bannerFrame = rootView.findViewById(id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.actionFrame;
      FrameLayout actionFrame = rootView.findViewById(id);
      if (actionFrame == null) {
        break missingId;
      }

      id = R.id.iconTop;
      AppCompatImageView iconTop = rootView.findViewById(id);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.detailTitleText;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconBottom;
      AppCompatImageView iconBottom = rootView.findViewById(id);
      if (iconBottom == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.infoSection;
      // Kept as a plain View because only its presence is checked here; its expected type is left
      // to RingProgressBinding2.bind.
      View infoSection = rootView.findViewById(id);
      if (infoSection == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so anything this call throws surfaces before
      // detailItemList and the later ids are tried.
      RingProgressBinding2 binding_infoSection = RingProgressBinding2.bind(infoSection);

      id = R.id.detailItemList;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      // No id can go missing here: rootView is cast directly, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout footerLayout = (ConstraintLayout) rootView;

      id = R.id.scrollBody;
      NestedScrollView scrollBody = rootView.findViewById(id);
      if (scrollBody == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      AppCompatTextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      AppCompatTextView subtitleLabel = rootView.findViewById(id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      AppCompatTextView dateLabel = rootView.findViewById(id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      AppCompatTextView durationLabel = rootView.findViewById(id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.ratingLabel;
      AppCompatTextView ratingLabel = rootView.findViewById(id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.genreLabel;
      AppCompatTextView genreLabel = rootView.findViewById(id);
      if (genreLabel == null) {
        break missingId;
      }

      id = R.id.synopsisLabel;
      AppCompatTextView synopsisLabel = rootView.findViewById(id);
      if (synopsisLabel == null) {
        break missingId;
      }

      id = R.id.castLabel;
      AppCompatTextView castLabel = rootView.findViewById(id);
      if (castLabel == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, which makes it the same object as
      // footerLayout.
      return new DetailLayoutBinding2((ConstraintLayout) rootView, appBar, contentLayout, coordinator,
          headerFrame, bannerFrame, actionFrame, iconTop, titleText, iconBottom, labelText,
          binding_infoSection, itemList, footerLayout, scrollBody, collapsingToolbar,
          titleLabel, subtitleLabel, dateLabel, durationLabel, ratingLabel, genreLabel,
          synopsisLabel, castLabel);
    }
    // getResourceName gives the package:id/entry form, so a missing R.id.castLabel yields a
    // message ending in id/castLabel. Only the first missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
