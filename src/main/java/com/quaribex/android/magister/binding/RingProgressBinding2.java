/*
 * Collects the views of a ConstraintLayout screen into public fields: a header, two buttons, a
 * ring progress view, nine panel layouts, two guidelines and fourteen text views. bind finds them
 * by ID under the root in a fixed order, stopping at the first null, and then passes them to the
 * private constructor, whose parameter order follows a text sort of the names and differs from the
 * lookup order. panelSeven is not looked up; it is the root view itself, the same object kept
 * privately as rootView. A missing ID ends bind with a NullPointerException naming that ID's
 * resource.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaribex.android.magister.R;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class RingProgressBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final ConstraintLayout panelEight;

  @NonNull
  public final ConstraintLayout panelFive;

  @NonNull
  public final ConstraintLayout panelFour;

  @NonNull
  public final ConstraintLayout panelNine;

  @NonNull
  public final ConstraintLayout panelOne;

  @NonNull
  public final ConstraintLayout panelSeven;

  @NonNull
  public final ConstraintLayout panelSix;

  @NonNull
  public final ConstraintLayout panelThree;

  @NonNull
  public final ConstraintLayout panelTwo;

  /**
   * Custom view from an external library; bind requires it to be present under the root with the
   * progress_ring ID.
   */
  @NonNull
  public final ColorfulRingProgressView progressRing;

  @NonNull
  public final AppCompatTextView valueText1;

  @NonNull
  public final AppCompatTextView valueText10;

  @NonNull
  public final AppCompatTextView valueText11;

  @NonNull
  public final AppCompatTextView valueText12;

  @NonNull
  public final AppCompatTextView valueText13;

  @NonNull
  public final AppCompatTextView valueText14;

  @NonNull
  public final AppCompatTextView valueText2;

  @NonNull
  public final AppCompatTextView valueText3;

  @NonNull
  public final AppCompatTextView valueText4;

  @NonNull
  public final AppCompatTextView valueText5;

  @NonNull
  public final AppCompatTextView valueText6;

  @NonNull
  public final AppCompatTextView valueText7;

  @NonNull
  public final AppCompatTextView valueText8;

  @NonNull
  public final AppCompatTextView valueText9;

  /**
   * endGuideline and startGuideline come from end_guideline and start_guideline; the constructor
   * takes endGuideline before startGuideline, the reverse of the lookup order.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Order runs panelEight, panelFive, panelFour and so on, and valueText1, valueText10 through
   * valueText14, then valueText2 through valueText9, as in a text sort. With eleven
   * ConstraintLayout and fourteen AppCompatTextView parameters sharing types, the call in bind
   * must follow this order exactly; for example, passing valueText2 in the second text slot would
   * store it in valueText10.
   */
  private RingProgressBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull AppCompatButton primaryButton,
      @NonNull AppCompatButton secondaryButton, @NonNull ConstraintLayout panelEight,
      @NonNull ConstraintLayout panelFive, @NonNull ConstraintLayout panelFour,
      @NonNull ConstraintLayout panelNine, @NonNull ConstraintLayout panelOne,
      @NonNull ConstraintLayout panelSeven, @NonNull ConstraintLayout panelSix,
      @NonNull ConstraintLayout panelThree, @NonNull ConstraintLayout panelTwo,
      @NonNull ColorfulRingProgressView progressRing, @NonNull AppCompatTextView valueText1,
      @NonNull AppCompatTextView valueText10, @NonNull AppCompatTextView valueText11,
      @NonNull AppCompatTextView valueText12, @NonNull AppCompatTextView valueText13,
      @NonNull AppCompatTextView valueText14, @NonNull AppCompatTextView valueText2,
      @NonNull AppCompatTextView valueText3, @NonNull AppCompatTextView valueText4,
      @NonNull AppCompatTextView valueText5, @NonNull AppCompatTextView valueText6,
      @NonNull AppCompatTextView valueText7, @NonNull AppCompatTextView valueText8,
      @NonNull AppCompatTextView valueText9, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline) {
    // The root is stored here and again as panelSeven, so both fields refer to one view.
    this.rootView = rootView;
    this.header = header;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.panelEight = panelEight;
    this.panelFive = panelFive;
    this.panelFour = panelFour;
    this.panelNine = panelNine;
    this.panelOne = panelOne;
    this.panelSeven = panelSeven;
    this.panelSix = panelSix;
    this.panelThree = panelThree;
    this.panelTwo = panelTwo;
    this.progressRing = progressRing;
    this.valueText1 = valueText1;
    this.valueText10 = valueText10;
    this.valueText11 = valueText11;
    this.valueText12 = valueText12;
    this.valueText13 = valueText13;
    this.valueText14 = valueText14;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
    this.valueText9 = valueText9;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
  }

  @NonNull
  public static RingProgressBinding2 bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks out of this labeled block on null, so the code after
    // the block always knows which ID failed; the label and the later String variable share the
    // name missingId but live in separate namespaces.
    missingId: {
      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.primary_button;
      AppCompatButton primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      AppCompatButton secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      // findViewById casts to the declared type; a view with this ID of another class throws
      // ClassCastException here instead of reaching the null check.
      id = R.id.progress_ring;
      ColorfulRingProgressView progressRing = rootView.findViewById(id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.panel_one;
      ConstraintLayout panelOne = rootView.findViewById(id);
      if (panelOne == null) {
        break missingId;
      }

      id = R.id.panel_two;
      ConstraintLayout panelTwo = rootView.findViewById(id);
      if (panelTwo == null) {
        break missingId;
      }

      id = R.id.panel_three;
      ConstraintLayout panelThree = rootView.findViewById(id);
      if (panelThree == null) {
        break missingId;
      }

      id = R.id.panel_four;
      ConstraintLayout panelFour = rootView.findViewById(id);
      if (panelFour == null) {
        break missingId;
      }

      id = R.id.panel_five;
      ConstraintLayout panelFive = rootView.findViewById(id);
      if (panelFive == null) {
        break missingId;
      }

      id = R.id.panel_six;
      ConstraintLayout panelSix = rootView.findViewById(id);
      if (panelSix == null) {
        break missingId;
      }

      // panelSeven is the root cast to ConstraintLayout rather than a lookup, so it is the same
      // object as rootView; a root of another type throws ClassCastException here, after the first
      // ten lookups have succeeded.
      ConstraintLayout panelSeven = (ConstraintLayout) rootView;

      id = R.id.panel_eight;
      ConstraintLayout panelEight = rootView.findViewById(id);
      if (panelEight == null) {
        break missingId;
      }

      id = R.id.panel_nine;
      ConstraintLayout panelNine = rootView.findViewById(id);
      if (panelNine == null) {
        break missingId;
      }

      // Guidelines are required like every other view here: removing either one from the layout
      // makes bind throw.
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

      // The fourteen text lookups run in numeric order 1 to 14, unlike the constructor, which
      // takes them in text-sort order.
      id = R.id.value_text_1;
      AppCompatTextView valueText1 = rootView.findViewById(id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.value_text_2;
      AppCompatTextView valueText2 = rootView.findViewById(id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.value_text_3;
      AppCompatTextView valueText3 = rootView.findViewById(id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.value_text_4;
      AppCompatTextView valueText4 = rootView.findViewById(id);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.value_text_5;
      AppCompatTextView valueText5 = rootView.findViewById(id);
      if (valueText5 == null) {
        break missingId;
      }

      id = R.id.value_text_6;
      AppCompatTextView valueText6 = rootView.findViewById(id);
      if (valueText6 == null) {
        break missingId;
      }

      id = R.id.value_text_7;
      AppCompatTextView valueText7 = rootView.findViewById(id);
      if (valueText7 == null) {
        break missingId;
      }

      id = R.id.value_text_8;
      AppCompatTextView valueText8 = rootView.findViewById(id);
      if (valueText8 == null) {
        break missingId;
      }

      id = R.id.value_text_9;
      AppCompatTextView valueText9 = rootView.findViewById(id);
      if (valueText9 == null) {
        break missingId;
      }

      id = R.id.value_text_10;
      AppCompatTextView valueText10 = rootView.findViewById(id);
      if (valueText10 == null) {
        break missingId;
      }

      id = R.id.value_text_11;
      AppCompatTextView valueText11 = rootView.findViewById(id);
      if (valueText11 == null) {
        break missingId;
      }

      id = R.id.value_text_12;
      AppCompatTextView valueText12 = rootView.findViewById(id);
      if (valueText12 == null) {
        break missingId;
      }

      id = R.id.value_text_13;
      AppCompatTextView valueText13 = rootView.findViewById(id);
      if (valueText13 == null) {
        break missingId;
      }

      id = R.id.value_text_14;
      AppCompatTextView valueText14 = rootView.findViewById(id);
      if (valueText14 == null) {
        break missingId;
      }

      // This argument order mirrors the constructor's text-sorted parameters; each name here must
      // line up with the parameter of the same name.
      return new RingProgressBinding2((ConstraintLayout) rootView, header, primaryButton,
          secondaryButton, panelEight, panelFive, panelFour, panelNine, panelOne, panelSeven,
          panelSix, panelThree, panelTwo, progressRing, valueText1, valueText10, valueText11,
          valueText12, valueText13, valueText14, valueText2, valueText3, valueText4, valueText5,
          valueText6, valueText7, valueText8, valueText9, endGuideline, startGuideline);
    }
    // Example: if value_text_5 is absent, eighteen lookups succeed, the nineteenth returns null,
    // id holds R.id.value_text_5, and getResourceName yields the name ending in id/value_text_5
    // that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
