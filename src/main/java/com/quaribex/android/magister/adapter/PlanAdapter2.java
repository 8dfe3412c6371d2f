/*
 * Shows plan responses as animated panels in a RecyclerView and reports taps on a panel header.
 * The list and the listener come from setList and setListener, and both must be set first: the
 * list before the view asks for its item count, the listener before a header is tapped, since
 * neither field has a default. onCreateViewHolder inflates one AnimatedPanelBinding per holder,
 * and onBindViewHolder fills it with the title, the subtitle and, for JSON URLs, an animation. The
 * holder maps a header tap back to the plan id through its layout position.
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

public final class PlanAdapter2
        extends RecyclerView.Adapter<PlanAdapter2.PlanViewHolder> {
    public interface OnPlanClickListener {
        void onPlanClicked(String id);
    }

    private ArrayList<PlanResponse> list;
    private OnPlanClickListener listener;

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        PlanResponse model = list.get(position);
        PlanResponse plan = model;
        holder.getBinding().titleText.setText(plan.getTitle());
        holder.getBinding().subtitleText.setText(plan.getSubTitle());
        // Holders are reused, so the drawable left from a previous row is cleared before deciding
        // whether to load a new animation; otherwise a plan without a JSON URL would show another
        // plan's picture.
        holder.getBinding().animationView.setImageDrawable(null);
        try {
            // Only a URL whose last dot-separated part is "json" is loaded as an animation
            List<String> split = kotlin.text.StringsKt.split(plan.getAnimationUrl(),
                    new String[] { "." }, false, 0);
            // For "intro.json" the parts are ["intro", "json"], so the URL is loaded; a URL with
            // no dot yields one part, the whole URL, so it loads only if it equals "json".
            if (Objects.equals(kotlin.collections.CollectionsKt.last(split), "json")) {
                holder.getBinding().animationView.setAnimationFromUrl(plan.getAnimationUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public PlanViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        AnimatedPanelBinding binding;

        binding = AnimatedPanelBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        return new PlanViewHolder(binding);
    }

    public final class PlanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AnimatedPanelBinding binding;

        public PlanViewHolder(AnimatedPanelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the header area is wired, so taps elsewhere in the panel do nothing.
            this.binding.headerLayout.setOnClickListener(this);
        }

        public final AnimatedPanelBinding getBinding() {
            return binding;
        }

        @Override
        public void onClick(View v) {
            if (Objects.equals(v, binding.headerLayout)) {
                // getLayoutPosition gives the row's place in the last laid-out list, which indexes
                // straight into list.
                listener.onPlanClicked(list.get(getLayoutPosition()).getId());
            }
        }
    }

    public final ArrayList<PlanResponse> getList() {
        return list;
    }

    public final void setList(ArrayList<PlanResponse> arrayList) {
        list = arrayList;
    }

    public final void setListener(OnPlanClickListener onPlanClickListener) {
        listener = onPlanClickListener;
    }
}
