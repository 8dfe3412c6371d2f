/*
 * Holds typed references to the views of a ConstraintLayout item: a header, two icons, three rows,
 * a footer, a ContentLoadingProgressBar and three text views. bind resolves each one by ID under
 * the root in a fixed order, stopping at the first one absent, then passes them to the private
 * constructor, whose parameters follow alphabetical field order rather than lookup order. The root
 * view is stored both privately and as the public container field.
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

public final class ItemLoadingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Several ConstraintLayout, LinearLayout and text view parameters share a type, so a reordered
   * argument in bind would still compile but attach the wrong view to a field; the call must
   * follow this alphabetical order.
   */
  private ItemLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actionRow,
      @NonNull AppCompatTextView bodyText, @NonNull ConstraintLayout container,
      @NonNull LinearLayout firstRow, @NonNull ConstraintLayout footer,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatImageView leftIcon,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull AppCompatImageView rightIcon,
      @NonNull LinearLayout secondRow, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.actionRow = actionRow;
    this.bodyText = bodyText;
    this.container = container;
    this.firstRow = firstRow;
    this.footer = footer;
    this.headerLayout = headerLayout;
    this.leftIcon = leftIcon;
    this.progressBar = progressBar;
    this.rightIcon = rightIcon;
    this.secondRow = secondRow;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // block, the code after it knows exactly which view was missing.
    missingId: {
      id = R.id.loading_header;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up; if it is not a ConstraintLayout this throws
      // ClassCastException instead of the missing-view error, and only once the header has been
      // found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.left_icon;
      AppCompatImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.first_row;
      LinearLayout firstRow = rootView.findViewById(id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.second_row;
      LinearLayout secondRow = rootView.findViewById(id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.action_row;
      LinearLayout actionRow = rootView.findViewById(id);
      if (actionRow == null) {
        break missingId;
      }

      // findViewById casts its result to the declared type, so a view with this ID that is not a
      // ContentLoadingProgressBar fails with ClassCastException rather than reaching the null
      // check.
      id = R.id.loading_progress_bar;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.loading_title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.loading_subtitle_text;
      AppCompatTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.body_text;
      AppCompatTextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      return new ItemLoadingBinding((ConstraintLayout) rootView, actionRow, bodyText, container,
          firstRow, footer, headerLayout, leftIcon, progressBar, rightIcon, secondRow, subtitleText,
          titleText);
    }
    // Example: if the footer is absent, the first five lookups succeed, the sixth returns null, id
    // holds R.id.footer, and the message ends with the resource name id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
