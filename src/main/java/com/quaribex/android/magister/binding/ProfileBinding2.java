/*
 * Gives typed access to the children of an already inflated view: three cards, text views, two
 * linear layouts, a frame layout, a switch, an image, a MotionLayout, a NestedScrollView and seven
 * nested row bindings. bind searches the subtree in a fixed order. For seven of the IDs it passes
 * the found view to ItemIconBinding.bind, so each row gets its own holder. The first absent view
 * ends the search with an exception naming its resource. Several constructor parameters are stored
 * under different field names, so bind's locals and the public fields do not match one to one.
 */
package com.quaribex.android.magister.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * Created only through bind. The private constructor takes views already found and checks nothing.
 */
public final class ProfileBinding2 {
   private final ConstraintLayout rootView;
   public final CardView chipOne;
   public final CardView chipTwo;
   public final CardView chipThree;
   public final ConstraintLayout contentLayout;
   public final FrameLayout evaluationLayout;
   public final AppCompatTextView eventListDate;
   public final AppCompatTextView eventListDescription;
   public final AppCompatTextView eventListTitle;
   /**
    * Typed as plain View, so bind applies no cast and accepts a view of any class at this ID.
    */
   public final View evaluationLyout;
   /**
    * Each row field holds what ItemIconBinding.bind returned for one found sub-view. rowFirst
    * through rowThird come from the three row IDs looked up before the title and linear layouts;
    * rowFourth through rowSeventh come from the four looked up after them.
    */
   public final ItemIconBinding rowFirst;
   public final ItemIconBinding rowSecond;
   public final ItemIconBinding rowThird;
   public final AppCompatTextView footerText;
   public final LinearLayout rightPanel;
   public final LinearLayout evaluationListLayout;
   public final ItemIconBinding rowFourth;
   public final ItemIconBinding rowFifth;
   public final ItemIconBinding rowSixth;
   public final ItemIconBinding rowSeventh;
   public final AppCompatImageView iconImage;
   public final SwitchCompat toggleSwitch;
   public final AppCompatTextView gradeSwitchText;
   public final AppCompatTextView gradeTitle;
   public final MotionLayout motionLayout;
   public final NestedScrollView nestedScrollView;
   /**
    * Filled from bind's local preAverageBlue; preAverageRed keeps its own name.
    */
   public final AppCompatTextView hintText;
   public final AppCompatTextView preAverageRed;

   /**
    * Parameter names follow bind's locals, while several fields use other names: evaluationOne,
    * itemTwo and evaluationThree become rowFirst to rowThird, evaluationFour to evaluationSeven
    * become rowFourth to rowSeventh, eventsTitle becomes footerText, evaluationScroll becomes
    * rightPanel, finalGradeImage becomes iconImage, gradeSwitch becomes toggleSwitch and
    * preAverageBlue becomes hintText. To rename a field, change only its assignment here.
    */
   private ProfileBinding2(
      ConstraintLayout rootView,
      CardView chipOne,
      CardView chipTwo,
      CardView chipThree,
      ConstraintLayout contentLayout,
      FrameLayout evaluationLayout,
      AppCompatTextView eventListDate,
      AppCompatTextView eventListDescription,
      AppCompatTextView eventListTitle,
      View evaluationLyout,
      ItemIconBinding evaluationOne,
      ItemIconBinding itemTwo,
      ItemIconBinding evaluationThree,
      AppCompatTextView eventsTitle,
      LinearLayout evaluationScroll,
      LinearLayout evaluationListLayout,
      ItemIconBinding evaluationFour,
      ItemIconBinding evaluationFive,
      ItemIconBinding evaluationSix,
      ItemIconBinding evaluationSeven,
      AppCompatImageView finalGradeImage,
      SwitchCompat gradeSwitch,
      AppCompatTextView gradeSwitchText,
      AppCompatTextView gradeTitle,
      MotionLayout motionLayout,
      NestedScrollView nestedScrollView,
      AppCompatTextView preAverageBlue,
      AppCompatTextView preAverageRed
   ) {
      this.rootView = rootView;
      this.chipOne = chipOne;
      this.chipTwo = chipTwo;
      this.chipThree = chipThree;
      this.contentLayout = contentLayout;
      this.evaluationLayout = evaluationLayout;
      this.eventListDate = eventListDate;
      this.eventListDescription = eventListDescription;
      this.eventListTitle = eventListTitle;
      this.evaluationLyout = evaluationLyout;
      // Values are matched by position alone. Many parameters share a type, such as the seven row
      // bindings and the text views, so swapping two arguments in bind's constructor call would
      // compile and silently swap these fields.
      this.rowFirst = evaluationOne;
      this.rowSecond = itemTwo;
      this.rowThird = evaluationThree;
      // footerText receives the text view that bind found under the local name eventsTitle.
      this.footerText = eventsTitle;
      // rightPanel receives the LinearLayout that bind found as evaluationScroll.
      this.rightPanel = evaluationScroll;
      this.evaluationListLayout = evaluationListLayout;
      this.rowFourth = evaluationFour;
      this.rowFifth = evaluationFive;
      this.rowSixth = evaluationSix;
      this.rowSeventh = evaluationSeven;
      // The image and switch are renamed here as well: iconImage comes from finalGradeImage and
      // toggleSwitch from gradeSwitch.
      this.iconImage = finalGradeImage;
      this.toggleSwitch = gradeSwitch;
      this.gradeSwitchText = gradeSwitchText;
      this.gradeTitle = gradeTitle;
      this.motionLayout = motionLayout;
      this.nestedScrollView = nestedScrollView;
      this.hintText = preAverageBlue;
      this.preAverageRed = preAverageRed;
   }

   // Looks up every required child view; the first missing one is reported by its resource name.
   public static ProfileBinding2 bind(@NonNull View view) {
      // id always names the lookup in progress, because it is set before each findViewById. When
      // the nested checks fall through, it holds the ID of the first absent view. For example, if
      // chipOne and chipTwo exist but chipThree does not, the message reports chipThree's ID,
      // whatever else is also missing.
      int id = 2131362178;
      // The explicit cast throws ClassCastException if a view of another class has this ID, which
      // is separate from the missing-view exception below.
      CardView chipOne = (CardView)view.findViewById(2131362178);
      if (chipOne != null) {
         id = 2131362179;
         CardView chipTwo = (CardView)view.findViewById(2131362179);
         if (chipTwo != null) {
            id = 2131362180;
            CardView chipThree = (CardView)view.findViewById(2131362180);
            if (chipThree != null) {
               // Uses the same numeric ID as ListBinding's constraintLayout lookup, so both
               // layouts carry an element with that resource ID.
               id = 2131362199;
               ConstraintLayout contentLayout = (ConstraintLayout)view.findViewById(2131362199);
               if (contentLayout != null) {
                  id = 2131362276;
                  FrameLayout evaluationLayout = (FrameLayout)view.findViewById(2131362276);
                  if (evaluationLayout != null) {
                     id = 2131362535;
                     AppCompatTextView eventListDate = (AppCompatTextView)view.findViewById(2131362535);
                     if (eventListDate != null) {
                        id = 2131362536;
                        AppCompatTextView eventListDescription = (AppCompatTextView)view.findViewById(2131362536);
                        if (eventListDescription != null) {
                           id = 2131362537;
                           AppCompatTextView eventListTitle = (AppCompatTextView)view.findViewById(2131362537);
                           if (eventListTitle != null) {
                              id = 2131362602;
                              // No cast here: whichever view owns this ID is accepted, matching
                              // the field's View type.
                              View evaluationLyout = view.findViewById(2131362602);
                              if (evaluationLyout != null) {
                                 id = 2131362669;
                                 // The row's ID is checked like any other view's. Only when that
                                 // view is present is it handed to ItemIconBinding.bind.
                                 View evaluationOneView = view.findViewById(2131362669);
                                 if (evaluationOneView != null) {
                                    // ItemIconBinding.bind runs before the next lookup, while id
                                    // still holds this row's ID. Anything it throws leaves this
                                    // method at once and skips both the later lookups and the
                                    // message built below.
                                    ItemIconBinding evaluationOne = ItemIconBinding.bind(evaluationOneView);
                                    id = 2131362672;
                                    View itemTwoView = view.findViewById(2131362672);
                                    if (itemTwoView != null) {
                                       ItemIconBinding itemTwo = ItemIconBinding.bind(itemTwoView);
                                       id = 2131362674;
                                       View evaluationThreeView = view.findViewById(2131362674);
                                       if (evaluationThreeView != null) {
                                          ItemIconBinding evaluationThree = ItemIconBinding.bind(evaluationThreeView);
                                          id = 2131362677;
                                          // Stored as footerText, not under this local name.
                                          AppCompatTextView eventsTitle = (AppCompatTextView)view.findViewById(2131362677);
                                          if (eventsTitle != null) {
                                             id = 2131362678;
                                             // Stored as rightPanel.
                                             LinearLayout evaluationScroll = (LinearLayout)view.findViewById(2131362678);
                                             if (evaluationScroll != null) {
                                                id = 2131362679;
                                                LinearLayout evaluationListLayout = (LinearLayout)view.findViewById(2131362679);
                                                if (evaluationListLayout != null) {
                                                   id = 2131362681;
                                                   View evaluationFourView = view.findViewById(2131362681);
                                                   if (evaluationFourView != null) {
                                                      ItemIconBinding evaluationFour = ItemIconBinding.bind(evaluationFourView);
                                                      id = 2131362683;
                                                      View evaluationFiveView = view.findViewById(2131362683);
                                                      if (evaluationFiveView != null) {
                                                         ItemIconBinding evaluationFive = ItemIconBinding.bind(evaluationFiveView);
                                                         id = 2131362684;
                                                         View evaluationSixView = view.findViewById(2131362684);
                                                         if (evaluationSixView != null) {
                                                            ItemIconBinding evaluationSix = ItemIconBinding.bind(evaluationSixView);
                                                            id = 2131362686;
                                                            View evaluationSevenView = view.findViewById(2131362686);
                                                            if (evaluationSevenView != null) {
                                                               ItemIconBinding evaluationSeven = ItemIconBinding.bind(evaluationSevenView);
                                                               // The IDs jump to a later range here. The order of
                                                               // lookups, not how close the numbers are, decides
                                                               // which view gets reported when several are absent.
                                                               id = 2131363216;
                                                               AppCompatImageView finalGradeImage = (AppCompatImageView)view.findViewById(2131363216);
                                                               if (finalGradeImage != null) {
                                                                  id = 2131363219;
                                                                  // Stored as toggleSwitch; the cast requires a
                                                                  // SwitchCompat at this ID.
                                                                  SwitchCompat gradeSwitch = (SwitchCompat)view.findViewById(2131363219);
                                                                  if (gradeSwitch != null) {
                                                                     id = 2131363220;
                                                                     AppCompatTextView gradeSwitchText = (AppCompatTextView)view.findViewById(2131363220);
                                                                     if (gradeSwitchText != null) {
                                                                        id = 2131363221;
                                                                        AppCompatTextView gradeTitle = (AppCompatTextView)view.findViewById(2131363221);
                                                                        if (gradeTitle != null) {
                                                                           id = 2131363222;
                                                                           MotionLayout motionLayout = (MotionLayout)view.findViewById(2131363222);
                                                                           if (motionLayout != null) {
                                                                              id = 2131363223;
                                                                              NestedScrollView nestedScrollView = (NestedScrollView)view.findViewById(2131363223);
                                                                              if (nestedScrollView != null) {
                                                                                 id = 2131363224;
                                                                                 // Stored as hintText.
                                                                                 AppCompatTextView preAverageBlue = (AppCompatTextView)view.findViewById(2131363224);
                                                                                 if (preAverageBlue != null) {
                                                                                    id = 2131363225;
                                                                                    AppCompatTextView preAverageRed = (AppCompatTextView)view.findViewById(2131363225);
                                                                                    if (preAverageRed != null) {
                                                                                       // Reached only when every lookup succeeded and all
                                                                                       // seven row bindings were built. The bound view is
                                                                                       // cast to ConstraintLayout only at this point, so a
                                                                                       // root of another class fails with
                                                                                       // ClassCastException after the whole search.
                                                                                       return new ProfileBinding2(
                                                                                          (ConstraintLayout)view,
                                                                                          chipOne,
                                                                                          chipTwo,
                                                                                          chipThree,
                                                                                          contentLayout,
                                                                                          evaluationLayout,
                                                                                          eventListDate,
                                                                                          eventListDescription,
                                                                                          eventListTitle,
                                                                                          evaluationLyout,
                                                                                          evaluationOne,
                                                                                          itemTwo,
                                                                                          evaluationThree,
                                                                                          eventsTitle,
                                                                                          evaluationScroll,
                                                                                          evaluationListLayout,
                                                                                          evaluationFour,
                                                                                          evaluationFive,
                                                                                          evaluationSix,
                                                                                          evaluationSeven,
                                                                                          finalGradeImage,
                                                                                          gradeSwitch,
                                                                                          gradeSwitchText,
                                                                                          gradeTitle,
                                                                                          motionLayout,
                                                                                          nestedScrollView,
                                                                                          preAverageBlue,
                                                                                          preAverageRed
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
                  }
               }
            }
         }
      }

      // Converts the ID of the first absent view to its resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      // The missing view is reported as a NullPointerException with that name at bind time, rather
      // than through a null field later.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the view passed to bind.
      return this.rootView;
   }
}
