/*
 * Supplies four fixed pages of how-to-play content, each with a colored circle background, a
 * title, a body text and its own set of extra images. Page content is chosen by position alone, so
 * the constant count of 4 and the four position branches in onBindViewHolder must change together.
 * Touches on each page's footer reach an optional listener as press and release events. The
 * listener is read at touch time, so one set later still takes effect.
 */
package com.quaribex.android.magister.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.R;
import com.quaribex.android.magister.binding.ItemHeaderBinding2;

import org.jetbrains.annotations.NotNull;

public final class HowToPlayAdapter extends RecyclerView.Adapter<HowToPlayAdapter.HowToPlayViewHolder> {
	/**
	 * May stay null; the touch handler checks it before each call.
	 */
	private HowToPlayListener clickListener;

	/**
	 * Holds only the binding and reads no adapter state.
	 */
	public static final class HowToPlayViewHolder extends RecyclerView.ViewHolder {
		private final ItemHeaderBinding2 binding;

		public HowToPlayViewHolder(@NotNull ItemHeaderBinding2 binding) {
			super((View) binding.getRoot());
			this.binding = binding;
		}

		public final ItemHeaderBinding2 getBinding() {
			return this.binding;
		}

	}

	public interface HowToPlayListener {
		void onPageTouchDown();
		void onPageTouchUp();
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onBindViewHolder(@NotNull HowToPlayViewHolder holder, int position) {
		View view = holder.itemView;
		// A recycled holder may still show another page's extra images.
		for (View extra : new View[]{holder.getBinding().iconTwo, holder.getBinding().iconThree, holder.getBinding().iconFour, holder.getBinding().iconFive, holder.getBinding().iconSix, holder.getBinding().iconSeven, holder.getBinding().iconEight}) {
			extra.setVisibility(View.GONE);
		}
		// Page 0 shows iconTwo and iconThree, page 1 iconFour and iconFive, page 2 only iconSix,
		// and page 3 iconSeven and iconEight. iconOne only gets a new background color on each
		// page.
		if (position == 0) {
			holder.getBinding().iconOne.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.circle_purple_shape_100p));
			holder.getBinding().iconTwo.setVisibility(View.VISIBLE);
			holder.getBinding().iconThree.setVisibility(View.VISIBLE);
			holder.getBinding().titleText.setText(view.getContext().getString(R.string.header1));
			holder.getBinding().subtitleText.setText(view.getContext().getString(R.string.about1));
		}
		if (position == 1) {
			holder.getBinding().iconOne.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.circle_green_shape_100p));
			holder.getBinding().iconFour.setVisibility(View.VISIBLE);
			holder.getBinding().iconFive.setVisibility(View.VISIBLE);
			holder.getBinding().titleText.setText(view.getContext().getString(R.string.header2));
			holder.getBinding().subtitleText.setText(view.getContext().getString(R.string.about2));

		}
		if (position == 2) {
			holder.getBinding().iconOne.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.circle_orange_shape_100p));
			holder.getBinding().iconSix.setVisibility(View.VISIBLE);
			holder.getBinding().titleText.setText(view.getContext().getString(R.string.header3));
			holder.getBinding().subtitleText.setText(view.getContext().getString(R.string.about3));

		}
		if (position == 3) {
			holder.getBinding().iconOne.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.circle_yellow_shape_100p));
			holder.getBinding().iconSeven.setVisibility(View.VISIBLE);
			holder.getBinding().iconEight.setVisibility(View.VISIBLE);
			holder.getBinding().titleText.setText(view.getContext().getString(R.string.header4));
			holder.getBinding().subtitleText.setText(view.getContext().getString(R.string.about4));
		}
		// Each rebind replaces the footer's previous listener, so a recycled footer holds only
		// one.
		holder.getBinding().footerLayout.setOnTouchListener((View.OnTouchListener) (new View.OnTouchListener() {
			@Override
			public final boolean onTouch(View v, MotionEvent event) {
				String message = "onBindViewHolder: " + (event != null ? event.getAction() : null);
				Integer event1 = event != null ? event.getAction() : null;
				// Only DOWN, UP and CANCEL are forwarded. MOVE is ignored, and a cancelled
				// gesture ends the press the same way as UP.
				if (event1 != null && event1 == MotionEvent.ACTION_DOWN) {
					HowToPlayListener touchAction = clickListener;
					if (touchAction != null) {
						touchAction.onPageTouchDown();
					}
				} else {
					if (event1 != null && (event1 == MotionEvent.ACTION_UP || event1 == MotionEvent.ACTION_CANCEL)) {
						HowToPlayListener touchAction = clickListener;
						if (touchAction != null) {
							touchAction.onPageTouchUp();
						}
					}
				}

				// Returning true consumes every event, MOVE included, so the gesture stays with
				// the footer and the later UP or CANCEL reaches this handler. Returning false on
				// DOWN would stop further events of that gesture from arriving here.
				return true;
			}
		}));
	}

	@NotNull
	@Override
	public HowToPlayViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		ItemHeaderBinding2 binding = ItemHeaderBinding2.inflate(inflater, parent, false);
		return new HowToPlayViewHolder(binding);
	}

	public final void setClickListener(HowToPlayListener call) {
		this.clickListener = call;
	}

	@Override
	public int getItemCount() {
		// Must match the four position branches in onBindViewHolder. A position above 3 would get
		// no title, text or background of its own.
		return 4;
	}
}
