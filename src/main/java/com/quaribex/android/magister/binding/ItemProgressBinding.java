/*
 * Exposes the views of a ConstraintLayout item as non-null public fields: header, content and
 * bottom layouts, four LinearLayout panels, an image, a ContentLoadingProgressBar and three text
 * views. bind looks each one up by ID under the root, in the same order in which the private
 * constructor takes its parameters. It passes the root itself as both rootView and container. The
 * first lookup that returns null aborts bind with a NullPointerException carrying that view's
 * resource name.
 */
package com.quaribex.android.magister.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.quaribex.android.magister.R;

public final class ItemProgressBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LinearLayout statusPanel;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout topPanel;

  /**
   * Parameter order follows the lookup order in bind, not the field order; the four LinearLayout
   * panels and the three text views are interchangeable by type, so a swapped argument would
   * compile and attach a view to the wrong field.
   */
  private ItemProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout topPanel,
      @NonNull LinearLayout statusPanel, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.imageView = imageView;
    this.leftPanel = leftPanel;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.rightPanel = rightPanel;
    this.subtitleText = subtitleText;
    this.statusPanel = statusPanel;
    this.titleText = titleText;
    this.topPanel = topPanel;
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    int id;
    // All lookups sit inside this labeled block; a break skips the return and leaves id set to the
    // ID whose view was not found.
    missingId: {
      id = R.id.header_layout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root becomes container by cast; because header_layout and content_layout are checked
      // first, a missing one of them is reported before any ClassCastException from a root of the
      // wrong type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.left_panel;
      LinearLayout leftPanel = rootView.findViewById(id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.right_panel;
      LinearLayout rightPanel = rootView.findViewById(id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.top_panel;
      LinearLayout topPanel = rootView.findViewById(id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.status_panel;
      LinearLayout statusPanel = rootView.findViewById(id);
      if (statusPanel == null) {
        break missingId;
      }

      // Each assignment to id must come before its lookup; without this line, a missing progress
      // bar would be reported under the status_panel name.
      id = R.id.progressBar;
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

      id = R.id.message_text;
      AppCompatTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // Arguments repeat the lookup order, with the root passed twice: first as rootView, then
      // again through container.
      return new ItemProgressBinding((ConstraintLayout) rootView, headerLayout, contentLayout,
          container, imageView, leftPanel, rightPanel, bottomLayout, topPanel, statusPanel,
          progressBar, titleText, subtitleText, messageText);
    }
    // Example: with message_text absent, eleven lookups succeed, the twelfth returns null, id is
    // R.id.message_text, and the exception message ends in id/message_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
