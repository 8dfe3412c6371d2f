/*
 * Gives typed, direct references to the children of one layout, so callers can reach each view
 * without repeated lookups. inflate turns the layout resource into a view and passes it to bind.
 * bind searches that view's subtree for each required child by resource ID, in a fixed order, and
 * either builds the immutable holder or throws at the first child that is absent. The root is
 * taken from the argument itself rather than looked up, so it must be a ConstraintLayout, and
 * getRoot returns it.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Instances come only from bind, because the constructor is private; every field is final and
 * non-null on any instance bind returns.
 */
public final class ItemBinding {
   /**
    * This is the bound view itself, and bind passes the same object into root, so getRoot and the
    * public root field return one view.
    */
   private final ConstraintLayout rootView;
   public final ConstraintLayout chartType;
   public final ConstraintLayout evaluationAverageLayout;
   public final ConstraintLayout listLayout;
   public final ConstraintLayout progressLayout;
   /**
    * Not found by ID: bind casts the bound view into this field.
    */
   public final ConstraintLayout root;
   public final ConstraintLayout rootLayout;
   public final ConstraintLayout topLayout;
   public final ConstraintLayout topRightLaout;
   public final AppCompatImageView chartTypeImage;
   /**
    * Typed AppCompatImageView, and bind casts to that class, so the layout entry at this ID must
    * be an image view.
    */
   public final AppCompatImageView chartTypeTitle;
   public final AppCompatTextView evaluationAverage;
   public final AppCompatTextView evaluationAverageCenter;
   public final AppCompatTextView itemTxt1;
   public final AppCompatTextView itemTxt2;
   public final AppCompatTextView itemTxt3;
   public final AppCompatTextView rightLaoutTxt;

   /**
    * Stores views that bind has already found and null-checked; the constructor does no checks of
    * its own.
    */
   private ItemBinding(
      ConstraintLayout rootView,
      ConstraintLayout chartType,
      ConstraintLayout evaluationAverageLayout,
      ConstraintLayout listLayout,
      ConstraintLayout progressLayout,
      ConstraintLayout root,
      ConstraintLayout rootLayout,
      ConstraintLayout topLayout,
      ConstraintLayout topRightLaout,
      AppCompatImageView chartTypeImage,
      AppCompatImageView chartTypeTitle,
      AppCompatTextView evaluationAverage,
      AppCompatTextView evaluationAverageCenter,
      AppCompatTextView itemTxt1,
      AppCompatTextView itemTxt2,
      AppCompatTextView itemTxt3,
      AppCompatTextView rightLaoutTxt
   ) {
      this.rootView = rootView;
      this.chartType = chartType;
      this.evaluationAverageLayout = evaluationAverageLayout;
      this.listLayout = listLayout;
      this.progressLayout = progressLayout;
      this.root = root;
      this.rootLayout = rootLayout;
      this.topLayout = topLayout;
      this.topRightLaout = topRightLaout;
      this.chartTypeImage = chartTypeImage;
      this.chartTypeTitle = chartTypeTitle;
      this.evaluationAverage = evaluationAverage;
      this.evaluationAverageCenter = evaluationAverageCenter;
      this.itemTxt1 = itemTxt1;
      this.itemTxt2 = itemTxt2;
      this.itemTxt3 = itemTxt3;
      this.rightLaoutTxt = rightLaoutTxt;
   }

   // Looks up every required child view; the first missing one is reported by its resource name.
   @NonNull
   public static ItemBinding bind(@NonNull View view) {
      // id always holds the ID of the lookup in progress, so when a check fails and control falls
      // out of the nesting, it names exactly the missing view. For example, if the first two
      // lookups succeed and nothing matches listLayout's ID, id still holds that third ID at the
      // throw.
      int id = 2131362841;
      // findViewById searches this view and its descendants. The explicit cast throws
      // ClassCastException, not the missing-view exception, when a view of another class has this
      // ID.
      ConstraintLayout chartType = (ConstraintLayout)view.findViewById(2131362841);
      if (chartType != null) {
         id = 2131362842;
         ConstraintLayout evaluationAverageLayout = (ConstraintLayout)view.findViewById(2131362842);
         if (evaluationAverageLayout != null) {
            id = 2131362843;
            ConstraintLayout listLayout = (ConstraintLayout)view.findViewById(2131362843);
            if (listLayout != null) {
               id = 2131362844;
               ConstraintLayout progressLayout = (ConstraintLayout)view.findViewById(2131362844);
               if (progressLayout != null) {
                  // This is the argument itself, reached only after the first four lookups
                  // succeed, so a bound view that is not a ConstraintLayout fails here with
                  // ClassCastException.
                  ConstraintLayout root = (ConstraintLayout)view;
                  id = 2131362846;
                  ConstraintLayout rootLayout = (ConstraintLayout)view.findViewById(2131362846);
                  if (rootLayout != null) {
                     id = 2131362847;
                     ConstraintLayout topLayout = (ConstraintLayout)view.findViewById(2131362847);
                     if (topLayout != null) {
                        id = 2131362848;
                        ConstraintLayout topRightLaout = (ConstraintLayout)view.findViewById(2131362848);
                        if (topRightLaout != null) {
                           id = 2131362849;
                           AppCompatImageView chartTypeImage = (AppCompatImageView)view.findViewById(2131362849);
                           if (chartTypeImage != null) {
                              id = 2131362850;
                              AppCompatImageView chartTypeTitle = (AppCompatImageView)view.findViewById(2131362850);
                              if (chartTypeTitle != null) {
                                 id = 2131362851;
                                 AppCompatTextView evaluationAverage = (AppCompatTextView)view.findViewById(2131362851);
                                 if (evaluationAverage != null) {
                                    id = 2131362852;
                                    AppCompatTextView evaluationAverageCenter = (AppCompatTextView)view.findViewById(2131362852);
                                    if (evaluationAverageCenter != null) {
                                       id = 2131362853;
                                       AppCompatTextView itemTxt1 = (AppCompatTextView)view.findViewById(2131362853);
                                       if (itemTxt1 != null) {
                                          id = 2131362854;
                                          AppCompatTextView itemTxt2 = (AppCompatTextView)view.findViewById(2131362854);
                                          if (itemTxt2 != null) {
                                             id = 2131362855;
                                             AppCompatTextView itemTxt3 = (AppCompatTextView)view.findViewById(2131362855);
                                             if (itemTxt3 != null) {
                                                id = 2131362856;
                                                AppCompatTextView rightLaoutTxt = (AppCompatTextView)view.findViewById(2131362856);
                                                if (rightLaoutTxt != null) {
                                                   // Reached only when every lookup returned non-null.
                                                   // The root cast is repeated for rootView, so
                                                   // rootView and root hold the same object.
                                                   return new ItemBinding(
                                                      (ConstraintLayout)view,
                                                      chartType,
                                                      evaluationAverageLayout,
                                                      listLayout,
                                                      progressLayout,
                                                      root,
                                                      rootLayout,
                                                      topLayout,
                                                      topRightLaout,
                                                      chartTypeImage,
                                                      chartTypeTitle,
                                                      evaluationAverage,
                                                      evaluationAverageCenter,
                                                      itemTxt1,
                                                      itemTxt2,
                                                      itemTxt3,
                                                      rightLaoutTxt
                                                   );
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the failing numeric ID back into its resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      // A missing child is reported at bind time as a NullPointerException carrying that name,
      // instead of failing later through a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so no parent-specific layout parameters are generated and the
      // view stays detached for the caller to place.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is never told to attach. parent is passed only so the root's layout
      // parameters are generated for it, and attaching is done by hand below so that bind receives
      // the inflated root rather than the parent.
      View view = inflater.inflate(2131558447, parent, false);
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      if (attachToParent) {
         parent.addView(view);
      }

      // Binding runs after attaching, so a missing child throws with the view already added to
      // parent.
      return bind(view);
   }

   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the same object as the public root field.
      return this.rootView;
   }
}
