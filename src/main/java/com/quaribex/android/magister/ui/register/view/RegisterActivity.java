/*
 * Keeps a three-part step indicator, a title TextSwitcher and a back icon in step with the current
 * navigation destination. onCreate inflates the binding, sets up the switcher and the icon, and
 * then registers a destination listener that switches on the destination label. onBackPressed sets
 * a shared flag that the listener reads to choose between its forward and backward branches, and
 * the listener clears that flag when it finishes. Clicks on the icon pass through a one-second
 * throttle that uses the same Handler as its re-enabling callback. Window bar colours are applied
 * last, based on API level and night mode.
 */
package com.quaribex.android.magister.ui.register.view;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.transition.TransitionManager;
import androidx.transition.AutoTransition;

import com.quaribex.android.magister.R;
import com.quaribex.android.magister.binding.MainScreenBinding;
import com.quaribex.android.magister.utils.CredentialStore;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterActivity extends AppCompatActivity {
   /**
    * Set to true by onBackPressed and read by the destination listener to pick its backward
    * branch. It is reset to false at the end of every destination change, so it affects only the
    * change that follows the back press.
    */
   private boolean backPressed;
   private MainScreenBinding binding;
   /**
    * Raw map from boxed view id to the View found for it. It is created lazily on the first cached
    * lookup and never cleared.
    */
   private HashMap viewCache;
   /**
    * Gate for icon-driven back navigation. consumeNavigationPermit turns it off, and a delayed
    * callback turns it back on.
    */
   private boolean navigationEnabled = true;
   /**
    * Bound to the looper of the thread that constructs the activity, so the re-enabling callback
    * runs on that thread.
    */
   private Handler handler;
   /**
    * One AutoTransition shared by every indicator change. onCreate gives it a 200 ms duration
    * before the listener is registered.
    */
   private final AutoTransition transitionSet;

   public RegisterActivity() {
      // myLooper returns the calling thread's looper. If that thread has none, checkNotNull throws
      // and construction fails.
      Looper looper = Looper.myLooper();
      Intrinsics.checkNotNull(looper);
      this.handler = new Handler(looper);
      this.transitionSet = new AutoTransition();
   }

   /**
    * These static accessors let the anonymous listeners and the runnable in this class reach its
    * private state through an explicit instance argument.
    */
   public static final AutoTransition getTransitionSet(RegisterActivity activity) {
      return activity.transitionSet;
   }

   public static final boolean isBackPressed(RegisterActivity activity) {
      return activity.backPressed;
   }

   /**
    * Unlike the plain accessors, this one has a side effect: a true result starts the one-second
    * lockout.
    */
   public static final boolean tryBackPress(RegisterActivity activity) {
      return activity.consumeNavigationPermit();
   }

   public static final void setBackPressed(RegisterActivity activity, boolean value) {
      activity.backPressed = value;
   }

   public static final void setNavigationEnabled(RegisterActivity activity, boolean value) {
      activity.navigationEnabled = value;
   }

   /**
    * Chooses bar colours by API level. From 23 up it branches on night mode; below 23 it clears
    * the translucent-status flag and sets only the status bar, from a colour resource.
    */
   private final void applyWindowColors() {
      int sdkInt = Build.VERSION.SDK_INT;
      TypedValue typedValue;
      if (sdkInt >= 23) {
         Resources resources = this.getResources();
         // 48 masks the night-mode bits of uiMode, 32 means night mode is on
         boolean isNight = (resources.getConfiguration().uiMode & 48) == 32;
         typedValue = new TypedValue();
         // draw the system bar backgrounds
         this.getWindow().addFlags(Integer.MIN_VALUE);
         Window window;
         if (isNight) {
            // With resolveRefs set to true, references are followed, so typedValue.data holds the
            // final colour value that both bars receive.
            this.getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
            window = this.getWindow();
            window.setStatusBarColor(typedValue.data);
            window = this.getWindow();
            window.setNavigationBarColor(typedValue.data);
         } else {
            // In day mode the navigation bar takes a colour resource and the status bar a theme
            // colour. The navigation bar must be set before the value is resolved again.
            window = this.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.register_navigation_bar));
            this.getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
            window = this.getWindow();
            window.setStatusBarColor(typedValue.data);
            window = this.getWindow();
            View decorView = window.getDecorView();
            // light status bar icons
            decorView.setSystemUiVisibility(8192);
         }
      } else if (sdkInt < 23) {
         // drop the translucent status bar
         this.getWindow().clearFlags(67108864);
         this.getWindow().addFlags(Integer.MIN_VALUE);
         Window window = this.getWindow();
         // This branch leaves the navigation bar colour untouched; only the status bar changes.
         window.setStatusBarColor(ContextCompat.getColor(this, R.color.register_status_bar));
      }

   }

   // Lets one navigation through and blocks further ones for a second.
   private final boolean consumeNavigationPermit() {
      // Worked example: a tap at 0 s returns true and posts the re-enable for 1.0 s; a tap at 0.4
      // s finds the gate closed and returns false; a tap at 1.2 s returns true again. Only the
      // icon click calls this, so back presses that reach onBackPressed any other way are not
      // throttled.
      boolean permitted;
      if (this.navigationEnabled) {
         this.navigationEnabled = false;
         // Within this class the gate is reopened only by this runnable, and a new runnable is
         // posted only while the gate is open, so at most one is pending at a time.
         this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
               RegisterActivity.setNavigationEnabled(RegisterActivity.this, true);
            }
         }, 1000L);
         permitted = true;
      } else {
         permitted = false;
      }

      return permitted;
   }

   /**
    * Looks the id up in viewCache and falls back to findViewById on a miss, storing the result. A
    * null result is stored too, but the null check treats it as a miss, so an id with no view is
    * searched again on every call.
    */
   public View _$_findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * Null until onCreate has inflated the layout. The listener reads it afresh at each use instead
    * of holding its own copy.
    */
   public final MainScreenBinding getBinding() {
      return this.binding;
   }

   @Override
   public void onBackPressed() {
      // The flag is set before the super call so that any destination change the super call
      // triggers already sees it as a backward move.
      this.backPressed = true;
      super.onBackPressed();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      MainScreenBinding inflated = MainScreenBinding.inflate(this.getLayoutInflater());
      this.binding = inflated;
      this.setContentView(inflated != null ? inflated.getRoot() : null);
      // Every beginDelayedTransition call in the listener passes this same transition set, so each
      // indicator change takes 200 ms.
      this.transitionSet.setDuration(200L);
      String.valueOf(CredentialStore.INSTANCE.getAccessToken());
      MainScreenBinding current = this.binding;
      if (current != null) {
         TextSwitcher titleSwitcher = current.titleSwitcher;
         if (titleSwitcher != null) {
            // TextSwitcher calls this factory to build the views it alternates between. It must be
            // set before the listener's first setText, which holds because the listener is
            // registered later in this method. Each view gets the same font, size and colour, so
            // the text looks the same whichever child is showing.
            titleSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
               @Override
               public final View makeView() {
                  TextView textView = new TextView(RegisterActivity.this);
                  textView.setGravity(17);
                  textView.setTextSize(18.0F);
                  textView.setTypeface(ResourcesCompat.getFont(RegisterActivity.this, R.font.poppins_regular));
                  textView.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.register_title_text));
                  return textView;
               }
            });
         }
      }

      current = this.binding;
      if (current != null) {
         ImageView iconImage = current.iconImage;
         if (iconImage != null) {
            // Icon clicks pass through the throttle, so rapid taps within one second trigger
            // onBackPressed at most once.
            iconImage.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  if (RegisterActivity.tryBackPress(RegisterActivity.this)) {
                     RegisterActivity.this.onBackPressed();
                  }

               }
            });
         }
      }

      // findNavController finds the nav host by id in the content view, so this call must come
      // after setContentView. The listener maps each known label to a title and an indicator
      // state, and ends by clearing backPressed.
      Navigation.findNavController(this, R.id.nav_host_fragment).addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
         @Override
         public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
            CharSequence label = destination.getLabel();
            MainScreenBinding binding;
            ImageView iconImage;
            ViewGroup section;
            TextSwitcher titleSwitcher;
            Animation anim;
            Animation outanim;
            ConstraintSet constraintSet;
            // connect() sides: 6 is start, 7 is end
            if (Intrinsics.areEqual(label, "GenderFragment")) {
               binding = RegisterActivity.this.getBinding();
               if (binding != null) {
                  iconImage = binding.iconImage;
                  if (iconImage != null) {
                     iconImage.setVisibility(4);
                  }
               }

               // One ConstraintSet is reused: each clone replaces its contents with the
               // constraints of the layout being cloned, so the second clone carries none of the
               // first layout's changes.
               constraintSet = new ConstraintSet();
               if (RegisterActivity.isBackPressed(RegisterActivity.this)) {
                  // Indicator steps are fetched through the view cache and cast, so each of these
                  // ids must name a ConstraintLayout or the cast throws ClassCastException.
                  constraintSet.clone((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step2));
                  Integer step2Start = null;
                  binding = RegisterActivity.this.getBinding();
                  if (binding != null) {
                     section = binding.sectionFour;
                     if (section != null) {
                        step2Start = section.getId();
                     }
                  }
                  // checkNotNull throws NullPointerException if the binding or section is missing,
                  // so a layout without these sections fails here instead of skipping the
                  // indicator update.
                  Intrinsics.checkNotNull(step2Start);
                  int step2StartId = step2Start;
                  Integer step2End = null;
                  binding = RegisterActivity.this.getBinding();
                  if (binding != null) {
                     section = binding.sectionThree;
                     if (section != null) {
                        step2End = section.getId();
                     }
                  }
                  Intrinsics.checkNotNull(step2End);
                  constraintSet.connect(step2StartId, 7, step2End, 6);
                  // beginDelayedTransition must run before applyTo: it records the current bounds,
                  // and the next layout pass animates to the new constraints. In the opposite
                  // order the section would jump without animating.
                  TransitionManager.beginDelayedTransition((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step2), RegisterActivity.getTransitionSet(RegisterActivity.this));
                  constraintSet.applyTo((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step2));
                  constraintSet.clone((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step1));
                  Integer step1Start = null;
                  binding = RegisterActivity.this.getBinding();
                  if (binding != null) {
                     section = binding.sectionTwo;
                     if (section != null) {
                        step1Start = section.getId();
                     }
                  }
                  Intrinsics.checkNotNull(step1Start);
                  int step1StartId = step1Start;
                  Integer step1End = null;
                  binding = RegisterActivity.this.getBinding();
                  if (binding != null) {
                     section = binding.sectionOne;
                     if (section != null) {
                        step1End = section.getId();
                     }
                  }
                  Intrinsics.checkNotNull(step1End);
                  constraintSet.connect(step1StartId, 7, step1End, 7);
                  TransitionManager.beginDelayedTransition((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step1), RegisterActivity.getTransitionSet(RegisterActivity.this));
                  constraintSet.applyTo((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step1));
                  anim = AnimationUtils.loadAnimation(RegisterActivity.this, R.anim.slide_in_right);
                  outanim = AnimationUtils.loadAnimation(RegisterActivity.this, R.anim.slide_out_left);
               } else {
                  constraintSet.clone((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step1));
                  Integer step1Start = null;
                  binding = RegisterActivity.this.getBinding();
                  if (binding != null) {
                     section = binding.sectionTwo;
                     if (section != null) {
                        step1Start = section.getId();
                     }
                  }
                  Intrinsics.checkNotNull(step1Start);
                  int step1StartId = step1Start;
                  Integer step1End = null;
                  binding = RegisterActivity.this.getBinding();
                  if (binding != null) {
                     section = binding.sectionOne;
                     if (section != null) {
                        step1End = section.getId();
                     }
                  }
                  Intrinsics.checkNotNull(step1End);
                  constraintSet.connect(step1StartId, 7, step1End, 7);
                  TransitionManager.beginDelayedTransition((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step1), RegisterActivity.getTransitionSet(RegisterActivity.this));
                  constraintSet.applyTo((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step1));
                  anim = AnimationUtils.loadAnimation(RegisterActivity.this, R.anim.slide_in_right);
                  outanim = AnimationUtils.loadAnimation(RegisterActivity.this, R.anim.slide_out_left);
               }

               // The in and out animations are set before setText, so the text change below uses
               // them.
               binding = RegisterActivity.this.getBinding();
               if (binding != null) {
                  titleSwitcher = binding.titleSwitcher;
                  if (titleSwitcher != null) {
                     titleSwitcher.setInAnimation(anim);
                  }
               }

               binding = RegisterActivity.this.getBinding();
               if (binding != null) {
                  titleSwitcher = binding.titleSwitcher;
                  if (titleSwitcher != null) {
                     titleSwitcher.setOutAnimation(outanim);
                  }
               }

               binding = RegisterActivity.this.getBinding();
               if (binding != null) {
                  titleSwitcher = binding.titleSwitcher;
                  if (titleSwitcher != null) {
                     titleSwitcher.setText("Step 1 of 3");
                  }
               }
            } else if (Intrinsics.areEqual(label, "BirthdayFragment")) {
               binding = RegisterActivity.this.getBinding();
               if (binding != null) {
                  iconImage = binding.iconImage;
                  if (iconImage != null) {
                     iconImage.setVisibility(0);
                  }
               }

               constraintSet = new ConstraintSet();
               if (RegisterActivity.isBackPressed(RegisterActivity.this)) {
                  constraintSet.clone((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step3));
                  Integer step3Start = null;
                  binding = RegisterActivity.this.getBinding();
                  if (binding != null) {
                     section = binding.sectionSix;
                     if (section != null) {
                        step3Start = section.getId();
                     }
                  }
                  Intrinsics.checkNotNull(step3Start);
                  int step3StartId = step3Start;
                  Integer step3End = null;
                  binding = RegisterActivity.this.getBinding();
                  if (binding != null) {
                     section = binding.sectionFive;
                     if (section != null) {
                        step3End = section.getId();
                     }
                  }
                  Intrinsics.checkNotNull(step3End);
                  constraintSet.connect(step3StartId, 7, step3End, 6);
                  TransitionManager.beginDelayedTransition((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step3), RegisterActivity.getTransitionSet(RegisterActivity.this));
                  constraintSet.applyTo((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step3));
                  anim = AnimationUtils.loadAnimation(RegisterActivity.this, R.anim.slide_in_left);
                  outanim = AnimationUtils.loadAnimation(RegisterActivity.this, R.anim.slide_out_right);
               } else {
                  // The forward path leaves step 1 and step 3 as they are and moves only step 2's
                  // section.
                  constraintSet.clone((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step2));
                  Integer step2Start = null;
                  binding = RegisterActivity.this.getBinding();
                  if (binding != null) {
                     section = binding.sectionFour;
                     if (section != null) {
                        step2Start = section.getId();
                     }
                  }
                  Intrinsics.checkNotNull(step2Start);
                  int step2StartId = step2Start;
                  Integer step2End = null;
                  binding = RegisterActivity.this.getBinding();
                  if (binding != null) {
                     section = binding.sectionThree;
                     if (section != null) {
                        step2End = section.getId();
                     }
                  }
                  Intrinsics.checkNotNull(step2End);
                  constraintSet.connect(step2StartId, 7, step2End, 7);
                  TransitionManager.beginDelayedTransition((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step2), RegisterActivity.getTransitionSet(RegisterActivity.this));
                  constraintSet.applyTo((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step2));
                  anim = AnimationUtils.loadAnimation(RegisterActivity.this, R.anim.slide_in_right);
                  outanim = AnimationUtils.loadAnimation(RegisterActivity.this, R.anim.slide_out_left);
               }

               binding = RegisterActivity.this.getBinding();
               if (binding != null) {
                  titleSwitcher = binding.titleSwitcher;
                  if (titleSwitcher != null) {
                     titleSwitcher.setInAnimation(anim);
                  }
               }

               binding = RegisterActivity.this.getBinding();
               if (binding != null) {
                  titleSwitcher = binding.titleSwitcher;
                  if (titleSwitcher != null) {
                     titleSwitcher.setOutAnimation(outanim);
                  }
               }

               binding = RegisterActivity.this.getBinding();
               if (binding != null) {
                  titleSwitcher = binding.titleSwitcher;
                  if (titleSwitcher != null) {
                     titleSwitcher.setText("Step 2 of 3");
                  }
               }
            } else if (Intrinsics.areEqual(label, "InfoFragment")) {
               binding = RegisterActivity.this.getBinding();
               if (binding != null) {
                  iconImage = binding.iconImage;
                  if (iconImage != null) {
                     iconImage.setVisibility(0);
                  }
               }

               constraintSet = new ConstraintSet();
               constraintSet.clone((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step3));
               Integer step3Start = null;
               binding = RegisterActivity.this.getBinding();
               if (binding != null) {
                  section = binding.sectionSix;
                  if (section != null) {
                     step3Start = section.getId();
                  }
               }
               Intrinsics.checkNotNull(step3Start);
               int step3StartId = step3Start;
               Integer step3End = null;
               binding = RegisterActivity.this.getBinding();
               if (binding != null) {
                  section = binding.sectionFive;
                  if (section != null) {
                     step3End = section.getId();
                  }
               }
               Intrinsics.checkNotNull(step3End);
               // This end-to-end connection is the one the step 2 backward branch reverses by
               // reconnecting sectionSix's end to sectionFive's start.
               constraintSet.connect(step3StartId, 7, step3End, 7);
               TransitionManager.beginDelayedTransition((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step3), RegisterActivity.getTransitionSet(RegisterActivity.this));
               constraintSet.applyTo((ConstraintLayout)RegisterActivity.this._$_findCachedViewById(R.id.get_profile_view_custom_indicator_step3));
               anim = AnimationUtils.loadAnimation(RegisterActivity.this, R.anim.slide_in_right);
               outanim = AnimationUtils.loadAnimation(RegisterActivity.this, R.anim.slide_out_left);
               binding = RegisterActivity.this.getBinding();
               if (binding != null) {
                  titleSwitcher = binding.titleSwitcher;
                  if (titleSwitcher != null) {
                     titleSwitcher.setInAnimation(anim);
                  }
               }

               binding = RegisterActivity.this.getBinding();
               if (binding != null) {
                  titleSwitcher = binding.titleSwitcher;
                  if (titleSwitcher != null) {
                     titleSwitcher.setOutAnimation(outanim);
                  }
               }

               binding = RegisterActivity.this.getBinding();
               if (binding != null) {
                  titleSwitcher = binding.titleSwitcher;
                  if (titleSwitcher != null) {
                     titleSwitcher.setText("Step 3 of 3");
                  }
               }
            }

            // Runs for every destination, including unmatched or null labels, so one back press
            // affects only the change that follows it. Example: going back from Birthday to
            // Gender, the flag is true on entry, step 2 and step 1 are updated, and the flag is
            // cleared, so a later forward move to Birthday takes the forward branch.
            RegisterActivity.setBackPressed(RegisterActivity.this, false);
         }
      });
      // Runs after the content view is set; the method touches only the window and the theme.
      this.applyWindowColors();
   }
}
