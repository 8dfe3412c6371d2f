/*
 * Gives typed access to the children of an already inflated view: a guideline, four cards, four
 * inner constraint layouts, five images, a loading progress bar and seven text views. Callers
 * inflate the layout and pass the result to bind. bind looks up each child in a fixed order inside
 * nested null checks, and the first absent one stops the search with an exception naming its
 * resource. The root is not looked up; the bound view itself is cast and stored both as rootView
 * and as the public rootCard.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;

/**
 * Instances come only from bind; all fields are final and non-null on any instance bind returns.
 */
public final class StatusBinding {
   /**
    * Private holder of the bound view, the same object as rootCard.
    */
   private final ConstraintLayout rootView;
   /**
    * A Guideline is a ConstraintLayout helper view, but bind still requires it, so a layout
    * without this ID fails binding like any other missing child.
    */
   public final Guideline guideline;
   public final CardView iconTextLayoutOne;
   public final CardView iconTextLayoutTwo;
   /**
    * leftLayout and rightLayout are CardViews, and bind casts to CardView, so moving them to
    * another layout class means changing the field type and cast as well.
    */
   public final CardView leftLayout;
   public final CardView rightLayout;
   /**
    * Filled by casting the bound view, not by findViewById.
    */
   public final ConstraintLayout rootCard;
   public final ConstraintLayout topLayoutLeft;
   public final ConstraintLayout topLayoutMiddle;
   public final ConstraintLayout topLayoutRight;
   public final ConstraintLayout topLayoutUnderside;
   public final AppCompatImageView userCardIlust;
   public final AppCompatImageView userCardIlust2;
   public final AppCompatImageView userCardIlust3;
   public final AppCompatImageView userCardIlust4;
   public final AppCompatImageView userCardIlust5;
   /**
    * bind only finds and stores the progress bar; it does not change its visibility or state.
    */
   public final ContentLoadingProgressBar userCardProgressBar;
   public final AppCompatTextView userCardTxt1;
   public final AppCompatTextView userCardTxt2;
   public final AppCompatTextView userCardTxt3;
   public final AppCompatTextView userCardTxt4;
   public final AppCompatTextView userCardTxt5;
   public final AppCompatTextView userCardTxt6;
   public final AppCompatTextView userCardTxt7;

   /**
    * Stores views that bind has already found. Parameter order matches field order, and because
    * many parameters share a type, swapping arguments in the call would compile and mix up the
    * fields.
    */
   private StatusBinding(
      ConstraintLayout rootView,
      Guideline guideline,
      CardView iconTextLayoutOne,
      CardView iconTextLayoutTwo,
      CardView leftLayout,
      CardView rightLayout,
      ConstraintLayout rootCard,
      ConstraintLayout topLayoutLeft,
      ConstraintLayout topLayoutMiddle,
      ConstraintLayout topLayoutRight,
      ConstraintLayout topLayoutUnderside,
      AppCompatImageView userCardIlust,
      AppCompatImageView userCardIlust2,
      AppCompatImageView userCardIlust3,
      AppCompatImageView userCardIlust4,
      AppCompatImageView userCardIlust5,
      ContentLoadingProgressBar userCardProgressBar,
      AppCompatTextView userCardTxt1,
      AppCompatTextView userCardTxt2,
      AppCompatTextView userCardTxt3,
      AppCompatTextView userCardTxt4,
      AppCompatTextView userCardTxt5,
      AppCompatTextView userCardTxt6,
      AppCompatTextView userCardTxt7
   ) {
      this.rootView = rootView;
      this.guideline = guideline;
      this.iconTextLayoutOne = iconTextLayoutOne;
      this.iconTextLayoutTwo = iconTextLayoutTwo;
      this.leftLayout = leftLayout;
      this.rightLayout = rightLayout;
      // rootCard receives the same object as rootView, because bind passes the bound view in both
      // positions.
      this.rootCard = rootCard;
      this.topLayoutLeft = topLayoutLeft;
      this.topLayoutMiddle = topLayoutMiddle;
      this.topLayoutRight = topLayoutRight;
      this.topLayoutUnderside = topLayoutUnderside;
      this.userCardIlust = userCardIlust;
      this.userCardIlust2 = userCardIlust2;
      this.userCardIlust3 = userCardIlust3;
      this.userCardIlust4 = userCardIlust4;
      this.userCardIlust5 = userCardIlust5;
      this.userCardProgressBar = userCardProgressBar;
      this.userCardTxt1 = userCardTxt1;
      this.userCardTxt2 = userCardTxt2;
      this.userCardTxt3 = userCardTxt3;
      this.userCardTxt4 = userCardTxt4;
      this.userCardTxt5 = userCardTxt5;
      this.userCardTxt6 = userCardTxt6;
      this.userCardTxt7 = userCardTxt7;
   }

   // Looks up every required child view; the first missing one is reported by its resource name.
   @NonNull
   public static StatusBinding bind(@NonNull View view) {
      // id is set before each lookup and left unchanged on failure, so at the throw it holds the
      // ID of the first view that was absent. For instance, if the guideline and all four cards
      // exist but topLayoutLeft does not, id holds topLayoutLeft's ID, even if later views are
      // missing too.
      int id = 2131362596;
      // findViewById searches the view and its descendants. The cast throws ClassCastException,
      // not the missing-view exception, if a view of another class owns this ID.
      Guideline guideline = (Guideline)view.findViewById(2131362596);
      if (guideline != null) {
         id = 2131362960;
         CardView iconTextLayoutOne = (CardView)view.findViewById(2131362960);
         if (iconTextLayoutOne != null) {
            id = 2131362961;
            CardView iconTextLayoutTwo = (CardView)view.findViewById(2131362961);
            if (iconTextLayoutTwo != null) {
               id = 2131362962;
               CardView leftLayout = (CardView)view.findViewById(2131362962);
               if (leftLayout != null) {
                  id = 2131362963;
                  CardView rightLayout = (CardView)view.findViewById(2131362963);
                  if (rightLayout != null) {
                     // Casts the bound view itself. This is reached only after the guideline and
                     // all four cards are found, so if one of those is absent the missing-view
                     // exception comes first; otherwise a root that is not a ConstraintLayout
                     // fails here with ClassCastException.
                     ConstraintLayout rootCard = (ConstraintLayout)view;
                     id = 2131362965;
                     ConstraintLayout topLayoutLeft = (ConstraintLayout)view.findViewById(2131362965);
                     if (topLayoutLeft != null) {
                        id = 2131362966;
                        ConstraintLayout topLayoutMiddle = (ConstraintLayout)view.findViewById(2131362966);
                        if (topLayoutMiddle != null) {
                           id = 2131362967;
                           ConstraintLayout topLayoutRight = (ConstraintLayout)view.findViewById(2131362967);
                           if (topLayoutRight != null) {
                              id = 2131362968;
                              ConstraintLayout topLayoutUnderside = (ConstraintLayout)view.findViewById(2131362968);
                              if (topLayoutUnderside != null) {
                                 id = 2131362969;
                                 // The five images are checked one after another, so the first
                                 // absent one is the only image reported, even when several are
                                 // missing.
                                 AppCompatImageView userCardIlust = (AppCompatImageView)view.findViewById(2131362969);
                                 if (userCardIlust != null) {
                                    id = 2131362970;
                                    AppCompatImageView userCardIlust2 = (AppCompatImageView)view.findViewById(2131362970);
                                    if (userCardIlust2 != null) {
                                       id = 2131362971;
                                       AppCompatImageView userCardIlust3 = (AppCompatImageView)view.findViewById(2131362971);
                                       if (userCardIlust3 != null) {
                                          id = 2131362972;
                                          AppCompatImageView userCardIlust4 = (AppCompatImageView)view.findViewById(2131362972);
                                          if (userCardIlust4 != null) {
                                             id = 2131362973;
                                             AppCompatImageView userCardIlust5 = (AppCompatImageView)view.findViewById(2131362973);
                                             if (userCardIlust5 != null) {
                                                id = 2131362974;
                                                // The progress bar is checked like the text and
                                                // image views, so a layout that leaves it out cannot
                                                // be bound at all.
                                                ContentLoadingProgressBar userCardProgressBar = (ContentLoadingProgressBar)view.findViewById(2131362974);
                                                if (userCardProgressBar != null) {
                                                   id = 2131362975;
                                                   // The seven text views come last. A missing text
                                                   // view is reported only when every earlier view,
                                                   // including the progress bar, was found.
                                                   AppCompatTextView userCardTxt1 = (AppCompatTextView)view.findViewById(2131362975);
                                                   if (userCardTxt1 != null) {
                                                      id = 2131362976;
                                                      AppCompatTextView userCardTxt2 = (AppCompatTextView)view.findViewById(2131362976);
                                                      if (userCardTxt2 != null) {
                                                         id = 2131362977;
                                                         AppCompatTextView userCardTxt3 = (AppCompatTextView)view.findViewById(2131362977);
                                                         if (userCardTxt3 != null) {
                                                            id = 2131362978;
                                                            AppCompatTextView userCardTxt4 = (AppCompatTextView)view.findViewById(2131362978);
                                                            if (userCardTxt4 != null) {
                                                               id = 2131362979;
                                                               AppCompatTextView userCardTxt5 = (AppCompatTextView)view.findViewById(2131362979);
                                                               if (userCardTxt5 != null) {
                                                                  id = 2131362980;
                                                                  AppCompatTextView userCardTxt6 = (AppCompatTextView)view.findViewById(2131362980);
                                                                  if (userCardTxt6 != null) {
                                                                     id = 2131362981;
                                                                     AppCompatTextView userCardTxt7 = (AppCompatTextView)view.findViewById(2131362981);
                                                                     if (userCardTxt7 != null) {
                                                                        // Reached only after all twenty-two lookups succeed.
                                                                        // The bound view is cast again here for rootView, so
                                                                        // rootView and rootCard hold the same object.
                                                                        return new StatusBinding(
                                                                           (ConstraintLayout)view,
                                                                           guideline,
                                                                           iconTextLayoutOne,
                                                                           iconTextLayoutTwo,
                                                                           leftLayout,
                                                                           rightLayout,
                                                                           rootCard,
                                                                           topLayoutLeft,
                                                                           topLayoutMiddle,
                                                                           topLayoutRight,
                                                                           topLayoutUnderside,
                                                                           userCardIlust,
                                                                           userCardIlust2,
                                                                           userCardIlust3,
                                                                           userCardIlust4,
                                                                           userCardIlust5,
                                                                           userCardProgressBar,
                                                                           userCardTxt1,
                                                                           userCardTxt2,
                                                                           userCardTxt3,
                                                                           userCardTxt4,
                                                                           userCardTxt5,
                                                                           userCardTxt6,
                                                                           userCardTxt7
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
                        }
                     }
                  }
               }
            }
         }
      }

      // Turns the ID of the first absent view into its resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      // Reported as a NullPointerException with that name, so the failure surfaces at bind time
      // rather than later through a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
