/*
 * Click handler for an expandable section: it reads the section's current state, turns the arrow
 * image a quarter turn to match the new state, and only then toggles the section.
 */
package com.quaribex.android.magister.adapter;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

// rotates the arrow of a section and toggles its expanded state
final class ExpandToggleListener implements View.OnClickListener {
   final PlanDetailExpandableAdapter.PlanDetailExpandableViewHolder holder;

   ExpandToggleListener(PlanDetailExpandableAdapter.PlanDetailExpandableViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      RotateAnimation animation;
      ImageView arrow;
      // An open section turns the arrow back from 90 to 0 degrees and a closed one turns it from 0
      // to 90. The value 1 means the pivot is relative to the view, so 0.5 turns it about its
      // centre.
      if (this.holder.getBinding().expandable.isExpanded()) {
         animation = new RotateAnimation(90.0F, 0.0F, 1, 0.5F, 1, 0.5F);
         animation.setDuration(200L);
         // Fill-after keeps the arrow at its end angle once the 200 ms run ends, so it does not
         // snap back.
         animation.setFillAfter(true);
         arrow = this.holder.getBinding().image;
         if (arrow != null) {
            arrow.startAnimation(animation);
         }
      } else {
         animation = new RotateAnimation(0.0F, 90.0F, 1, 0.5F, 1, 0.5F);
         animation.setDuration(200L);
         animation.setFillAfter(true);
         arrow = this.holder.getBinding().image;
         if (arrow != null) {
            arrow.startAnimation(animation);
         }
      }

      // The toggle comes after the check above, so that check still sees the state from before the
      // click.
      this.holder.getBinding().expandable.toggle();
   }
}
