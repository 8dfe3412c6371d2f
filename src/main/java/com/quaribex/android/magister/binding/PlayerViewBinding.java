/*
 * Binds a ConstraintLayout root to 27 descendant views found by id, plus the root itself, and
 * exposes them as final public fields. These are layouts, text labels, guidelines, a carbon
 * ImageView and a ColorfulRingProgressView. Only bind exists, so the caller supplies an already
 * inflated root. bind walks the ids in a fixed order and stops with a NullPointerException naming
 * the first id not found, so nothing is returned until every view is present. eighthLayout is
 * never looked up; it receives the root, so it is the same object getRoot() returns.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import carbon.widget.ImageView;

import com.quaribex.android.magister.R;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

public final class PlayerViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the carbon widget ImageView, not android.widget.ImageView. findViewById returns a
   * generic type, so a logo_image of a different view class throws ClassCastException at the
   * assignment in bind, not the NullPointerException used for missing views.
   */
  @NonNull
  public final ImageView logoImage;

  /**
   * Bound to player_progress_ring. Likewise titleText and subtitleText come from player_title_text
   * and player_subtitle_text, so here the field names and ids differ.
   */
  @NonNull
  public final ColorfulRingProgressView progressRing;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout fourthLayout;

  /**
   * Never looked up by id: bind passes the cast root here, so writes through eighthLayout affect
   * the whole layout.
   */
  @NonNull
  public final ConstraintLayout fifthLayout;

  @NonNull
  public final ConstraintLayout sixthLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ConstraintLayout seventhLayout;

  @NonNull
  public final ConstraintLayout eighthLayout;

  /**
   * Guidelines are looked up like the other views, so removing one from the layout makes bind
   * fail, even though a Guideline is only a positioning helper for ConstraintLayout.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView textLabel1;

  @NonNull
  public final AppCompatTextView textLabel2;

  @NonNull
  public final AppCompatTextView textLabel3;

  @NonNull
  public final AppCompatTextView textLabel4;

  @NonNull
  public final AppCompatTextView textLabel5;

  @NonNull
  public final AppCompatTextView textLabel6;

  @NonNull
  public final AppCompatTextView textLabel7;

  @NonNull
  public final AppCompatTextView textLabel8;

  @NonNull
  public final AppCompatTextView textLabel9;

  @NonNull
  public final AppCompatTextView textLabel10;

  @NonNull
  public final AppCompatTextView textLabel11;

  @NonNull
  public final AppCompatTextView textLabel12;

  @NonNull
  public final ConstraintLayout ninthLayout;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Takes 29 views in field order. Ten parameters are ConstraintLayout and fourteen are
   * AppCompatTextView, so the compiler cannot catch a swapped argument; the call in bind must keep
   * exactly this order.
   */
  private PlayerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage,
      @NonNull ColorfulRingProgressView progressRing, @NonNull ConstraintLayout firstLayout,
      @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout,
      @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout fourthLayout,
      @NonNull ConstraintLayout fifthLayout, @NonNull ConstraintLayout sixthLayout,
      @NonNull AppCompatTextView subtitleText, @NonNull ConstraintLayout seventhLayout,
      @NonNull ConstraintLayout eighthLayout, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull AppCompatTextView textLabel1,
      @NonNull AppCompatTextView textLabel2, @NonNull AppCompatTextView textLabel3,
      @NonNull AppCompatTextView textLabel4, @NonNull AppCompatTextView textLabel5,
      @NonNull AppCompatTextView textLabel6, @NonNull AppCompatTextView textLabel7,
      @NonNull AppCompatTextView textLabel8, @NonNull AppCompatTextView textLabel9,
      @NonNull AppCompatTextView textLabel10, @NonNull AppCompatTextView textLabel11,
      @NonNull AppCompatTextView textLabel12, @NonNull ConstraintLayout ninthLayout,
      @NonNull Guideline bottomGuideline) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.progressRing = progressRing;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.titleText = titleText;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.subtitleText = subtitleText;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    this.textLabel9 = textLabel9;
    this.textLabel10 = textLabel10;
    this.textLabel11 = textLabel11;
    this.textLabel12 = textLabel12;
    this.ninthLayout = ninthLayout;
    this.bottomGuideline = bottomGuideline;
  }

  @NonNull
  public static PlayerViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first, then breaks out of the block on null. The block ends in a return,
    // so reaching the code after it always means a lookup failed.
    missingId: {
      id = R.id.logo_image;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.player_progress_ring;
      ColorfulRingProgressView progressRing = rootView.findViewById(id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.first_layout;
      ConstraintLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      ConstraintLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_layout;
      ConstraintLayout thirdLayout = rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.player_title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      ConstraintLayout fourthLayout = rootView.findViewById(id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.fifth_layout;
      ConstraintLayout fifthLayout = rootView.findViewById(id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.sixth_layout;
      ConstraintLayout sixthLayout = rootView.findViewById(id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.player_subtitle_text;
      AppCompatTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.seventh_layout;
      ConstraintLayout seventhLayout = rootView.findViewById(id);
      if (seventhLayout == null) {
        break missingId;
      }

      // The root cast sits between the seventh_layout and start_guideline lookups. A root of
      // another type throws ClassCastException here, but only after the first eleven lookups pass,
      // so a missing view among those is reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.text_label1;
      AppCompatTextView textLabel1 = rootView.findViewById(id);
      if (textLabel1 == null) {
        break missingId;
      }

      id = R.id.text_label2;
      AppCompatTextView textLabel2 = rootView.findViewById(id);
      if (textLabel2 == null) {
        break missingId;
      }

      id = R.id.text_label3;
      AppCompatTextView textLabel3 = rootView.findViewById(id);
      if (textLabel3 == null) {
        break missingId;
      }

      id = R.id.text_label4;
      AppCompatTextView textLabel4 = rootView.findViewById(id);
      if (textLabel4 == null) {
        break missingId;
      }

      id = R.id.text_label5;
      AppCompatTextView textLabel5 = rootView.findViewById(id);
      if (textLabel5 == null) {
        break missingId;
      }

      id = R.id.text_label6;
      AppCompatTextView textLabel6 = rootView.findViewById(id);
      if (textLabel6 == null) {
        break missingId;
      }

      id = R.id.text_label7;
      AppCompatTextView textLabel7 = rootView.findViewById(id);
      if (textLabel7 == null) {
        break missingId;
      }

      id = R.id.text_label8;
      AppCompatTextView textLabel8 = rootView.findViewById(id);
      if (textLabel8 == null) {
        break missingId;
      }

      id = R.id.text_label9;
      AppCompatTextView textLabel9 = rootView.findViewById(id);
      if (textLabel9 == null) {
        break missingId;
      }

      id = R.id.text_label10;
      AppCompatTextView textLabel10 = rootView.findViewById(id);
      if (textLabel10 == null) {
        break missingId;
      }

      id = R.id.text_label11;
      AppCompatTextView textLabel11 = rootView.findViewById(id);
      if (textLabel11 == null) {
        break missingId;
      }

      id = R.id.text_label12;
      AppCompatTextView textLabel12 = rootView.findViewById(id);
      if (textLabel12 == null) {
        break missingId;
      }

      id = R.id.ninth_layout;
      ConstraintLayout ninthLayout = rootView.findViewById(id);
      if (ninthLayout == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // root fills the thirteenth slot, eighthLayout, right after seventhLayout. All 29 arguments
      // must stay aligned with the constructor parameters.
      return new PlayerViewBinding((ConstraintLayout) rootView, logoImage, progressRing,
          firstLayout, secondLayout, thirdLayout, titleText, fourthLayout, fifthLayout, sixthLayout,
          subtitleText, seventhLayout, root, startGuideline, endGuideline, textLabel1,
          textLabel2, textLabel3, textLabel4, textLabel5, textLabel6, textLabel7, textLabel8,
          textLabel9, textLabel10, textLabel11, textLabel12, ninthLayout, bottomGuideline);
    }
    // If text_label7 is absent, labels 1 to 6 and every view before them were found, and id equals
    // R.id.text_label7. The message is the fixed prefix followed by a name ending in
    // id/text_label7, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
