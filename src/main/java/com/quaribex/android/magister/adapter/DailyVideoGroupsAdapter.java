/*
 * Outer RecyclerView adapter that shows daily videos grouped under string keys, one row per group.
 * setDailyVideos stores the grouped map and copies its keys in insertion order into keyList, which
 * gives both the row count and the row-to-group mapping. Each row owns its own inner
 * DailyVideosAdapter, shown as a two-column grid. The row turns the inner adapter's click position
 * back into a video through the same map and forwards it to this adapter's listener.
 */
package com.quaribex.android.magister.adapter;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.App;
import com.quaribex.android.magister.api.model.dailyvideo.DailyVideo;
import com.quaribex.android.magister.binding.RecyclerItemBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class DailyVideoGroupsAdapter extends RecyclerView.Adapter<DailyVideoGroupsAdapter.DailyVideoGroupViewHolder> {

    /**
     * Stays null until setDailyVideos is called; binding or a click before then throws an
     * uninitialized-property exception.
     */
    private LinkedHashMap<String, ArrayList<DailyVideo>> dailyVideosData;

    private OnVideoClickListener listener;

    public final void setListener(DailyVideoGroupsAdapter.OnVideoClickListener listener) {
        this.listener = listener;
    }

    /**
     * Row order: position n shows the group whose key is keyList[n].
     */
    private ArrayList<String> keyList = new ArrayList<>();

    public final ArrayList<String> getKeyList() {
        return this.keyList;
    }

    @Override
    public void onBindViewHolder(DailyVideoGroupsAdapter.DailyVideoGroupViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String key = this.keyList.get(position);
        TextView textView = holder.getBinding().emptyText;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.itemRcvAllVideoOuterTxtHeaderTime");
        textView.setText(key);
        // Each holder keeps one inner adapter, so a recycled holder is filled with the videos of
        // the group it is bound to now.
        DailyVideosAdapter innerAdapter = holder.getInnerAdapter();

        LinkedHashMap<String, ArrayList<DailyVideo>> videosData = this.dailyVideosData;
        if (videosData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dailyVideosData");
        }

        // If the key maps to null, setVideos ignores it and the inner adapter keeps the videos
        // from the holder's previous bind.
        innerAdapter.setVideos(videosData.get(key));
        RecyclerView recyclerView = holder.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "holder.binding.itemRcvAllVideoOuterRcvInnerRcv");

        Application application = App.Companion.getInstance();
        Context context;
        if (application != null) {
            context = application.getApplicationContext();
        } else {
            context = null;
        }

        // Two spans in vertical orientation (RecyclerView.VERTICAL is 1), not reversed; a fresh
        // manager is created on every bind.
        RecyclerView.LayoutManager manager = new GridLayoutManager(context, 2, 1, false);
        recyclerView.setLayoutManager(manager);
        // Fixed size tells RecyclerView that content changes do not change this list's own size,
        // so it can skip a full re-layout for them.
        holder.getBinding().recyclerView.setHasFixedSize(true);
        recyclerView = holder.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "holder.binding.itemRcvAllVideoOuterRcvInnerRcv");
        recyclerView.setAdapter(holder.getInnerAdapter());
    }

    @Override
    public DailyVideoGroupsAdapter.DailyVideoGroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        RecyclerItemBinding binding = RecyclerItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemRcvAllVideoOuterBind\u2026          false\n        )");
        return new DailyVideoGroupsAdapter.DailyVideoGroupViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.keyList.size();
    }

    public final void setDailyVideos(LinkedHashMap<String, ArrayList<DailyVideo>> dailyVideos) {
        Intrinsics.checkNotNullParameter(dailyVideos, "dailyVideos");
        // A new list replaces the old one, so keys from an earlier map never carry over.
        this.keyList = new ArrayList<>();
        this.dailyVideosData = dailyVideos;
        Set<Map.Entry<String, ArrayList<DailyVideo>>> entries = dailyVideos.entrySet();
        Iterator<Map.Entry<String, ArrayList<DailyVideo>>> iterator = entries.iterator();

        // LinkedHashMap iterates in insertion order, so the rows appear in the order the caller
        // inserted the groups.
        while (iterator.hasNext()) {
            Map.Entry<String, ArrayList<DailyVideo>> entry = iterator.next();
            this.keyList.add(entry.getKey());
        }

    }

    public final class DailyVideoGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, DailyVideosAdapter.OnDailyVideoClickListener {

        /**
         * One inner adapter per row holder, created with the holder and reused across binds.
         */
        private DailyVideosAdapter innerAdapter = new DailyVideosAdapter();

        private final RecyclerItemBinding binding;

        public final DailyVideosAdapter getInnerAdapter() {
            return this.innerAdapter;
        }

        public final RecyclerItemBinding getBinding() {
            return this.binding;
        }

        @Override
        public void onVideoClick(DailyVideo dailyVideo, int position) {
            Intrinsics.checkNotNullParameter(dailyVideo, "dailyVideo");
            DailyVideoGroupsAdapter.OnVideoClickListener clickListener = listener;
            Intrinsics.checkNotNull(clickListener);
            LinkedHashMap<String, ArrayList<DailyVideo>> videosData = dailyVideosData;
            if (videosData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dailyVideosData");
            }

            // The outer holder's layout position picks the group key; for example, outer row 1 and
            // inner position 3 select the fourth video of the second key's group.
            ArrayList<DailyVideo> groupVideos = videosData.get(keyList.get(getLayoutPosition()));
            DailyVideo video;
            if (groupVideos != null) {
                video = groupVideos.get(position);
            } else {
                video = null;
            }
            // Throws if the group is missing; an index past the group's size throws from get
            // before this check is reached.
            Intrinsics.checkNotNull(video);
            Intrinsics.checkNotNullExpressionValue(video, "dailyVideosData[keyList[\u2026sition]]?.get(position)!!");
            clickListener.onVideoClick(video);
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            view.getId();
        }

        public DailyVideoGroupViewHolder(RecyclerItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The holder makes itself the inner adapter's listener, which links inner clicks to
            // onVideoClick above.
            this.innerAdapter.setListener(this);
        }
    }

    public interface OnVideoClickListener {

        public void onVideoClick(DailyVideo dailyVideo);
    }
}
