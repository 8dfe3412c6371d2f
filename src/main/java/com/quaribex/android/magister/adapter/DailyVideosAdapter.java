/*
 * RecyclerView adapter for a list of daily videos, each drawn as a cover image with a blur
 * overlay, a date, a title and an optional progress bar. Its context comes from the App singleton
 * at construction, and one set of Glide request options is reused for every cover. Taps on an
 * item's content layout send the video and its layout position to the listener, which
 * DailyVideoGroupsAdapter's row holders register.
 */
package com.quaribex.android.magister.adapter;

import com.quaribex.android.magister.R;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quaribex.android.magister.App;
import com.quaribex.android.magister.api.model.dailyvideo.DailyVideo;
import com.quaribex.android.magister.api.model.dailyvideo.VideoData;
import com.quaribex.android.magister.binding.BlurOverlayBinding;
import com.quaribex.android.magister.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;
import kotlin.jvm.internal.Intrinsics;

public final class DailyVideosAdapter extends RecyclerView.Adapter<DailyVideosAdapter.DailyVideoViewHolder> {

    /**
     * Starts as an empty list, so getItemCount is 0 before any videos are set.
     */
    private List<DailyVideo> videos = new ArrayList<>();

    public final void setVideos(List<DailyVideo> videos) {
        // A null argument is ignored and the current list is kept, which is how a missing group
        // leaves earlier data in place.
        if (videos != null) {
            this.videos = videos;
        }

    }

    private OnDailyVideoClickListener listener;

    public final void setListener(DailyVideosAdapter.OnDailyVideoClickListener listener) {
        this.listener = listener;
    }

    private final Context context;
    /**
     * Blur radius given to the overlay on every bind.
     */
    private final float textRadius;
    private final RequestOptions requestOptions;

    @Override
    public void onBindViewHolder(DailyVideosAdapter.DailyVideoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DailyVideo video = this.videos.get(position);
        RequestManager requestManager = Glide.with(this.context);
        VideoData videoData = video.getVideo();

        // A video with no VideoData loads a null URL, and Glide then shows the placeholder set
        // below.
        RequestBuilder<Drawable> request = requestManager.load(videoData != null ? videoData.getCover() : null);
        Application application = App.Companion.getInstance();
        // Binding requires the App singleton; if it is null this check throws before the
        // placeholder drawable is read.
        Intrinsics.checkNotNull(application);

        Drawable drawable = ContextCompat.getDrawable(application.getApplicationContext(), R.drawable.daily_video_cover_placeholder);

        request = request.placeholder(drawable);

        request.apply(this.requestOptions).into(holder.getBinding().imageView);
        TextView dateView = holder.getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(dateView, "holder.binding.itemRcvDa\u2026yVideoTxtVideoPublishTime");
        AppUtils.Companion utils = AppUtils.companion;
        String date = video.getDate();
        // The date string is reformatted from the full timestamp pattern with milliseconds to just
        // year-month-day.
        dateView.setText(utils.convertDateFormat(date, "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd"));
        TextView titleView = holder.getBinding().subtitleText;
        Intrinsics.checkNotNullExpressionValue(titleView, "holder.binding.itemRcvDailyVideoTxtVideoTitle");
        titleView.setText(video.getTitle());

        // A progress of 0 hides the bar with GONE (8), so it takes no space; any other value shows
        // it (0 is VISIBLE) and sets that progress.
        if (video.getProgress() == 0) {
            ProgressBar progressBar = holder.getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "holder.binding.itemRcvDailyVideoPbVideoTime");
            progressBar.setVisibility(8);
        } else {
            ProgressBar progressBar = holder.getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "holder.binding.itemRcvDailyVideoPbVideoTime");
            progressBar.setVisibility(0);
            ProgressBar progressView = holder.getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(progressView, "holder.binding.itemRcvDailyVideoPbVideoTime");
            progressView.setProgress(video.getProgress());
        }

        // The blur is attached to the content layout and reconfigured on every bind; each builder
        // step is null-checked and the chain stops at the first null.
        BlurViewFacade blurSettings = holder.getBinding().blurView.setupWith(holder.getBinding().contentLayout);
        if (blurSettings != null) {
            BlurViewFacade withAlgorithm = blurSettings.setBlurAlgorithm(new RenderScriptBlur(this.context));
            if (withAlgorithm != null) {
                BlurViewFacade withRadius = withAlgorithm.setBlurRadius(this.textRadius);
                if (withRadius != null) {
                    // A fixed transformation matrix lets the blur skip recomputing the view's
                    // position on each frame.
                    withRadius.setHasFixedTransformationMatrix(true);
                }
            }
        }
    }

    @Override
    public DailyVideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        BlurOverlayBinding binding = BlurOverlayBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemRcvAllVideoInnerBind\u2026          false\n        )");
        return new DailyVideosAdapter.DailyVideoViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    /**
     * Reads the application context from the App singleton once; the adapter cannot be built
     * without it.
     */
    public DailyVideosAdapter() {
        Application application = App.Companion.getInstance();
        Context appContext;
        if (application != null) {
            appContext = application.getApplicationContext();
        } else {
            appContext = null;
        }

        // Throws a NullPointerException here if the App instance or its context is not available.
        this.context = Objects.requireNonNull(appContext);
        this.textRadius = 15.0F;
        // Covers are requested at a 300 by 474 override size and encode quality 10 for what Glide
        // caches, with transitions turned off.
        BaseRequestOptions<?> options = new RequestOptions().encodeQuality(10).override(300, 474).dontAnimate();
        Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n       \u20264)\n        .dontAnimate()");
        this.requestOptions = (RequestOptions) options;
    }

    public final class DailyVideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final BlurOverlayBinding binding;

        public final BlurOverlayBinding getBinding() {
            return this.binding;
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Only taps on the content layout count; the click listener is registered on that view
            // in the constructor.
            if (Intrinsics.areEqual(view, this.binding.contentLayout)) {
                DailyVideosAdapter.OnDailyVideoClickListener clickListener = listener;
                // A tap before setListener is called fails this check.
                Intrinsics.checkNotNull(clickListener);
                DailyVideo video = videos.get(getLayoutPosition());
                // The layout position is passed on as well, because the group holder uses it to
                // look the video up again in its own map.
                clickListener.onVideoClick(video, this.getLayoutPosition());
            }
        }

        public DailyVideoViewHolder(BlurOverlayBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.binding.contentLayout.setOnClickListener(this);
        }
    }

    public interface OnDailyVideoClickListener {

        public void onVideoClick(DailyVideo video, int position);
    }
}
