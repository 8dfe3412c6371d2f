/*
 * Lists plan sections as expandable cards, each with a header, a subheader and a nested list of
 * its features. Each bind builds a new PlanDetailAdapter and linear layout manager for the card's
 * inner RecyclerView. It also wires the header layout's click to ExpandToggleListener and restores
 * the card's open state from a shared set of positions that the expand callback keeps up to date.
 * The context the layout manager needs is captured in onCreateViewHolder, which runs before any
 * bind.
 */
package com.quaribex.android.magister.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.binding.ExpandableListBinding;
import com.quaribex.android.magister.plan.dto.PlanResponse;
import com.quaribex.android.magister.plan.dto.Section;
import com.quaribex.android.magister.utils.ExpandableLayout;

import java.util.ArrayList;
import java.util.HashSet;

public final class PlanDetailExpandableAdapter extends RecyclerView.Adapter<PlanDetailExpandableAdapter.PlanDetailExpandableViewHolder> {
   private ArrayList<Section> items;
   /**
    * Holds only the inner adapter of the card bound most recently, since each bind replaces it.
    */
   public PlanDetailAdapter adapter;
   public Context context;
   // positions of the sections that are currently expanded
   private final HashSet<Integer> expandedPositions;
   /**
    * Also replaced on every bind, with the inner list of the current card.
    */
   private RecyclerView recyclerView;

   public final void setItems(ArrayList<Section> list) {
      this.items = list;
   }

   @Override
   public void onBindViewHolder(PlanDetailExpandableViewHolder holder, final int position) {
      TextView headerView = holder.getBinding().subtitleText;
      headerView.setText(this.items.get(position).getHeader());
      TextView subheaderView = holder.getBinding().titleText;
      subheaderView.setText(this.items.get(position).getSubheader());
      this.recyclerView = holder.getBinding().list;
      PlanDetailAdapter detailAdapter = new PlanDetailAdapter();
      this.adapter = detailAdapter;
      // The inner adapter gets the section's own features list through setItems, not a copy.
      detailAdapter.setItems(this.items.get(position).getFeatures());
      LinearLayoutManager manager = new LinearLayoutManager(this.context);
      RecyclerView list = this.recyclerView;
      if (list != null) {
         // A fixed size lets the inner list skip measuring itself again when its adapter's
         // contents change.
         list.setHasFixedSize(true);
      }

      list = this.recyclerView;
      if (list != null) {
         list.setLayoutManager(manager);
      }

      list = this.recyclerView;
      if (list != null) {
         list.setAdapter(this.adapter);
      }

      // The callback flips membership for the position captured at bind time. For example,
      // position 2 is added on the first expand event and removed on the next, so the set matches
      // the card only while each real toggle fires exactly one event.
      holder.getBinding().expandable.setOnExpandListener(new ExpandableLayout.OnExpandListener() {
         @Override
         public void onExpand(boolean expanded) {
            if (PlanDetailExpandableAdapter.this.expandedPositions.contains(position)) {
               PlanDetailExpandableAdapter.this.expandedPositions.remove(position);
            } else {
               PlanDetailExpandableAdapter.this.expandedPositions.add(position);
            }
         }
      });
      holder.getBinding().layout.setOnClickListener(new ExpandToggleListener(holder));
      // Setting the state from the set makes a recycled card show its own section's state rather
      // than the previous section's.
      holder.getBinding().expandable.setExpand(this.expandedPositions.contains(position));
   }

   @Override
   public PlanDetailExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Kept in a field because onBindViewHolder builds its LinearLayoutManager from it.
      this.context = parent.getContext();
      ExpandableListBinding binding = ExpandableListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new PlanDetailExpandableViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public PlanDetailExpandableAdapter() {
      // The default PlanResponse gives the initial sections, so getItemCount has a list before
      // setItems is called.
      PlanResponse plan = new PlanResponse(null, null, null, null, null, null, null, 127, null);
      this.expandedPositions = new HashSet<>();
      this.items = plan.getSection();
   }

   public final class PlanDetailExpandableViewHolder extends RecyclerView.ViewHolder {
      private final ExpandableListBinding binding;

      public final ExpandableListBinding getBinding() {
         return this.binding;
      }

      public PlanDetailExpandableViewHolder(ExpandableListBinding binding) {
         super(binding.getRootView());
         this.binding = binding;
      }
   }
}
