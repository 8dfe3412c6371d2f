/*
 * Binds a list of course items into cards that each show a title, a Lottie animation picked by the
 * device's dark or light theme, and either a progress bar with a percentage or a locked caption
 * with a point price. setActivity and setCourses must be called before the list is laid out,
 * because binding needs a non-null activity and getItemCount reads the list size. A tap on a
 * card's content layout goes to the view holder. The holder looks up the course at the tapped
 * position and calls the listener's unlocked or locked method.
 */
package com.quaribex.android.magister.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.binding.LottieLoadingBinding;
import com.quaribex.android.magister.api.model.course.CourseItem;
import com.quaribex.android.magister.api.model.course.LockStatus;
import com.quaribex.android.magister.api.model.course.State;
import com.quaribex.android.magister.utils.AppUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class HomeCoursesAdapter extends RecyclerView.Adapter<HomeCoursesAdapter.HomeCoursesViewHolder> {
	/**
	 * Must be set before any card is tapped, since the holder calls it directly.
	 */
	private CourseClickListener clickListener;
	/**
	 * Shared with the holder, which reads the item at the tapped layout position from this same
	 * list.
	 */
	private ArrayList<CourseItem> courses;
	private boolean isOnline;
	private Activity activity;

	public interface CourseClickListener {
		void onCourseUnlockedClick(CourseItem courseItem);
		void onCourseLockedClick(CourseItem courseItem);
	}

	@Override
	public void onBindViewHolder(@NotNull HomeCoursesViewHolder holder, int position) {
		CourseItem courseItem = courses.get(position);
		// requireNonNull throws if setActivity was not called first.
		boolean isDarkMode = AppUtils.Companion.isDarkMode(Objects.requireNonNull(activity));
		isOnline = isDarkMode;
		// Clears whatever a recycled holder last showed, so a card whose icon is not a JSON URL
		// shows nothing rather than another course's animation.
		holder.getBinding().animationView.setImageDrawable(null);
		// Only JSON (Lottie) animation URLs are loaded
		try {
			if (isDarkMode) {
				// Splitting on "." and taking the last piece gives the extension:
				// "icons/star.json" yields "json". A name with no dot yields the whole string,
				// which fails the check.
				List<String> listOfDarkImages = StringsKt.split(courseItem.getStyles().getDark().getIcon(), new String[]{"."}, false, 0);
				String darkUrl = kotlin.collections.CollectionsKt.last(listOfDarkImages);
				if (Objects.equals(darkUrl, "json")) {
					holder.getBinding().animationView.setAnimationFromUrl(courseItem.getStyles().getDark().getIcon());
				}
			} else {
				List<String> listOfLightImages = StringsKt.split(courseItem.getStyles().getLight().getIcon(), new String[]{"."}, false, 0);
				String lightUrl = kotlin.collections.CollectionsKt.last(listOfLightImages);
				if (Objects.equals(lightUrl, "json")) {
					holder.getBinding().animationView.setAnimationFromUrl(courseItem.getStyles().getLight().getIcon());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		State state = courseItem.getState();
		String status = state != null && state.getStatus() != null ? state.getStatus().toString() : null;
		// Status is compared by its string form. A null state or null status falls to the else
		// branch and shows the progress bar.
		if (Objects.equals(status, "LOCKED")) {
			holder.getBinding().progressBar.setVisibility(View.INVISIBLE);
			holder.getBinding().subtitleText.setVisibility(View.VISIBLE);
			// For example, a price of 50 gives "(needs 50 points)".
			holder.getBinding().subtitleText.setText("(needs " + courseItem.getPrice() + " points)");
			holder.getBinding().captionText.setText("LOCKED");

		} else {
			holder.getBinding().captionText.setText("" + (courseItem.getState() != null ? courseItem.getState().getProgress() : null) + '%');
			holder.getBinding().subtitleText.setVisibility(View.INVISIBLE);
			holder.getBinding().progressBar.setVisibility(View.VISIBLE);
		}

		holder.getBinding().titleText.setText(courseItem.getTitle());
		Number progress = courseItem.getState() != null ? courseItem.getState().getProgress() : null;
		// A missing state or progress sets the bar to 0. A fractional progress such as 42.7 is cut
		// to 42 by intValue.
		holder.getBinding().progressBar.setProgress(progress != null ? progress.intValue() : 0);
	}

	@NotNull
	@Override
	public HomeCoursesViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		LottieLoadingBinding binding = LottieLoadingBinding.inflate(inflater, parent, false);
		return new HomeCoursesViewHolder(binding);
	}

	public final void setActivity(Activity activity) {
		this.activity = activity;
	}

	public final void setCourses(ArrayList<CourseItem> courses) {
		this.courses = courses;
	}

	public final void setClickListener(CourseClickListener call) {
		this.clickListener = call;
	}

	public final ArrayList<CourseItem> getCourses() {
		return this.courses;
	}

	@Override
	public int getItemCount() {
		return this.courses.size();
	}

	public final class HomeCoursesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private final LottieLoadingBinding binding;

		public HomeCoursesViewHolder(@NotNull LottieLoadingBinding binding) {
			super((View) binding.getRoot());
			this.binding = binding;
			this.binding.contentLayout.setOnClickListener((View.OnClickListener) this);
		}

		public final LottieLoadingBinding getBinding() {
			return this.binding;
		}

		@Override
		public void onClick(View v) {
			if (Objects.equals(v, this.binding.contentLayout)) {
				ArrayList<CourseItem> courseList = getCourses();
				// Only LockStatus.UNLOCKED counts as unlocked here. Any other status, or a null
				// state, goes to onCourseLockedClick.
				State state = courseList.get(this.getLayoutPosition()).getState();
				if ((state != null ? state.getStatus() : null) == LockStatus.UNLOCKED) {
					CourseClickListener clickCall = clickListener;
					ArrayList<CourseItem> courseList2 = getCourses();
					clickCall.onCourseUnlockedClick(courseList2.get(this.getLayoutPosition()));
				} else {
					CourseClickListener clickCall = clickListener;
					ArrayList<CourseItem> courseList2 = getCourses();
					clickCall.onCourseLockedClick(courseList2.get(this.getLayoutPosition()));
				}
			}
		}
	}
}
