/*
 * Lists the features of one plan section, one title per row. PlanDetailExpandableAdapter creates
 * one of these for each section it binds and hands it that section's features.
 */
package com.quaribex.android.magister.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.binding.TitleBarBinding;
import com.quaribex.android.magister.plan.dto.Feature;
import com.quaribex.android.magister.plan.dto.Section;

import java.util.ArrayList;

public final class PlanDetailAdapter extends RecyclerView.Adapter<PlanDetailAdapter.PlanDetailViewHolder> {
   // starts with the features of a Section built from its default values
   private ArrayList<Feature> items = new Section(null, null, null, 7, null).getFeatures();

   /**
    * Each row shows only the feature's title, and position must be inside the current list.
    */
   @Override
   public void onBindViewHolder(PlanDetailViewHolder holder, int position) {
      TextView titleView = holder.getBinding().titleText;
      titleView.setText(this.items.get(position).getTitle());
   }

   @Override
   public PlanDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      TitleBarBinding binding = TitleBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new PlanDetailViewHolder(binding);
   }

   /**
    * The list is kept as passed, not copied. getItemCount reads its size, so it must not be null.
    */
   public final void setItems(ArrayList<Feature> list) {
      this.items = list;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public final class PlanDetailViewHolder extends RecyclerView.ViewHolder {
      private final TitleBarBinding binding;

      public final TitleBarBinding getBinding() {
         return this.binding;
      }

      public PlanDetailViewHolder(TitleBarBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
