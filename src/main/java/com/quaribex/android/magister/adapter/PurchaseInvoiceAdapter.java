/*
 * Shows purchase history rows. Each row has an icon loaded through Glide, the points bought, the
 * price with its currency symbol, the formatted purchase date and a divider between rows. Glide
 * uses the application context taken in the constructor, so the adapter can only be built once the
 * App instance exists.
 */
package com.quaribex.android.magister.adapter;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaribex.android.magister.App;
import com.quaribex.android.magister.binding.ItemRowBinding;
import com.quaribex.android.magister.purchase.dto.PurchaseHistoryItem;
import com.quaribex.android.magister.utils.AppUtils;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Objects;

public final class PurchaseInvoiceAdapter extends RecyclerView.Adapter<PurchaseInvoiceAdapter.PurchaseInvoiceViewHolder> {
   private ArrayList<PurchaseHistoryItem> items;
   /**
    * Reset from the item's currency code on every bind, so between binds it holds only the
    * currency of the row bound last.
    */
   private Currency currency;
   private final Context context;

   @Override
   public void onBindViewHolder(PurchaseInvoiceViewHolder holder, int position) {
      PurchaseHistoryItem item = this.items.get(position);
      // Currency.getInstance throws if the code is null or is not a known ISO 4217 code, which
      // stops this bind.
      this.currency = Currency.getInstance(item.getCurrency());
      Glide.with(this.context).load(item.getIcon()).into(holder.getBinding().iconImage);
      TextView pointView = holder.getBinding().titleText;
      pointView.setText(item.getAmount() + " Point");
      TextView priceView = holder.getBinding().valueText;
      // For example, a price of 4.99 with code EUR gives "PRICE: 4.99" followed directly by the
      // symbol for the default locale, with no space between.
      StringBuilder builder = new StringBuilder().append("PRICE: ").append(item.getPrice());
      Currency itemCurrency = this.currency;
      priceView.setText(builder.append(itemCurrency != null ? itemCurrency.getSymbol() : null).toString());
      TextView dateView = holder.getBinding().subtitleText;
      dateView.setText("DATE: " + AppUtils.companion.formatDateDisplay(item.getPurchasedAt()));
      // the last row has no divider below it
      View dividerView = holder.getBinding().dividerView;
      // With three items, positions 0 and 1 show the divider and position 2 hides it. Both
      // branches set visibility because holders are recycled.
      if (position + 1 == this.items.size()) {
         dividerView.setVisibility(View.GONE);
      } else {
         dividerView.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public PurchaseInvoiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      ItemRowBinding binding = ItemRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
      return new PurchaseInvoiceViewHolder(binding);
   }

   public final void setItems(ArrayList<PurchaseHistoryItem> items) {
      // A null argument is ignored and the current list is kept.
      if (items != null) {
         this.items = items;
      }
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public PurchaseInvoiceAdapter() {
      // The Glide context is resolved once here and reused for every row.
      Application application = App.Companion.getInstance();
      Context applicationContext;
      if (application != null) {
         applicationContext = application.getApplicationContext();
      } else {
         applicationContext = null;
      }

      // Construction throws if the App instance or its context is not available.
      Objects.requireNonNull(applicationContext);
      this.context = applicationContext;
   }

   public final class PurchaseInvoiceViewHolder extends RecyclerView.ViewHolder {
      private final ItemRowBinding binding;

      public final ItemRowBinding getBinding() {
         return this.binding;
      }

      public PurchaseInvoiceViewHolder(ItemRowBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
