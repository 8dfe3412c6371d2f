/*
 * Inflates or binds the timer_pager layout and keeps typed references to its action button, five
 * TimerProgressView instances, a ViewPager2, title text and two LinearLayout containers. Both
 * inflate overloads end in bind, which resolves ten children by id in a fixed order and throws a
 * NullPointerException naming the first one absent, so a partly matching layout never yields an
 * instance. The root doubles as contentLayout, making it the same object getRoot returns. Fields
 * are final and public, so callers reach the views directly after one binding.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.quaribex.android.magister.R;
import com.quaribex.android.magister.utils.TimerProgressView;

public final class TimerPagerBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton actionButton;

  public final ConstraintLayout contentLayout;

  public final LinearLayout bottomLayout;

  public final ViewPager2 pager;

  public final LinearLayout tabLayout;

  public final AppCompatTextView titleText;

  /**
   * timerView1 to timerView5 are five distinct views looked up separately, matching the ids
   * timer_view_1 to timer_view_5.
   */
  public final TimerProgressView timerView1;

  public final TimerProgressView timerView2;

  public final TimerProgressView timerView3;

  public final TimerProgressView timerView4;

  public final TimerProgressView timerView5;

  private TimerPagerBinding(ConstraintLayout rootView, AppCompatButton actionButton,
      TimerProgressView timerView1, TimerProgressView timerView2, TimerProgressView timerView3,
      TimerProgressView timerView4, TimerProgressView timerView5, ConstraintLayout contentLayout,
      LinearLayout tabLayout, AppCompatTextView titleText, ViewPager2 pager,
      LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.timerView1 = timerView1;
    this.timerView2 = timerView2;
    this.timerView3 = timerView3;
    this.timerView4 = timerView4;
    this.timerView5 = timerView5;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.pager = pager;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's own layout_ attributes into layout
    // parameters, so a container that adds this view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, leaving attachment to the addView below; the null-parent
    // overload always passes false, but a direct caller passing true must also pass a parent.
    View root = inflater.inflate(R.layout.timer_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerPagerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.timer_view_1;
      TimerProgressView timerView1 = rootView.findViewById(id);
      if (timerView1 == null) {
        break missingId;
      }

      id = R.id.timer_view_2;
      TimerProgressView timerView2 = rootView.findViewById(id);
      if (timerView2 == null) {
        break missingId;
      }

      id = R.id.timer_view_3;
      TimerProgressView timerView3 = rootView.findViewById(id);
      if (timerView3 == null) {
        break missingId;
      }

      id = R.id.timer_view_4;
      TimerProgressView timerView4 = rootView.findViewById(id);
      if (timerView4 == null) {
        break missingId;
      }

      id = R.id.timer_view_5;
      TimerProgressView timerView5 = rootView.findViewById(id);
      if (timerView5 == null) {
        break missingId;
      }

      // The root cast sits after the five timer lookups, so a missing timer view is reported
      // before a root of the wrong type is detected.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      return new TimerPagerBinding((ConstraintLayout) rootView, actionButton, timerView1,
          timerView2, timerView3, timerView4, timerView5, contentLayout, tabLayout, titleText, pager,
          bottomLayout);
    }
    // Only the break path reaches here, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
