/*
 * Gives typed access to R.layout.main_navigation: a ConstraintLayout root holding a
 * BottomNavigationView, three FrameLayouts and an included layout that is wrapped in its own
 * ProgressPagerBinding. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each view by ID in a fixed order and builds the instance, or throws naming the first ID
 * that was absent.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quaribex.android.magister.R;

public final class MainNavigationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * A nested binding rather than a view: the included layout's children are reached through it.
   */
  @NonNull
  public final ProgressPagerBinding includedNav;

  /**
   * frame1, frame2 and frame3 hold the views with IDs main_fl_home_tab_container,
   * main_fl_course_tab_container and main_fl_profile_tab_container, in that order.
   */
  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final FrameLayout frame3;

  private MainNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ProgressPagerBinding includedNav,
      @NonNull FrameLayout frame1, @NonNull FrameLayout frame2, @NonNull FrameLayout frame3) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.includedNav = includedNav;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.main_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the view that was missing;
      // only the first missing ID is reported.
      id = R.id.main_bottom_nav;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.main_bottom_sheet_how_to_play;
      // Found as a plain View and handed to ProgressPagerBinding.bind. Nothing here catches what
      // that call throws, so the missing-ID message below covers only the include root and not the
      // views inside it.
      View includedNav = rootView.findViewById(id);
      if (includedNav == null) {
        break missingId;
      }
      // Runs before the three frame lookups, so whatever this call throws propagates before a
      // missing frame could be reported.
      ProgressPagerBinding binding_includedNav = ProgressPagerBinding.bind(includedNav);

      id = R.id.main_fl_home_tab_container;
      FrameLayout frame1 = rootView.findViewById(id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.main_fl_course_tab_container;
      FrameLayout frame2 = rootView.findViewById(id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.main_fl_profile_tab_container;
      FrameLayout frame3 = rootView.findViewById(id);
      if (frame3 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new MainNavigationBinding((ConstraintLayout) rootView, bottomNavigation,
          binding_includedNav, frame1, frame2, frame3);
    }
    // Turns the recorded ID into its resource name, so a missing frame2 gives a message ending in
    // id/main_fl_course_tab_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
