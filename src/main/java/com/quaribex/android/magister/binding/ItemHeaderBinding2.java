/*
 * Holds typed references to the views of the item_header2 layout: a content layout, eight image
 * views, two text views and the root. inflate creates the layout and passes its root to bind. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first
 * one not found. footerLayout is not looked up; bind fills it with the root itself, so it is the
 * same object getRoot() returns.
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

import com.quaribex.android.magister.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding keeps the views it resolved.
 */
public final class ItemHeaderBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Set from the cast root in bind rather than from a lookup, so changes made through it apply to
   * the whole layout.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final AppCompatImageView iconSix;

  @NonNull
  public final AppCompatImageView iconSeven;

  @NonNull
  public final AppCompatImageView iconEight;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  private ItemHeaderBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo,
      @NonNull AppCompatImageView iconThree, @NonNull AppCompatImageView iconFour,
      @NonNull AppCompatImageView iconFive, @NonNull AppCompatImageView iconSix,
      @NonNull AppCompatImageView iconSeven, @NonNull AppCompatImageView iconEight,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects.
    // Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding2 bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // content_layout is checked before the root is cast, so a missing content_layout is reported
      // by the NullPointerException even when the root has some other type.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after
      // contentLayout has been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.icon_four;
      AppCompatImageView iconFour = rootView.findViewById(id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.icon_five;
      AppCompatImageView iconFive = rootView.findViewById(id);
      if (iconFive == null) {
        break missingId;
      }

      id = R.id.icon_six;
      AppCompatImageView iconSix = rootView.findViewById(id);
      if (iconSix == null) {
        break missingId;
      }

      id = R.id.icon_seven;
      AppCompatImageView iconSeven = rootView.findViewById(id);
      if (iconSeven == null) {
        break missingId;
      }

      id = R.id.icon_eight;
      AppCompatImageView iconEight = rootView.findViewById(id);
      if (iconEight == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // root goes third, into the footerLayout slot. contentLayout and footerLayout are both
      // ConstraintLayout, so swapping these two arguments would still compile and would silently
      // swap the fields.
      return new ItemHeaderBinding2((ConstraintLayout) rootView, contentLayout, root, iconOne,
          iconTwo, iconThree, iconFour, iconFive, iconSix, iconSeven, iconEight, titleText,
          subtitleText);
    }
    // If icon_five is missing, content_layout and icon_one through icon_four have already been
    // found. id holds R.id.icon_five, the exception names that id, and the later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
