/*
 * Gives typed access to the required children of an already inflated view: a button, two
 * RecyclerViews, a NestedScrollView, a MotionLayout, several constraint layouts, an image and four
 * text views. Callers inflate the layout themselves and pass the result to bind. bind walks the
 * children in a fixed order and stops with an exception naming the first absent one; otherwise it
 * builds an immutable holder whose root is the bound view, which getRoot hands back.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Built only through bind; every field is final and non-null on any instance bind returns.
 */
public final class ListBinding {
   /**
    * This is the view passed to bind, cast to ConstraintLayout; unlike the children, it is never
    * looked up by ID.
    */
   private final ConstraintLayout rootView;
   public final ConstraintLayout constraintLayout;
   public final AppCompatButton loginButton;
   public final ConstraintLayout middleLayoutPart1;
   public final ConstraintLayout middleLayoutPart2;
   public final AppCompatImageView startLogo;
   public final MotionLayout startMotionLayout;
   public final RecyclerView userList;
   public final RecyclerView userList2;
   public final NestedScrollView userScrollview;
   public final AppCompatTextView userTxt1;
   public final AppCompatTextView userTxt2;
   public final AppCompatTextView userTxt3;
   public final AppCompatTextView userTxt4;

   /**
    * Takes views that bind has already verified and stores them unchanged. Many parameters share a
    * type, so swapping two arguments in the call would compile and silently mix up the fields.
    */
   private ListBinding(
      ConstraintLayout rootView,
      ConstraintLayout constraintLayout,
      AppCompatButton loginButton,
      ConstraintLayout middleLayoutPart1,
      ConstraintLayout middleLayoutPart2,
      AppCompatImageView startLogo,
      MotionLayout startMotionLayout,
      RecyclerView userList,
      RecyclerView userList2,
      NestedScrollView userScrollview,
      AppCompatTextView userTxt1,
      AppCompatTextView userTxt2,
      AppCompatTextView userTxt3,
      AppCompatTextView userTxt4
   ) {
      this.rootView = rootView;
      this.constraintLayout = constraintLayout;
      this.loginButton = loginButton;
      this.middleLayoutPart1 = middleLayoutPart1;
      this.middleLayoutPart2 = middleLayoutPart2;
      this.startLogo = startLogo;
      this.startMotionLayout = startMotionLayout;
      this.userList = userList;
      this.userList2 = userList2;
      this.userScrollview = userScrollview;
      this.userTxt1 = userTxt1;
      this.userTxt2 = userTxt2;
      this.userTxt3 = userTxt3;
      this.userTxt4 = userTxt4;
   }

   // Looks up every required child view; the first missing one is reported by its resource name.
   @NonNull
   public static ListBinding bind(@NonNull View view) {
      // id tracks the lookup in progress, because each step sets it before calling findViewById.
      // If loginButton is absent, for instance, id still holds loginButton's ID when control drops
      // to the throw below.
      int id = 2131362199;
      // Each cast throws ClassCastException if the layout has a view of another class at that ID,
      // which is a different failure from the missing-view path.
      ConstraintLayout constraintLayout = (ConstraintLayout)view.findViewById(2131362199);
      if (constraintLayout != null) {
         id = 2131362539;
         AppCompatButton loginButton = (AppCompatButton)view.findViewById(2131362539);
         if (loginButton != null) {
            id = 2131362540;
            ConstraintLayout middleLayoutPart1 = (ConstraintLayout)view.findViewById(2131362540);
            if (middleLayoutPart1 != null) {
               id = 2131362541;
               ConstraintLayout middleLayoutPart2 = (ConstraintLayout)view.findViewById(2131362541);
               if (middleLayoutPart2 != null) {
                  id = 2131362542;
                  AppCompatImageView startLogo = (AppCompatImageView)view.findViewById(2131362542);
                  if (startLogo != null) {
                     id = 2131362543;
                     MotionLayout startMotionLayout = (MotionLayout)view.findViewById(2131362543);
                     if (startMotionLayout != null) {
                        id = 2131362544;
                        RecyclerView userList = (RecyclerView)view.findViewById(2131362544);
                        if (userList != null) {
                           id = 2131362545;
                           RecyclerView userList2 = (RecyclerView)view.findViewById(2131362545);
                           if (userList2 != null) {
                              id = 2131362546;
                              NestedScrollView userScrollview = (NestedScrollView)view.findViewById(2131362546);
                              if (userScrollview != null) {
                                 id = 2131362547;
                                 AppCompatTextView userTxt1 = (AppCompatTextView)view.findViewById(2131362547);
                                 if (userTxt1 != null) {
                                    id = 2131362548;
                                    AppCompatTextView userTxt2 = (AppCompatTextView)view.findViewById(2131362548);
                                    if (userTxt2 != null) {
                                       id = 2131362549;
                                       AppCompatTextView userTxt3 = (AppCompatTextView)view.findViewById(2131362549);
                                       if (userTxt3 != null) {
                                          id = 2131362550;
                                          AppCompatTextView userTxt4 = (AppCompatTextView)view.findViewById(2131362550);
                                          if (userTxt4 != null) {
                                             // The root cast happens only after all thirteen
                                             // children are found, so a bound view that is not a
                                             // ConstraintLayout fails with ClassCastException only
                                             // when nothing is missing.
                                             return new ListBinding(
                                                (ConstraintLayout)view, constraintLayout, loginButton, middleLayoutPart1, middleLayoutPart2, startLogo, startMotionLayout, userList, userList2, userScrollview, userTxt1, userTxt2, userTxt3, userTxt4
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

      // Resolves the ID of the first absent child to its resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      // Thrown as a NullPointerException so that binding fails at once and names the absent view,
      // instead of leaving a null field to fail later.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the view that was passed to bind.
      return this.rootView;
   }
}
