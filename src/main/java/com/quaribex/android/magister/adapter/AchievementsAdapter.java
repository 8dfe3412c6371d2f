/*
 * RecyclerView adapter that shows a list of achievements, each as a badge icon with a caption. On
 * each bind it reads the achievement's status to choose the locked or unlocked badge URL and the
 * caption color, loads the badge with Glide at a fixed size, and writes the title. Each holder
 * listens for clicks on its content layout and passes the achievement at its layout position to
 * the listener set through setListener.
 */
package com.quaribex.android.magister.adapter;

import com.quaribex.android.magister.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quaribex.android.magister.achievements.Achievements;
import com.quaribex.android.magister.achievements.AchievementsBadge;
import com.quaribex.android.magister.achievements.AchievementsState;
import com.quaribex.android.magister.achievements.AchievementsStatus;
import com.quaribex.android.magister.binding.IconCaptionBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementsAdapter extends RecyclerView.Adapter<AchievementsAdapter.AchievementViewHolder> {

    /**
     * Must be set before any item is tapped; a tap with no listener fails the checkNotNull in
     * onClick.
     */
    private OnAchievementClickListener listener;

    public final void setListener(OnAchievementClickListener listener) {
        this.listener = listener;
    }

    /**
     * Backing list read by both binding and click handling; setItems swaps the reference but does
     * not notify the adapter.
     */
    private ArrayList<Achievements> items = new ArrayList<>();

    public final ArrayList<Achievements> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<Achievements> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    private Activity activity;
    private final Context context;
    /**
     * Built once in the constructor and applied to every badge load.
     */
    private final RequestOptions requestOptions;

    @Override
    @SuppressLint({"Range", "SetTextI18n"})
    public void onBindViewHolder(AchievementViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Achievements achievement = this.items.get(position);
        // Throws if the list holds a null at this position, so a null entry stops the bind here.
        Intrinsics.checkNotNullExpressionValue(achievement, "list[position]");
        AchievementsStatus status;
        AchievementsState state;
        // A missing state leaves status null, which is treated like any status other than LOCKED
        // and so takes the unlocked branch.
        if (achievement != null && (state = achievement.getState()) != null) {
            status = state.getStatus();
        } else {
            status = null;
        }

        TextView captionView;
        Context colorContext;
        int colorRes;
        // Only LOCKED gets the locked badge and the locked caption color; every other status,
        // including null, gets the unlocked badge and register_title_text.
        if (status == AchievementsStatus.LOCKED) {
            RequestManager requestManager = Glide.with(this.context);
            String badgeUrl;
            if (achievement != null) {
                AchievementsBadge badges = achievement.getBadges();
                if (badges != null) {
                    badgeUrl = badges.getLocked();
                } else {
                    badgeUrl = null;
                }
            } else {
                badgeUrl = null;
            }

            // A null URL is still passed to Glide, so a missing badge does not stop the caption
            // and title from being set.
            requestManager.load(badgeUrl).apply(this.requestOptions).into(holder.getBinding().iconImage);
            captionView = holder.getBinding().captionText;
            colorContext = this.context;
            colorRes = R.color.achievement_locked_caption;
        } else {
            RequestManager requestManager = Glide.with(this.context);
            String badgeUrl;
            if (achievement != null) {
                AchievementsBadge badges = achievement.getBadges();
                if (badges != null) {
                    badgeUrl = badges.getUnlocked();
                } else {
                    badgeUrl = null;
                }
            } else {
                badgeUrl = null;
            }

            requestManager.load(badgeUrl).apply(this.requestOptions).into(holder.getBinding().iconImage);
            captionView = holder.getBinding().captionText;
            colorContext = this.context;
            colorRes = R.color.register_title_text;
        }

        // The color is applied once after the branch, using the context and resource chosen above.
        captionView.setTextColor(ContextCompat.getColor(colorContext, colorRes));

        // The title goes into the same captionText view whose color was just set, so the caption
        // shows the title in that color.
        TextView titleView = holder.getBinding().captionText;
        Intrinsics.checkNotNullExpressionValue(titleView, "holder.binding.itemAchievementsTxt");
        String title;
        if (achievement != null) {
            title = achievement.getTitle();
        } else {
            title = null;
        }

        titleView.setText(title);
    }

    @Override
    public AchievementsAdapter.AchievementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent false, because RecyclerView attaches the holder's view
        // itself.
        IconCaptionBinding binding = IconCaptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemRcvAchievementsBindi\u2026      false\n            )");
        return new AchievementViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public AchievementsAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Badges are decoded at a 300 by 300 override size, and dontAnimate turns off Glide's
        // transition when the image replaces the placeholder.
        BaseRequestOptions<?> options = new RequestOptions().override(300, 300).dontAnimate();
        Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n       \u20260)\n        .dontAnimate()");
        this.requestOptions = (RequestOptions) options;
    }

    public final class AchievementViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final IconCaptionBinding binding;

        public final IconCaptionBinding getBinding() {
            return this.binding;
        }

        @Override
        public void onClick(View v) {
            // Only taps on the content layout count; this holder registers no other views.
            if (Intrinsics.areEqual(v, this.binding.contentLayout)) {
                AchievementsAdapter.OnAchievementClickListener clickListener = listener;
                Intrinsics.checkNotNull(clickListener);
                // getLayoutPosition reads the item where it is drawn now, which can differ from
                // the adapter position while a layout change is pending.
                Achievements achievement = items.get(getLayoutPosition());
                Intrinsics.checkNotNull(achievement);
                Intrinsics.checkNotNullExpressionValue(achievement, "list[layoutPosition]!!");
                clickListener.onItemClick(achievement);
            }
        }

        public AchievementViewHolder(IconCaptionBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Registering in the constructor means each holder is wired once, not on every bind.
            this.binding.contentLayout.setOnClickListener(this);
        }
    }

    public interface OnAchievementClickListener {

        void onItemClick(Achievements achievement);
    }
}
