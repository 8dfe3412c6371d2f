/*
 * Shows course cards in a RecyclerView and passes taps to a listener, split by whether the course
 * is unlocked. Binding reads the course's dark or light style, depending on the activity's dark
 * mode at that moment, to colour two cards and to load an animation. The animation loads only when
 * the style icon URL ends in ".json". Unlocked courses show the enter label, "Subscribed" and a
 * progress percentage; all other courses show "LOCKED", the join label and a point price.
 * setActivity must run before any bind and setListener before any tap, because both values are
 * checked with requireNonNull.
 */
package com.quaribex.android.magister.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.R;
import com.quaribex.android.magister.binding.StatusCardsBinding;
import com.quaribex.android.magister.api.model.course.CourseItem;
import com.quaribex.android.magister.api.model.course.LockStatus;
import com.quaribex.android.magister.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {

    /**
     * Only one callback fires per tap: onCourseClick for an UNLOCKED course, and
     * onLockedCourseClick for every other status or a missing state.
     */
    public interface CourseClickListener{

        public void onCourseClick(CourseItem courseItem);

        public void onLockedCourseClick(CourseItem courseItem);

    }

    private CourseClickListener listener;
    private Activity activity;
    /**
     * Starts as an empty list, so getItemCount works before setCourses is called. setCourses
     * replaces the reference without copying it.
     */
    private ArrayList<CourseItem> courses = new ArrayList();
    /**
     * Recomputed on every bind, so a theme change applies to rows as they are rebound.
     */
    private boolean darkMode;

    @SuppressLint({"Range", "SetTextI18n"})
    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        CourseItem courseItem = courses.get(position);
        // Binding fails fast with NullPointerException if setActivity was never called.
        darkMode = AppUtils.Companion.isDarkMode(Objects.requireNonNull(activity));
        holder.getBinding().footerText.setText(courseItem.getTitle());
        // Clears the previous animation first, so a recycled row does not keep another course's
        // animation when this icon is not JSON or fails to load.
        holder.getBinding().loadingAnimation.setImageDrawable(null);

        if(darkMode){
            holder.getBinding().thirdCard.setCardBackgroundColor(AppUtils.Companion.parseColorSafe(courseItem.getStyles().getDark().getColor()));
            holder.getBinding().firstCard.setCardBackgroundColor(AppUtils.Companion.parseColorSafe(courseItem.getStyles().getDark().getColor()));
                try{
                    // only JSON animations are loaded from the URL
                    List<String> splitedLoadingUrl = StringsKt.split(courseItem.getStyles().getDark().getIcon(),new String[]{"."},false,0);
                    String loadingType = CollectionsKt.last(splitedLoadingUrl);
                    if(Objects.equals(loadingType,"json")){
                        holder.getBinding().loadingAnimation.setAnimationFromUrl(courseItem.getStyles().getDark().getIcon());
                    }
                }catch(Exception ex){
                    ex.printStackTrace();
                }
        }else{
            holder.getBinding().thirdCard.setCardBackgroundColor(AppUtils.Companion.parseColorSafe(courseItem.getStyles().getLight().getColor()));
            holder.getBinding().firstCard.setCardBackgroundColor(AppUtils.Companion.parseColorSafe(courseItem.getStyles().getLight().getColor()));
                try{
                    // Same JSON-only rule as the dark branch, applied to the light style's icon.
                    List<String> splitedLoadingUrl = StringsKt.split(courseItem.getStyles().getLight().getIcon(),new String[]{"."},false,0);
                    String loadingType = CollectionsKt.last(splitedLoadingUrl);
                    if(Objects.equals(loadingType,"json")){
                        holder.getBinding().loadingAnimation.setAnimationFromUrl(courseItem.getStyles().getLight().getIcon());
                    }
                }catch(Exception ex){
                    ex.printStackTrace();
                }
        }
        // A null state falls through to the locked branch.
        if (courseItem.getState() != null && courseItem.getState().getStatus() == LockStatus.UNLOCKED) {
            // The label becomes null if the activity or its base context is missing.
            holder.getBinding().primaryText.setText(activity != null && activity.getBaseContext() != null ? activity.getBaseContext().getString(R.string.enter_course) : null);
            holder.getBinding().secondaryText.setText("Subscribed");
            // The progress is truncated to an int before display, so 42.7 shows as "42%".
            holder.getBinding().tertiaryText.setText(""+(courseItem.getState()!=null && courseItem.getState().getProgress()!=null? courseItem.getState().getProgress().intValue(): null)+"%");
            // requireNonNull means an unlocked course must carry a progress value, or binding
            // throws.
            holder.getBinding().loadingProgress.setProgress(Objects.requireNonNull(courseItem.getState()!=null && courseItem.getState().getProgress()!=null? courseItem.getState().getProgress().intValue(): null));
            holder.getBinding().loadingProgress.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().tertiaryText.setText("LOCKED");
            // INVISIBLE rather than GONE keeps the progress bar's space, so locked and unlocked
            // cards keep the same layout.
            holder.getBinding().loadingProgress.setVisibility(View.INVISIBLE);

            holder.getBinding().primaryText.setText(activity!=null && activity.getBaseContext()!=null ? activity.getBaseContext().getString(R.string.join_course): null);
            // The price is truncated to an int, so 150.0 shows as "Needs 150 Points".
            holder.getBinding().secondaryText.setText("Needs " + courseItem.getPrice().intValue() + " Points");
        }


    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatusCardsBinding binding = StatusCardsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new CourseViewHolder(binding);
    }

    public final void setActivity(Activity activity) {

       this.activity = activity;
    }

    public final ArrayList<CourseItem> getCourses() {
        return courses;
    }

    public final void setCourses(ArrayList<CourseItem> list) {

        courses = list;
    }

    public final void setListener(CourseClickListener courseClickListener) {
        listener = courseClickListener;
    }

    @Override
    public int getItemCount(){
       return courses.size();
    }

    /**
     * Registers itself as the click handler for the whole card container and reads the adapter's
     * current courses and listener when a tap arrives.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final StatusCardsBinding binding;

        public CourseViewHolder(StatusCardsBinding  statusCardsBinding) {
            super(statusCardsBinding.getRoot());
            binding = statusCardsBinding;
            statusCardsBinding.container.setOnClickListener(this);
        }

        public final StatusCardsBinding getBinding() {
            return binding;
        }

        @Override
        public void onClick(View view) {
            if (Objects.equals(view, binding.container)) {
                // NO_POSITION (-1) occurs while the adapter is updating; returning avoids indexing
                // the list with -1.
                if (getLayoutPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                // Uses the same status test as binding, so a course with a null state is reported
                // through onLockedCourseClick.
                if ((courses.get(getLayoutPosition()).getState() !=null? courses.get(getLayoutPosition()).getState().getStatus(): null) == LockStatus.UNLOCKED) {
                    CourseClickListener listener1 = listener;
                    // A tap before setListener throws instead of being ignored.
                    Objects.requireNonNull(listener1);
                    ArrayList<CourseItem> courses2 = courses;
                    listener1.onCourseClick(courses2.get(getLayoutPosition()));
                    return;
                }
                CourseClickListener courseClickListener = listener;
                Objects.requireNonNull(courseClickListener);
                ArrayList<CourseItem> courses3 = courses;
                courseClickListener.onLockedCourseClick(courses3.get(getLayoutPosition()));
            }
        }
    }
}
