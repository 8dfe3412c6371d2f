/*
 * Wraps a LinearLayout row whose children are a frame, two icons and two text views, looking each
 * up once in bind and keeping it as a non-null public field. bind is the only way to construct the
 * class, and it stores the root itself as container. The first child ID not found under the root
 * ends bind with a NullPointerException that names that ID.
 */
package com.quaribex.android.magister.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.quaribex.android.magister.R;

public final class ItemHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The two icons and the two text views share types, so their argument order in bind must match
   * this parameter order or the fields receive each other's views.
   */
  private ItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayout container, @NonNull AppCompatImageView iconEnd,
      @NonNull AppCompatImageView iconStart, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.frame = frame;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.container = container;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      // The root is cast only after the frame lookup, so a missing frame is reported as a
      // NullPointerException even when the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.icon_end;
      AppCompatImageView iconEnd = rootView.findViewById(id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.icon_start;
      AppCompatImageView iconStart = rootView.findViewById(id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.header_subtitle_text;
      AppCompatTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemHeaderBinding((LinearLayout) rootView, frame, container, iconEnd, iconStart,
          subtitleText, titleText);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, a missing
    // icon_start gives a message ending in id/icon_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
