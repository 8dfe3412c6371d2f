/*
 * Drives a fixed five-page get-started sequence with no backing data list: the page position alone
 * chooses the animation resource, the title and the message. Each page picks a dark or light
 * animation variant from the activity's dark mode at bind time and starts it playing. The activity
 * comes in through the constructor, and its only use here is the dark-mode check. Strings are
 * resolved from the item view's context, not from the activity.
 */
package com.quaribex.android.magister.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.R;
import com.quaribex.android.magister.binding.GetStartedItemBinding;
import com.quaribex.android.magister.utils.AppUtils;

public final class GetStartedAdapter extends RecyclerView.Adapter<GetStartedAdapter.GetStartedViewHolder> {

    /**
     * Passed to AppUtils.isDarkMode on every bind to choose between the dark and light animation
     * resources.
     */
    private Activity activity;

    public interface GetStartedListener {

    }

    private GetStartedListener listener;

    public final class GetStartedViewHolder extends RecyclerView.ViewHolder {
        private final GetStartedItemBinding binding;

        public GetStartedViewHolder(GetStartedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public final GetStartedItemBinding getBinding() {
            return binding;
        }

    }

    @Override
    public void onBindViewHolder(GetStartedViewHolder holder, int position) {
        // Its context is used to resolve the title and message string resources.
        View itemView = holder.itemView;

        // Positions map to pages as follows: 0 welcome, 1 start course, 2 finish lesson, 3 earn
        // coins, 4 enjoy. Any other position would bind nothing, but getItemCount keeps positions
        // within 0–4.
        switch (position) {
            case 0:{
                // The variant is chosen at bind time, so a theme change takes effect when the page
                // is rebound.
                if (AppUtils.Companion.isDarkMode(activity)) {
                    holder.getBinding().animation.setAnimation(R.raw.cloud_animation);
                } else {
                    holder.getBinding().animation.setAnimation(R.raw.cloud_animation_light);
                }
                // playAnimation is called after setAnimation so that each bind, including on a
                // recycled holder, starts the newly set animation.
                holder.getBinding().animation.playAnimation();
                TextView textView = holder.getBinding().title;
                textView.setText(itemView.getContext().getString(R.string.welcome));
                holder.getBinding().info.setText(itemView.getContext().getString(R.string.get_started_msg));
                break;
            }
            // Page 1 follows the same pattern, with the join-course animation pair.
            case 1:{
                if (AppUtils.Companion.isDarkMode(activity)) {
                    holder.getBinding().animation.setAnimation(R.raw.join_course_animation);
                } else {
                    holder.getBinding().animation.setAnimation(R.raw.join_course_animation_light);
                }
                holder.getBinding().animation.playAnimation();
                TextView textView = holder.getBinding().title;
                textView.setText(itemView.getContext().getString(R.string.start_course));
                holder.getBinding().info.setText(itemView.getContext().getString(R.string.start_course_msg));
                break;
            }
            // Page 2 uses the finish-lesson animation pair and text.
            case 2:{

                if (AppUtils.Companion.isDarkMode(activity)) {
                    holder.getBinding().animation.setAnimation(R.raw.finish_lesson_animation);
                } else {
                    holder.getBinding().animation.setAnimation(R.raw.finish_lesson_animation_light);
                }
                holder.getBinding().animation.playAnimation();
                TextView textView = holder.getBinding().title;
                textView.setText(itemView.getContext().getString(R.string.finish_lesson));
                holder.getBinding().info.setText(itemView.getContext().getString(R.string.finish_lesson_msg));
                break;
            }
            // Page 3 uses the earn-coins animation pair and text.
            case 3:{

                if (AppUtils.Companion.isDarkMode(activity)) {
                    holder.getBinding().animation.setAnimation(R.raw.earn_coins_animation);
                } else {
                    holder.getBinding().animation.setAnimation(R.raw.earn_coins_animation_light);
                }
                holder.getBinding().animation.playAnimation();

                TextView textView = holder.getBinding().title;
                textView.setText(itemView.getContext().getString(R.string.earn_coins));
                holder.getBinding().info.setText(itemView.getContext().getString(R.string.earn_coins_msg));
                break;
            }
            // Page 4 is the last page, so adding a page needs a new case here and a higher count
            // in getItemCount.
            case 4:{

                if (AppUtils.Companion.isDarkMode(activity)) {
                    holder.getBinding().animation.setAnimation(R.raw.enjoy_animation);
                } else {
                    holder.getBinding().animation.setAnimation(R.raw.enjoy_animation_light);
                }
                holder.getBinding().animation.playAnimation();

                TextView textView = holder.getBinding().title;
                textView.setText(itemView.getContext().getString(R.string.enjoy));
                holder.getBinding().info.setText(itemView.getContext().getString(R.string.enjoy_msg));
                break;
            }
        }
    }

    @Override
    public GetStartedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GetStartedItemBinding binding = GetStartedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new GetStartedViewHolder(binding);
    }


    public final void setListener(GetStartedListener getStartedListener) {
        listener = getStartedListener;
    }

    /**
     * The activity must be usable by AppUtils.isDarkMode, because every bind passes it there.
     */
    public GetStartedAdapter(Activity activity) {
        super();
        this.activity = activity;

    }


    @Override
    public int getItemCount() {

        // The count is fixed at 5 and must match the cases 0–4 in onBindViewHolder, or the extra
        // pages would show whatever a recycled holder last displayed.
        return 5;
    }
}
