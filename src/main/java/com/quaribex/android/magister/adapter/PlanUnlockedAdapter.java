/*
 * Shows plan responses as animated panels, placing the active plan first and marking it with a
 * level-completion percentage. setListWithActiveFirst fills the internal list and stores the
 * percentage that onBindViewHolder later writes on row 0. The list starts empty, so the adapter
 * reports zero items until that call. Each holder wires its content area to the listener, which
 * must be set before a tap, and passes back the id of the tapped plan.
 */
package com.quaribex.android.magister.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.binding.AnimatedPanelBinding;
import com.quaribex.android.magister.plan.dto.PlanResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PlanUnlockedAdapter
        extends RecyclerView.Adapter<PlanUnlockedAdapter.PlanUnlockedViewHolder> {
    public interface OnPlanUnlockedClickListener {
        void onPlanUnlockedClicked(String id);
    }

    private ArrayList<PlanResponse> list = new ArrayList<>();
    private int levelPercent;
    private OnPlanUnlockedClickListener listener;

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(
            PlanUnlockedViewHolder holder,
            int position) {
        PlanResponse model = list.get(position);
        PlanResponse plan = model;
        // Only the first row gets the percentage, e.g. a level of 40 shows "40% Level Complete";
        // every other row is set to empty text so a recycled holder does not keep it.
        if (position == 0) {
            holder.getBinding().subtitleText.setText(levelPercent + "% Level Complete");
        } else {
            holder.getBinding().subtitleText.setText("");
        }
        holder.getBinding().titleText.setText(plan.getTitle());
        // Clears the reused view's previous drawable so a plan whose URL is not JSON shows nothing
        // rather than another row's animation.
        holder.getBinding().animationView.setImageDrawable(null);
        try {
            // Only a URL whose last dot-separated part is "json" is loaded as an animation
            List<String> split = kotlin.text.StringsKt.split(plan.getAnimationUrl(),
                    new String[] { "." }, false, 0);
            if (Objects.equals(kotlin.collections.CollectionsKt.last(split), "json")) {
                holder.getBinding().animationView.setAnimationFromUrl(plan.getAnimationUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public PlanUnlockedViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        AnimatedPanelBinding binding;

        binding = AnimatedPanelBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        return new PlanUnlockedViewHolder(binding);
    }

    public final class PlanUnlockedViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private final AnimatedPanelBinding binding;

        public PlanUnlockedViewHolder(AnimatedPanelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the content area reacts to taps; other parts of the panel are not wired.
            this.binding.contentLayout.setOnClickListener(this);
        }

        public final AnimatedPanelBinding getBinding() {
            return binding;
        }

        @Override
        public void onClick(View v) {
            if (Objects.equals(v, this.binding.contentLayout)) {
                // The position from the last layout indexes into list, whose order is the
                // active-first order built by setListWithActiveFirst.
                listener.onPlanUnlockedClicked(list.get(getLayoutPosition()).getId());
            }
        }
    }

    public final ArrayList<PlanResponse> getList() {
        return list;
    }

    // Appends the plans matching the active one first, then the others in their original order
    public final void setListWithActiveFirst(
            PlanResponse active,
            ArrayList<PlanResponse> list,
            int level) {
        // Stored before the list is rebuilt; it is only read when row 0 is bound.
        levelPercent = level;
        ArrayList<PlanResponse> objects = new ArrayList<>();
        // objects is a separate copy, so removing matches from it while the loop iterates the
        // argument list does not modify the collection being iterated.
        objects.addAll(kotlin.collections.CollectionsKt.toList(list));
        for (PlanResponse planResponse1 : list) {
            // Comparison is by id, and every plan with the active id is moved up, e.g. ids [A, B,
            // C] with active B give [B, A, C].
            if (Objects.equals(planResponse1.getId(), active.getId())) {
                if (this.list != null) {
                    this.list.add(planResponse1);
                }
                // remove drops the first element equal to this plan, leaving the rest in their
                // order to be appended after the loop.
                objects.remove(planResponse1);
            }
        }
        if (this.list != null) {
            // Items are appended to whatever the list already holds, so a second call adds the
            // plans again after the first batch instead of replacing them.
            this.list.addAll(objects);
        }
    }

    public final void setListener(OnPlanUnlockedClickListener onPlanUnlockedClickListener) {
        listener = onPlanUnlockedClickListener;
    }
}
