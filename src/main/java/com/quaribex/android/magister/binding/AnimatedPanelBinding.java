/*
 * Holds typed references to the views of the animated_panel layout so callers reach them without
 * repeated lookups. inflate builds the layout, optionally adds it to a parent, and passes the root
 * to bind. bind resolves each required view by ID and hands them all to the private constructor,
 * so a returned instance never has a null field. An absent ID stops binding with a
 * NullPointerException that names the missing resource. The root must be a ConstraintLayout,
 * because bind casts it directly, and headerLayout is that same root object.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.quaribex.android.magister.R;

public final class AnimatedPanelBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout   contentLayout;

  @NonNull
  public final FrameLayout        frameOne;

  @NonNull
  public final FrameLayout        frameTwo;

  @NonNull
  public final FrameLayout        frameThree;

  @NonNull
  public final FrameLayout        frameFour;

  @NonNull
  public final FrameLayout        frameFive;

  @NonNull
  public final FrameLayout        frameSix;

  @NonNull
  public final FrameLayout        frameSeven;

  @NonNull
  public final FrameLayout        frameEight;

  @NonNull
  public final ConstraintLayout   headerLayout;

  @NonNull
  public final ConstraintLayout   bodyLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView  titleText;

  @NonNull
  public final AppCompatTextView  subtitleText;

  private AnimatedPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameOne,
      @NonNull FrameLayout frameTwo, @NonNull FrameLayout frameThree,
      @NonNull FrameLayout frameFour, @NonNull FrameLayout frameFive,
      @NonNull FrameLayout frameSix, @NonNull FrameLayout frameSeven,
      @NonNull FrameLayout frameEight, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout bodyLayout, @NonNull LottieAnimationView animationView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.frameFive = frameFive;
    this.frameSix = frameSix;
    this.frameSeven = frameSeven;
    this.frameEight = frameEight;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the view given to bind; here it is the same object as headerLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order, and id is reassigned before each one, so whichever view is
   * missing first is the one reported. findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static AnimatedPanelBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the error path below. Control reaches the code after the block only when some
    // view was not found.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frame_one;
      FrameLayout frameOne = rootView.findViewById(id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.frame_two;
      FrameLayout frameTwo = rootView.findViewById(id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.frame_three;
      FrameLayout frameThree = rootView.findViewById(id);
      if (frameThree == null) {
        break missingId;
      }

      id = R.id.frame_four;
      FrameLayout frameFour = rootView.findViewById(id);
      if (frameFour == null) {
        break missingId;
      }

      id = R.id.frame_five;
      FrameLayout frameFive = rootView.findViewById(id);
      if (frameFive == null) {
        break missingId;
      }

      id = R.id.frame_six;
      FrameLayout frameSix = rootView.findViewById(id);
      if (frameSix == null) {
        break missingId;
      }

      id = R.id.frame_seven;
      FrameLayout frameSeven = rootView.findViewById(id);
      if (frameSeven == null) {
        break missingId;
      }

      id = R.id.frame_eight;
      FrameLayout frameEight = rootView.findViewById(id);
      if (frameEight == null) {
        break missingId;
      }

      // The root view itself serves as the header layout.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.body_layout;
      ConstraintLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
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

      // Every lookup has succeeded by this point. The root was already cast once for headerLayout,
      // so a root that is not a ConstraintLayout would have thrown ClassCastException before any
      // later lookup.
      return new AnimatedPanelBinding((ConstraintLayout) rootView, contentLayout, frameOne, frameTwo,
          frameThree, frameFour, frameFive, frameSix, frameSeven, frameEight, headerLayout,
          bodyLayout, animationView, titleText, subtitleText);
    }
    // id still holds the ID that failed. For example, if frame_three is absent, the message ends
    // with the full resource name of R.id.frame_three in the usual package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AnimatedPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. Attaching is then done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.animated_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
