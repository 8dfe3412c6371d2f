/*
 * Shows a theme settings screen with three rows (night, day, follow-system) and a back image,
 * marks the row matching the stored theme mode with a checkmark, and switches the app's night mode
 * when a row is tapped. onCreateView inflates and keeps the binding; onViewCreated fills the
 * labels, marks the current row through refreshThemeViews, and then wires the four targets to
 * onClick. onClick passes the chosen mode string to CredentialStore, repeats the same
 * mark-one-row-and-hide-the-others steps as refreshThemeViews, and applies the mode through
 * AppCompatDelegate. One shared flag, reset by a Handler one second later, throttles all four
 * click targets together. onDestroyView drops the binding, so most view accesses read the field
 * afresh and check it for null first.
 */
package com.quaribex.android.magister.ui.appearance.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.binding.ItemIconBinding;
import com.quaribex.android.magister.binding.ProfileCardBinding;
import com.quaribex.android.magister.utils.CredentialStore;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as the click listener for all of its own targets, so onClick tells them apart by
 * comparing the clicked view with each row's container and with the back image.
 */
public final class AppearanceFragment extends Fragment implements View.OnClickListener {

  /**
   * Holds the inflated layout from onCreateView until onDestroyView; it is null outside that span,
   * which is why each view access rereads and null-checks it.
   */
  private ProfileCardBinding binding;
  private HashMap viewCache;
  /**
   * Shared by every click target, so a tap on one row also blocks a tap on any other row or the
   * back image until the reset runs.
   */
  private boolean clickAllowed = true;
  /**
   * Bound to the looper of the thread that constructs the fragment, so the delayed reset in
   * acquireClickLock runs on that thread.
   */
  private Handler handler = new Handler(Looper.myLooper());

  // Lets one click through, then ignores further clicks for a second.
  private boolean acquireClickLock() {
    if (!clickAllowed) {
      return false;
    }
    // Cleared before the reset is posted, so a second tap arriving before the runnable runs sees
    // false; for example, a night tap at 0 ms passes, a day tap at 500 ms is ignored, and taps are
    // accepted again after 1000 ms.
    clickAllowed = false;
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        clickAllowed = true;
      }
    }, 1000L);
    return true;
  }

  /**
   * Each target is registered only when the binding, its included row and that row's container all
   * exist, so a missing piece silently leaves that target without a listener instead of throwing.
   */
  private void setClickListeners() {
    ProfileCardBinding mBind = binding;
    ItemIconBinding includedTwo;
    LinearLayout container;
    if (mBind != null && (includedTwo = mBind.includedTwo) != null && (container = includedTwo.container) != null) {
      container.setOnClickListener(this);
    }

    ProfileCardBinding mBind2 = binding;
    ItemIconBinding includedThree;
    LinearLayout container3;
    if (mBind2 != null && (includedThree = mBind2.includedThree) != null && (container3 = includedThree.container) != null) {
      container3.setOnClickListener(this);
    }

    ProfileCardBinding mBind3 = binding;
    ItemIconBinding includedOne;
    LinearLayout container2;
    if (mBind3 != null && (includedOne = mBind3.includedOne) != null && (container2 = includedOne.container) != null) {
      container2.setOnClickListener(this);
    }

    ProfileCardBinding mBind4 = binding;
    ImageView imageView;
    if (mBind4 != null && (imageView = mBind4.imageView) != null) {
      imageView.setOnClickListener(this);
    }
  }

  /**
   * Sets the three row labels, hides the system row's frame, then reads the stored mode and shows
   * a tinted checkmark on the matching row only, hiding the icons of the other two rows.
   */
  private final void refreshThemeViews() {
    ProfileCardBinding mBind = binding;
    ItemIconBinding includedTwo;
    TextView label;
    // The includedTwo row carries the day label and the includedOne row the night label; onClick
    // maps the same rows to THEME_LIGHT and THEME_DARK.
    if (mBind != null && (includedTwo = mBind.includedTwo) != null && (label = includedTwo.label) != null) {
      label.setText(getString(R.string.theme_day));
    }

    ProfileCardBinding mBind2 = binding;
    ItemIconBinding includedOne;
    TextView label2;
    if (mBind2 != null && (includedOne = mBind2.includedOne) != null && (label2 = includedOne.label) != null) {
      label2.setText(getString(R.string.theme_night));
    }

    ProfileCardBinding mBind3 = binding;
    ItemIconBinding includedThree;
    TextView label3;
    if (mBind3 != null && (includedThree = mBind3.includedThree) != null && (label3 = includedThree.label) != null) {
      label3.setText(getString(R.string.theme_mode_system));
    }

    ProfileCardBinding mBind4 = binding;
    ItemIconBinding includedThree2;
    FrameLayout frame;
    // This hide runs before the mode check, so the system row's frame is hidden whatever mode is
    // stored.
    if (mBind4 != null && (includedThree2 = mBind4.includedThree) != null && (frame = includedThree2.frame) != null) {
      frame.setVisibility(View.GONE);
    }

    // A null result or a string other than the three case labels matches no branch, so no icon is
    // changed and the rows keep whatever icons the layout defines.
    String str = CredentialStore.INSTANCE.getThemeMode();
    if (str != null) {
      switch (str) {
        case "THEME_SYSTEM": {
          // requireActivity throws IllegalStateException if the fragment is not attached, which
          // cannot happen during onViewCreated, the only caller here.
          RequestBuilder<Drawable> request = Glide.with(requireActivity())
              .load(R.drawable.as_check);

          ProfileCardBinding mBind7 = binding;
          ItemIconBinding includedThree5;
          AppCompatImageView checkedIcon = mBind7 != null && (includedThree5 = mBind7.includedThree) != null ? includedThree5.icon : null;
          // Unlike the guarded steps around it, this throws NullPointerException if the binding or
          // row is missing, because Glide needs a real target view.
          Intrinsics.checkNotNull(checkedIcon);
          request.into(checkedIcon);

          ProfileCardBinding mBind9 = binding;
          ItemIconBinding includedThree6;
          ImageView icon5;
          if (mBind9 != null && (includedThree6 = mBind9.includedThree) != null && (icon5 = includedThree6.icon) != null) {
            // Tints the checkmark with R.color.tint so it takes that color instead of the
            // drawable's own.
            icon5.setColorFilter(ContextCompat.getColor(requireContext(), R.color.tint));
          }

          ProfileCardBinding mBind10 = binding;
          ItemIconBinding includedThree7;
          ImageView icon6;
          if (mBind10 != null && (includedThree7 = mBind10.includedThree) != null && (icon6 = includedThree7.icon) != null) {
            icon6.setVisibility(View.VISIBLE);
          }

          // Hides the other two rows' icons so only one checkmark is visible; for THEME_SYSTEM the
          // day and night icons go GONE.
          ProfileCardBinding mBind11 = binding;
          ItemIconBinding includedTwo3;
          ImageView icon7;
          if (mBind11 != null && (includedTwo3 = mBind11.includedTwo) != null && (icon7 = includedTwo3.icon) != null) {
            icon7.setVisibility(View.GONE);
          }

          ProfileCardBinding mBind12 = binding;
          ItemIconBinding includedOne3;
          ImageView icon8;
          if (mBind12 != null && (includedOne3 = mBind12.includedOne) != null && (icon8 = includedOne3.icon) != null) {
            icon8.setVisibility(View.GONE);
          }
          break;
        }

        // Stored THEME_DARK marks the night row (includedOne) and hides the system and day icons.
        case "THEME_DARK": {
          RequestBuilder<Drawable> request = Glide.with(requireActivity())
              .load(R.drawable.as_check);

          ProfileCardBinding mBind19 = binding;
          ItemIconBinding includedOne6;
          AppCompatImageView checkedIcon = mBind19 != null && (includedOne6 = mBind19.includedOne) != null ? includedOne6.icon : null;
          Intrinsics.checkNotNull(checkedIcon);
          request.into(checkedIcon);

          ProfileCardBinding mBind21 = binding;
          ItemIconBinding includedOne7;
          ImageView icon24;
          if (mBind21 != null && (includedOne7 = mBind21.includedOne) != null && (icon24 = includedOne7.icon) != null) {
            icon24.setColorFilter(ContextCompat.getColor(requireContext(), R.color.tint));
          }

          ProfileCardBinding mBind22 = binding;
          ItemIconBinding includedOne8;
          ImageView icon25;
          if (mBind22 != null && (includedOne8 = mBind22.includedOne) != null && (icon25 = includedOne8.icon) != null) {
            icon25.setVisibility(View.VISIBLE);
          }

          ProfileCardBinding mBind23 = binding;
          ItemIconBinding includedThree9;
          ImageView icon26;
          if (mBind23 != null && (includedThree9 = mBind23.includedThree) != null && (icon26 = includedThree9.icon) != null) {
            icon26.setVisibility(View.GONE);
          }

          ProfileCardBinding mBind24 = binding;
          ItemIconBinding includedTwo7;
          ImageView icon27;
          if (mBind24 != null && (includedTwo7 = mBind24.includedTwo) != null && (icon27 = includedTwo7.icon) != null) {
            icon27.setVisibility(View.GONE);
          }
          break;
        }

        // Stored THEME_LIGHT marks the day row (includedTwo) and hides the system and night icons.
        case "THEME_LIGHT": {
          RequestBuilder<Drawable> request = Glide.with(requireActivity())
              .load(R.drawable.as_check);

          ProfileCardBinding mBind13 = binding;
          ItemIconBinding includedTwo5;
          AppCompatImageView checkedIcon = mBind13 != null && (includedTwo5 = mBind13.includedTwo) != null ? includedTwo5.icon : null;
          Intrinsics.checkNotNull(checkedIcon);
          request.into(checkedIcon);

          ProfileCardBinding mBind14 = binding;
          ItemIconBinding includedTwo6;
          ImageView icon;
          if (mBind14 != null && (includedTwo6 = mBind14.includedTwo) != null && (icon = includedTwo6.icon) != null) {
            icon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.tint));
          }

          ProfileCardBinding mBind15 = binding;
          ItemIconBinding includedTwo8;
          ImageView icon14;
          if (mBind15 != null && (includedTwo8 = mBind15.includedTwo) != null && (icon14 = includedTwo8.icon) != null) {
            icon14.setVisibility(View.VISIBLE);
          }

          ProfileCardBinding mBind16 = binding;
          ItemIconBinding includedThree3;
          ImageView icon15;
          if (mBind16 != null && (includedThree3 = mBind16.includedThree) != null && (icon15 = includedThree3.icon) != null) {
            icon15.setVisibility(View.GONE);
          }

          ProfileCardBinding mBind17 = binding;
          ItemIconBinding includedOne5;
          ImageView icon16;
          if (mBind17 != null && (includedOne5 = mBind17.includedOne) != null && (icon16 = includedOne5.icon) != null) {
            icon16.setVisibility(View.GONE);
          }
          break;
        }
      }
    }
  }

  /**
   * Null-tolerant, since nothing in this class assigns viewCache; onDestroyView calls it after the
   * binding is dropped.
   */
  public void clearViewCache() {
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public void onClick(View view) {
    ProfileCardBinding mBind = binding;
    AppCompatImageView appCompatImageView = null;
    ItemIconBinding includedOne;
    // Intrinsics.areEqual is null-safe; when the binding is null the view is compared with null,
    // so a real view matches no branch and falls through.
    boolean darkClicked = Intrinsics.areEqual(view, mBind != null && (includedOne = mBind.includedOne) != null ? includedOne.container : null);
    if (darkClicked) {
      // The lock is taken only after a target matches, so clicks on unrelated views never start
      // the one-second block.
      if (!acquireClickLock()) {
        return;
      }

      // Stores the mode before updating the views, so a later refreshThemeViews reading
      // getThemeMode marks the same row this branch marks.
      CredentialStore.INSTANCE.setThemeMode("THEME_DARK");
      RequestBuilder<Drawable> request = Glide.with(requireActivity())
          .load(R.drawable.as_check);

      ProfileCardBinding mBind1 = binding;
      ItemIconBinding includedOne17;
      AppCompatImageView checkedIcon = mBind1 != null && (includedOne17 = mBind1.includedOne) != null ? includedOne17.icon : null;
      Intrinsics.checkNotNull(checkedIcon);
      request.into(checkedIcon);

      ProfileCardBinding mBind2 = binding;
      ItemIconBinding includedOne23;
      ImageView icon55;
      if (mBind2 != null && (includedOne23 = mBind2.includedOne) != null && (icon55 = includedOne23.icon) != null) {
        icon55.setColorFilter(ContextCompat.getColor(requireContext(), R.color.tint));
      }

      ProfileCardBinding mBind3 = binding;
      ItemIconBinding includedOne21;
      ImageView icon56;
      if (mBind3 != null && (includedOne21 = mBind3.includedOne) != null && (icon56 = includedOne21.icon) != null) {
        icon56.setVisibility(View.VISIBLE);
      }

      ProfileCardBinding mBind4 = binding;
      ItemIconBinding includedThree35;
      ImageView icon57;
      if (mBind4 != null && (includedThree35 = mBind4.includedThree) != null && (icon57 = includedThree35.icon) != null) {
        icon57.setVisibility(View.GONE);
      }

      ProfileCardBinding mBind5 = binding;
      ItemIconBinding includedTwo48;
      ImageView icon58;
      if (mBind5 != null && (includedTwo48 = mBind5.includedTwo) != null && (icon58 = includedTwo48.icon) != null) {
        icon58.setVisibility(View.GONE);
      }

      // 2 is AppCompatDelegate.MODE_NIGHT_YES; applying it comes last, after the checkmark and
      // icon changes for the night row.
      AppCompatDelegate.setDefaultNightMode(2);
      return;
    }

    ProfileCardBinding mBind6 = binding;
    ItemIconBinding includedTwo;
    // Reached only when the night branch did not match, because each matched branch returns; the
    // targets are tested in the order night, day, system, back.
    boolean lightClicked = Intrinsics.areEqual(view, mBind6 != null && (includedTwo = mBind6.includedTwo) != null ? includedTwo.container : null);
    if (lightClicked) {
      if (!acquireClickLock()) {
        return;
      }

      CredentialStore.INSTANCE.setThemeMode("THEME_LIGHT");
      RequestBuilder<Drawable> request = Glide.with(requireActivity())
          .load(R.drawable.as_check);

      ProfileCardBinding mBind7 = binding;
      ItemIconBinding includedTwo47;
      AppCompatImageView checkedIcon = mBind7 != null && (includedTwo47 = mBind7.includedTwo) != null ? includedTwo47.icon : null;
      Intrinsics.checkNotNull(checkedIcon);
      request.into(checkedIcon);

      ProfileCardBinding mBind8 = binding;
      ItemIconBinding includedTwo51;
      ImageView icon83;
      if (mBind8 != null && (includedTwo51 = mBind8.includedTwo) != null && (icon83 = includedTwo51.icon) != null) {
        icon83.setColorFilter(ContextCompat.getColor(requireContext(), R.color.tint));
      }

      ProfileCardBinding mBind9 = binding;
      ItemIconBinding includedTwo49;
      ImageView icon84;
      if (mBind9 != null && (includedTwo49 = mBind9.includedTwo) != null && (icon84 = includedTwo49.icon) != null) {
        icon84.setVisibility(View.VISIBLE);
      }

      ProfileCardBinding mBind10 = binding;
      ItemIconBinding includedThree73;
      ImageView icon85;
      if (mBind10 != null && (includedThree73 = mBind10.includedThree) != null && (icon85 = includedThree73.icon) != null) {
        icon85.setVisibility(View.GONE);
      }

      ProfileCardBinding mBind11 = binding;
      ItemIconBinding includedOne49;
      ImageView icon86;
      if (mBind11 != null && (includedOne49 = mBind11.includedOne) != null && (icon86 = includedOne49.icon) != null) {
        icon86.setVisibility(View.GONE);
      }

      // 1 is AppCompatDelegate.MODE_NIGHT_NO, forcing the light theme to match THEME_LIGHT.
      AppCompatDelegate.setDefaultNightMode(1);
      return;
    }

    ProfileCardBinding mBind12 = binding;
    ItemIconBinding includedThree;
    // The system row gets the same mark-and-hide steps, applied to includedThree instead.
    boolean systemClicked = Intrinsics.areEqual(view, mBind12 != null && (includedThree = mBind12.includedThree) != null ? includedThree.container : null);
    if (systemClicked) {
      if (!acquireClickLock()) {
        return;
      }

      CredentialStore.INSTANCE.setThemeMode("THEME_SYSTEM");
      RequestBuilder<Drawable> request = Glide.with(requireActivity())
          .load(R.drawable.as_check);

      ProfileCardBinding mBind13 = binding;
      ItemIconBinding includedThree9;
      AppCompatImageView checkedIcon = mBind13 != null && (includedThree9 = mBind13.includedThree) != null ? includedThree9.icon : null;
      Intrinsics.checkNotNull(checkedIcon);
      request.into(checkedIcon);

      ProfileCardBinding mBind14 = binding;
      ItemIconBinding includedThree15;
      ImageView icon;
      if (mBind14 != null && (includedThree15 = mBind14.includedThree) != null && (icon = includedThree15.icon) != null) {
        icon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.tint));
      }

      ProfileCardBinding mBind15 = binding;
      ItemIconBinding includedThree13;
      ImageView icon4;
      if (mBind15 != null && (includedThree13 = mBind15.includedThree) != null && (icon4 = includedThree13.icon) != null) {
        icon4.setVisibility(View.VISIBLE);
      }

      ProfileCardBinding mBind16 = binding;
      ItemIconBinding includedTwo60;
      ImageView icon71;
      if (mBind16 != null && (includedTwo60 = mBind16.includedTwo) != null && (icon71 = includedTwo60.icon) != null) {
        icon71.setVisibility(View.GONE);
      }

      ProfileCardBinding mBind17 = binding;
      ItemIconBinding includedOne37;
      ImageView icon22;
      if (mBind17 != null && (includedOne37 = mBind17.includedOne) != null && (icon22 = includedOne37.icon) != null) {
        icon22.setVisibility(View.GONE);
      }

      // -1 is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, so the device setting decides between
      // day and night.
      AppCompatDelegate.setDefaultNightMode(-1);
      return;
    }

    ProfileCardBinding mBind18 = binding;
    // appCompatImageView is still null here, so with no binding the view is compared with null and
    // does not match.
    boolean backClicked = Intrinsics.areEqual(view, mBind18 != null ? mBind18.imageView : appCompatImageView);
    if (backClicked) {
      if (!acquireClickLock()) {
        return;
      }

      // Pops this screen off the navigation back stack; it shares the same click lock, so a back
      // tap right after a theme tap is ignored.
      FragmentKt.findNavController(this).navigateUp();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ProfileCardBinding profileCardBinding;
    // Inflates only when no binding is held; because onDestroyView nulls the field, each new view
    // lifecycle inflates a fresh layout instead of reusing a detached one.
    if (binding == null) {
      View view = inflater.inflate(R.layout.fm_profile, container, false);
      profileCardBinding = ProfileCardBinding.bind(view);
      binding = profileCardBinding;
    }

    ProfileCardBinding rootBinding = binding;
    // Throws NullPointerException if binding is still null, which the branch above rules out.
    Intrinsics.checkNotNull(rootBinding);
    return rootBinding.getRoot();
  }

  @Override
  public void onDestroyView() {
    // Clearing the field first makes later reads in this class see null, so the guarded steps skip
    // their views rather than touch a destroyed layout.
    binding = null;
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after onCreateView has set the binding, so the labels, the row checkmark and the
    // listeners all find their views; the marks are set before any click can change them.
    this.refreshThemeViews();
    this.setClickListeners();
  }
}
