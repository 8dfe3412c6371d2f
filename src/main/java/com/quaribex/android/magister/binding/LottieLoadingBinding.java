/*
 * Inflates or binds the lottie_loading layout and keeps typed references to its Lottie animation,
 * progress bar, three text views and three constraint layouts. inflate builds the tree and hands
 * it to bind, which resolves each child by id in a fixed order and stops at the first one missing
 * with a NullPointerException naming that id. The root view is stored twice, as rootView and as
 * loadingLayout, while contentLayout and footerLayout are separate children found by id.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.quaribex.android.magister.R;

public final class LottieLoadingBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView animationView;

  public final AppCompatTextView captionText;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout loadingLayout;

  public final ContentLoadingProgressBar progressBar;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  private LottieLoadingBinding(ConstraintLayout rootView, LottieAnimationView animationView,
      AppCompatTextView captionText, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ConstraintLayout loadingLayout, ContentLoadingProgressBar progressBar,
      AppCompatTextView subtitleText, AppCompatTextView titleText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.captionText = captionText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; with attachToParent true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.lottie_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieLoadingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // content_layout is checked before the root cast below, so a layout missing it reports that
      // id even when the root is also of the wrong type.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a ConstraintLayout throws
      // ClassCastException only once content_layout has been found.
      ConstraintLayout loadingLayout = (ConstraintLayout) rootView;

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      id = R.id.caption_text;
      AppCompatTextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      // All seven looked-up children are non-null at this point; the constructor's parameter
      // order, not the field order, decides which argument lands in which field.
      return new LottieLoadingBinding((ConstraintLayout) rootView, animationView, captionText,
          contentLayout, footerLayout, loadingLayout, progressBar, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
