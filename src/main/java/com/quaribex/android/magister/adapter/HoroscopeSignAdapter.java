/*
 * Shows a selectable list of horoscope signs, each row a mutable list of strings. Element 0 is the
 * title and also the drawable name, element 1 is the subtitle, and element 2 is the flag "true" or
 * "false" that marks the selected row. Binding looks up element 0 as a drawable in the app's
 * package and shows the end tick only for the flagged row. A tap rewrites the flags in place,
 * stores the tapped position in selectedPosition, redraws every row and passes the tapped row to
 * the listener.
 */
package com.quaribex.android.magister.adapter;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.App;
import com.quaribex.android.magister.binding.IconTextBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HoroscopeSignAdapter extends RecyclerView.Adapter<HoroscopeSignAdapter.HoroscopeSignViewHolder> {
	private HoroscopeSignListener clickListener;
	/**
	 * Each inner list needs at least three elements, since binding reads indices 0, 1 and 2.
	 */
	private ArrayList<ArrayList<String>> signs;
	/**
	 * -1 means no row is selected yet; otherwise it is the index whose flag is "true".
	 */
	private int selectedPosition;

	public interface HoroscopeSignListener {
		void onSignSelected(List<String> data);
	}

	public HoroscopeSignAdapter() {
		selectedPosition = -1;
	}

	@NotNull
	@Override
	public HoroscopeSignViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		IconTextBinding binding = IconTextBinding.inflate(inflater, parent, false);
		return new HoroscopeSignViewHolder(binding);
	}


	@Override
	public void onBindViewHolder(@NotNull HoroscopeSignViewHolder holder, int position) {
		ArrayList<String> sign = signs.get(position);
		IconTextBinding binding = holder.getBinding();
		binding.titleText.setText(sign.get(0));
		binding.subtitleText.setText(sign.get(1));
		Application application = App.Companion.getInstance();
		String packageName = null;
		Integer image = null;
		if (application != null) {
			Context baseContext = application.getBaseContext();
			if (baseContext != null) {
				Resources resources = baseContext.getResources();
				if (resources != null) {
					// first is element 0, so the string shown as the title is also the drawable
					// resource name. For example, a title "aries" resolves to a drawable named
					// aries in this package, and getIdentifier returns 0 if none exists.
					String imageName = (String) kotlin.collections.CollectionsKt.first(sign);
					Application packageApplication = App.Companion.getInstance();
					if (packageApplication != null) {
						Context packageContext = packageApplication.getBaseContext();
						if (packageContext != null) {
							packageName = packageContext.getPackageName();
						}
					}
					image = resources.getIdentifier(imageName, "drawable", packageName);
				}
			}
		}
		binding.startIcon.setImageResource(image);
		// Any value other than exactly "true" hides the tick.
		boolean isSelected = Objects.equals(sign.get(2), "true");
		ImageView imgTick = binding.endIcon;
		if (isSelected) {
			imgTick.setVisibility(View.VISIBLE);
		} else {
			imgTick.setVisibility(View.INVISIBLE);
		}

	}

	public final void setSigns(ArrayList<ArrayList<String>> signs) {
		this.signs = signs;
	}

	public final void setClickListener(HoroscopeSignListener call) {
		this.clickListener = call;
	}

	@Override
	public int getItemCount() {
		return this.signs.size();
	}

	public final int getSelectedPosition() {
		return this.selectedPosition;
	}

	public final void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public final ArrayList<ArrayList<String>> getSigns() {
		return this.signs;
	}

	public final class HoroscopeSignViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private final IconTextBinding binding;

		public HoroscopeSignViewHolder(@NotNull IconTextBinding binding) {
			super((View) binding.getRoot());
			this.binding = binding;
			this.binding.contentLayout.setOnClickListener((View.OnClickListener) this);
		}

		public final IconTextBinding getBinding() {
			return this.binding;
		}

		@Override
		public void onClick(View v) {
			if (Objects.equals(v, this.binding.contentLayout)) {
				// Move the selection mark from the previous sign to the tapped one
				if (getSelectedPosition() != -1) {
					ArrayList<ArrayList<String>> list = getSigns();
					list.get(getSelectedPosition()).set(2, "false");
				}
				setSelectedPosition(this.getLayoutPosition());
				ArrayList<ArrayList<String>> list = getSigns();
				list.get(getSelectedPosition()).set(2, "true");
				// Every row is redrawn because both the old and the new row changed. The listener
				// then gets the same list object that was just flagged, so its element 2 reads
				// "true".
				notifyDataSetChanged();

				HoroscopeSignListener clickCall = clickListener;
				ArrayList<ArrayList<String>> signList = getSigns();
				clickCall.onSignSelected(signList.get(this.getLayoutPosition()));
			}
		}
	}
}
