/*
 * Keeps typed references to the views of a media player layout: blur panels, nested constraint
 * sections, control icons, text fields, a PlayerView with a SubtitleView, and a CircularTextView
 * badge. Two inflate overloads build the tree from R.layout.f_player, the short one with no
 * parent, and both end in bind. bind finds twenty-four children by id in a fixed order and takes
 * overlayLayout from the root itself. It throws a NullPointerException naming the first missing
 * id; otherwise it passes all twenty-five views to the private constructor. The root must be a
 * ConstraintLayout.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.widgets.CircularTextView;

import eightbitlab.com.blurview.BlurView;

public final class PlayerLayoutBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind also stores it as overlayLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView topBlur;

  @NonNull
  public final BlurView bottomBlur;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final ConstraintLayout controlsLayout;

  /**
   * Same object as the root, filled by a cast rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final AppCompatImageView thumbnailIcon;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatImageView fullscreenIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView muteIcon;

  /**
   * Found under R.id.controlBar; the field name and the id differ, and only the id decides which
   * view is bound.
   */
  @NonNull
  public final LinearLayoutCompat controlsBar;

  @NonNull
  public final SubtitleView subtitleView;

  @NonNull
  public final ConstraintLayout captionLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Looked up under R.id.description, while descriptionText comes from R.id.descriptionText. The
   * two are distinct views, so changing either id affects only its own field.
   */
  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final CircularTextView badgeView;

  /**
   * Twenty-five views plus the root arrive in the order bind passes them. Six are
   * AppCompatTextView and seven are ConstraintLayout, so swapping two of one type compiles but
   * binds them to the wrong views.
   */
  private PlayerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView topBlur,
      @NonNull BlurView bottomBlur, @NonNull ConstraintLayout cardContainer,
      @NonNull ConstraintLayout infoLayout, @NonNull ConstraintLayout ratingLayout,
      @NonNull ConstraintLayout controlsLayout, @NonNull ConstraintLayout overlayLayout,
      @NonNull FrameLayout loadingFrame, @NonNull AppCompatImageView thumbnailIcon,
      @NonNull AppCompatImageView playIcon, @NonNull AppCompatImageView fullscreenIcon,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView muteIcon,
      @NonNull LinearLayoutCompat controlsBar, @NonNull SubtitleView subtitleView,
      @NonNull ConstraintLayout captionLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView durationText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView authorText, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView statusText, @NonNull PlayerView playerView,
      @NonNull ConstraintLayout footerLayout, @NonNull CircularTextView badgeView) {
    this.rootView = rootView;
    this.topBlur = topBlur;
    this.bottomBlur = bottomBlur;
    this.cardContainer = cardContainer;
    this.infoLayout = infoLayout;
    this.ratingLayout = ratingLayout;
    this.controlsLayout = controlsLayout;
    this.overlayLayout = overlayLayout;
    this.loadingFrame = loadingFrame;
    this.thumbnailIcon = thumbnailIcon;
    this.playIcon = playIcon;
    this.fullscreenIcon = fullscreenIcon;
    this.closeIcon = closeIcon;
    this.muteIcon = muteIcon;
    this.controlsBar = controlsBar;
    this.subtitleView = subtitleView;
    this.captionLayout = captionLayout;
    this.titleText = titleText;
    this.durationText = durationText;
    this.timeText = timeText;
    this.authorText = authorText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.playerView = playerView;
    this.footerLayout = footerLayout;
    this.badgeView = badgeView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build the root's layout
   * parameters, and nothing is attached.
   */
  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because true leads to parent.addView.
   */
  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attachToParent decides afterwards whether parent.addView runs,
    // while parent, when given, still serves for layout parameters.
    View root = inflater.inflate(R.layout.f_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each break carries id, the id just tried, to the error code after the block; reaching the
    // return is the only way to skip that code.
    missingId: {
      id = R.id.topBlur;
      // topBlur is the first id tried, so if the root holds none of these views the message names
      // it.
      BlurView topBlur = rootView.findViewById(id);
      if (topBlur == null) {
        break missingId;
      }

      id = R.id.bottomBlur;
      BlurView bottomBlur = rootView.findViewById(id);
      if (bottomBlur == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      ConstraintLayout cardContainer = rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      ConstraintLayout ratingLayout = rootView.findViewById(id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.controlsLayout;
      ConstraintLayout controlsLayout = rootView.findViewById(id);
      if (controlsLayout == null) {
        break missingId;
      }

      // No lookup here: rootView is cast, so a root of another type fails with ClassCastException
      // before loadingFrame and the later ids are checked.
      ConstraintLayout overlayLayout = (ConstraintLayout) rootView;

      id = R.id.loadingFrame;
      FrameLayout loadingFrame = rootView.findViewById(id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = R.id.thumbnailIcon;
      AppCompatImageView thumbnailIcon = rootView.findViewById(id);
      if (thumbnailIcon == null) {
        break missingId;
      }

      id = R.id.playIcon;
      AppCompatImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.fullscreenIcon;
      AppCompatImageView fullscreenIcon = rootView.findViewById(id);
      if (fullscreenIcon == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.muteIcon;
      AppCompatImageView muteIcon = rootView.findViewById(id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.controlBar;
      LinearLayoutCompat controlsBar = rootView.findViewById(id);
      if (controlsBar == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      SubtitleView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.captionLayout;
      ConstraintLayout captionLayout = rootView.findViewById(id);
      if (captionLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.timeText;
      AppCompatTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.author;
      AppCompatTextView authorText = rootView.findViewById(id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      // Checked last, so any earlier miss ends the search before badgeView is looked up.
      id = R.id.badgeView;
      CircularTextView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot and overlayLayout return the
      // same object.
      return new PlayerLayoutBinding((ConstraintLayout) rootView, topBlur, bottomBlur,
          cardContainer, infoLayout, ratingLayout, controlsLayout, overlayLayout, loadingFrame,
          thumbnailIcon, playIcon, fullscreenIcon, closeIcon, muteIcon, controlsBar, subtitleView,
          captionLayout, titleText, durationText, timeText, authorText, descriptionText,
          statusText, playerView, footerLayout, badgeView);
    }
    // getResourceName gives the package:id/entry form, so a missing R.id.badgeView yields a
    // message ending in id/badgeView. Since lookups stop at the first miss, only one id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
