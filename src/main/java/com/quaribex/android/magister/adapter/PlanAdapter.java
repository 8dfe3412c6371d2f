/*
 * Shows plans in a RecyclerView, each row with an optional animation, a localized point text and a
 * title. A click on a row's header goes to the registered listener with that plan and its
 * position. setItems swaps the list that both binding and clicks read from.
 */
package com.quaribex.android.magister.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.R;
import com.quaribex.android.magister.binding.AnimatedPanelBinding;
import com.quaribex.android.magister.plan.dto.PlanResponse;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanViewHolder> {
   private ArrayList<PlanResponse> items;
   private PlanClickListener listener;

   /**
    * The adapter keeps the caller's list itself, so later changes to that list show up on the next
    * bind.
    */
   public final void setItems(ArrayList<PlanResponse> list) {
      this.items = list;
   }

   public final void setListener(PlanClickListener listener) {
      this.listener = listener;
   }

   @Override
   public void onBindViewHolder(PlanViewHolder holder, int position) {
      // Clearing the drawable first stops a recycled row from showing the previous plan's picture
      // when the new photo is not a json animation.
      holder.getBinding().animationView.setImageDrawable(null);
      try {
         // only photos pointing to a .json file are played as animations
         String extension = CollectionsKt.last(StringsKt.split(this.items.get(position).getPhoto(), new String[]{"."}, false, 0));
         // For example, "a/b.anim.json" splits into [a/b, anim, json] and its last part is json,
         // so the URL is played. "pic.png" ends in png and is skipped. A photo with no dot gives
         // the whole string as its only part.
         if (Objects.equals(extension, "json")) {
            holder.getBinding().animationView.setAnimationFromUrl(this.items.get(position).getPhoto());
         }
      } catch (Exception e) {
         // Any exception while reading or loading the photo is only logged, so the two texts below
         // are still set.
         e.printStackTrace();
      }

      TextView pointView = holder.getBinding().titleText;
      pointView.setText(this.items.get(position).getLocalizedPoint());
      TextView titleView = holder.getBinding().subtitleText;
      titleView.setText(this.items.get(position).getTitle());
   }

   @Override
   public PlanViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      AnimatedPanelBinding binding = AnimatedPanelBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
      return new PlanViewHolder(binding);
   }

   public PlanAdapter() {
      this.items = new ArrayList<>();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public interface PlanClickListener {
      void onPlanClick(PlanResponse plan, int position);
   }

   public final class PlanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      private final AnimatedPanelBinding binding;

      public final AnimatedPanelBinding getBinding() {
         return this.binding;
      }

      @Override
      public void onClick(View view) {
         // Only the header layout registers this listener, and this check limits the handling to
         // that view.
         if (view != null && view.getId() == R.id.headerLayout) {
            PlanClickListener clickListener = PlanAdapter.this.listener;
            // A click before setListener throws here instead of being ignored.
            Objects.requireNonNull(clickListener);
            // The layout position indexes items directly, so the list must match what the
            // RecyclerView has laid out.
            PlanResponse plan = PlanAdapter.this.items.get(this.getLayoutPosition());
            clickListener.onPlanClick(plan, this.getLayoutPosition());
         }
      }

      public PlanViewHolder(AnimatedPanelBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
         binding.headerLayout.setOnClickListener(this);
      }
   }
}
