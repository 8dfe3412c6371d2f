/*
 * Lists course units in two layouts, chosen from each unit's state status. Locked units get a pair
 * layout with a title and a description. All others get an info row that also shows the padded
 * order number and sends clicks on its text area to a registered listener. getItemViewType maps
 * the status to a view type, onCreateViewHolder picks the layout by comparing only with the locked
 * type, and onBindViewHolder fills whichever holder class it receives. The units list starts empty
 * and setUnits replaces it.
 */
package com.quaribex.android.magister.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.quaribex.android.magister.binding.InfoRowBinding;
import com.quaribex.android.magister.binding.ItemPairBinding;
import com.quaribex.android.magister.data.api.retrofit.model.lesson.LessonResult;
import com.quaribex.android.magister.data.api.retrofit.model.lesson.State;
import com.quaribex.android.magister.utils.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class UnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private UnitClickListener listener;
   private ArrayList<LessonResult> units;
   // locked units use their own layout; unlocked ones keep the default view type
   private final int lockedViewType;
   private int unlockedViewType;
   private final Context context;
   private final RequestOptions requestOptions;
   private Activity activity;

   /**
    * Returns the list itself, which the click handler indexes by layout position.
    */
   public final ArrayList<LessonResult> getUnits() {
      return this.units;
   }

   public final void setActivity(Activity activity) {
      this.activity = activity;
   }

   /**
    * The list is kept as passed. getItemCount reads its size on the next count, so it must not be
    * null.
    */
   public final void setUnits(ArrayList<LessonResult> units) {
      this.units = units;
   }

   public final void setListener(UnitClickListener listener) {
      this.listener = listener;
   }

   @Override
   public int getItemCount() {
      return this.units.size();
   }

   @Override
   public int getItemViewType(int position) {
      // A null state gives a null status, which falls through to the -1 type.
      State state = this.units.get(position).getState();
      String status;
      if (state != null) {
         status = state.getStatus();
      } else {
         status = null;
      }

      // For example, "LOCKED" returns 1, "UNLOCKED" returns 0, and any other text or a null status
      // returns -1. The match is exact and case sensitive.
      if ("LOCKED".equals(status)) {
         return this.lockedViewType;
      } else if ("UNLOCKED".equals(status)) {
         return this.unlockedViewType;
      } else {
         return -1;
      }
   }

   @Override
   @SuppressLint({"Range", "SetTextI18n"})
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      LessonResult unit = this.units.get(position);
      String description = null;
      TextView subtitleView;
      // The holder's class, not the status, decides which fields are filled, because
      // onCreateViewHolder already turned the view type into a class.
      if (holder instanceof UnitAdapter.ActiveViewHolder) {
         UnitAdapter.ActiveViewHolder activeHolder = (UnitAdapter.ActiveViewHolder) holder;
         TextView numberView = activeHolder.getBinding().titleText;
         AppUtils.Companion utils = AppUtils.Companion;
         Number number;
         Integer orderNumber;
         // Active rows need an order number: a null unit or a null number throws at the check
         // below.
         if (unit != null && (number = unit.getOrderNumber()) != null) {
            orderNumber = number.intValue();
         } else {
            orderNumber = null;
         }
         Objects.requireNonNull(orderNumber);
         numberView.setText(utils.padTwoDigits(orderNumber.intValue()));
         TextView titleView = activeHolder.getBinding().detailText;
         titleView.setText(unit != null ? unit.getTitle() : null);
         subtitleView = activeHolder.getBinding().subtitleText;
         if (unit != null) {
            description = unit.getDescription();
         }
      } else {
         // Any other holder type returns without binding anything.
         if (!(holder instanceof UnitAdapter.DeactiveViewHolder)) {
            return;
         }

         UnitAdapter.DeactiveViewHolder deactiveHolder = (UnitAdapter.DeactiveViewHolder) holder;
         TextView titleView = deactiveHolder.getBinding().valueView;
         titleView.setText(unit != null ? unit.getTitle() : null);
         // In the locked layout the view named valueView takes the title and the one named
         // titleView takes the description.
         subtitleView = deactiveHolder.getBinding().titleView;
         if (unit != null) {
            description = unit.getDescription();
         }
      }

      // Both branches end here, so the description goes to whichever subtitle view was picked. A
      // null unit sets null text, which a TextView shows as empty.
      subtitleView.setText(description);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder;
      // Only type 1 gets the locked layout. Types 0 and -1 both get the active layout, so units
      // with an unknown status look and click like unlocked ones.
      if (viewType == this.lockedViewType) {
         ItemPairBinding binding = ItemPairBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         holder = new UnitAdapter.DeactiveViewHolder(binding);
      } else {
         InfoRowBinding binding = InfoRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         holder = new UnitAdapter.ActiveViewHolder(binding);
      }

      return holder;
   }

   public UnitAdapter(Context context) {
      this.context = context;
      this.units = new ArrayList<>();
      // The value 1 is what getItemViewType returns for "LOCKED" and what onCreateViewHolder
      // compares against.
      this.lockedViewType = 1;
      this.requestOptions = new RequestOptions().override(300, 300).dontAnimate();
   }

   public final class DeactiveViewHolder extends RecyclerView.ViewHolder {
      private final ItemPairBinding binding;

      public final ItemPairBinding getBinding() {
         return this.binding;
      }

      public DeactiveViewHolder(ItemPairBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   public final class ActiveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      private final InfoRowBinding binding;

      @Override
      public void onClick(View view) {
         // Only textLayout registers this listener, and this check limits the handling to that
         // view.
         if (Objects.equals(view, this.binding.textLayout)) {
            UnitClickListener clickListener = UnitAdapter.this.listener;
            // A click before setListener throws here instead of being ignored.
            Objects.requireNonNull(clickListener);
            // The layout position indexes the current units list, so that list must match what the
            // adapter has laid out.
            LessonResult unit = UnitAdapter.this.getUnits().get(this.getLayoutPosition());
            clickListener.onItemClick(unit);
         }
      }

      public final InfoRowBinding getBinding() {
         return this.binding;
      }

      public ActiveViewHolder(InfoRowBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
         // Locked rows register no click listener, so only active rows send clicks.
         binding.textLayout.setOnClickListener(this);
      }
   }

   public interface UnitClickListener {
      void onItemClick(LessonResult lesson);
   }
}
