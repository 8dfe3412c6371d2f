/*
 * Records one past purchase as Gson reads it: an icon, the amount bought, the price with its
 * currency and discount, and the purchase time as text. PurchaseHistoryResponse carries a list of
 * these. The main constructor rejects null for all six fields. The no-argument constructor fills
 * in empty strings and zeros, so a sparse JSON object still yields non-null defaults. equals and
 * hashCode use all six fields.
 */
package com.quaribex.android.magister.purchase.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseHistoryItem {

    @SerializedName("icon")
    private String icon;

    @SerializedName("amount")
    private Number amount;

    @SerializedName("price")
    private Number price;

    @SerializedName("currency")
    private String currency;

    @SerializedName("discount")
    private Number discount;

    @SerializedName("purchased_at")
    private String purchasedAt;

    /**
     * The null checks run in argument order, so when several arguments are null the error names
     * the first, for example icon before amount.
     */
    public PurchaseHistoryItem(String icon, Number amount, Number price, String currency,
                               Number discount, String purchased_at) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(discount, "discount");
        Intrinsics.checkNotNullParameter(purchased_at, "purchased_at");
        this.icon = icon;
        this.amount = amount;
        this.price = price;
        this.currency = currency;
        this.discount = discount;
        this.purchasedAt = purchased_at;
    }

    // Substitutes the default for each argument whose bit is set in mask.
    public PurchaseHistoryItem(String icon, Number amount, Number price, String currency, Number discount, String purchasedAt, int mask, DefaultConstructorMarker marker) {
        // Bits 1 (icon), 8 (currency) and 32 (purchasedAt) give empty strings, and bits 2
        // (amount), 4 (price) and 16 (discount) give Integer 0.
        this((mask & 1) != 0 ? "" : icon, (mask & 2) != 0 ? 0 : amount, (mask & 4) != 0 ? 0 : price, (mask & 8) != 0 ? "" : currency, (mask & 16) != 0 ? 0 : discount, (mask & 32) != 0 ? "" : purchasedAt);
    }

    public final Number getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final Number getPrice() {
        return this.price;
    }

    /**
     * Returns the raw text of purchased_at. No parsing into a date happens here.
     */
    public final String getPurchasedAt() {
        return this.purchasedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two entries are equal only when all six fields match. Numbers compare by equals, so
            // both the type and the value must agree.
            return (obj instanceof PurchaseHistoryItem) &&
                    Intrinsics.areEqual(this.icon, ((PurchaseHistoryItem) obj).icon) &&
                    Intrinsics.areEqual(this.amount, ((PurchaseHistoryItem) obj).amount) &&
                    Intrinsics.areEqual(this.price, ((PurchaseHistoryItem) obj).price) &&
                    Intrinsics.areEqual(this.currency, ((PurchaseHistoryItem) obj).currency) &&
                    Intrinsics.areEqual(this.discount, ((PurchaseHistoryItem) obj).discount) &&
                    Intrinsics.areEqual(this.purchasedAt, ((PurchaseHistoryItem) obj).purchasedAt);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String icon = this.icon;
        int purchasedAtHash = 0;
        // Each step multiplies the running total by 31 before adding the next field's hash. Int
        // overflow wraps silently, which does no harm to hashing.
        int iconHash = (icon != null ? icon.hashCode() : 0) * 31;
        Number amount = this.amount;
        int amountHash = (iconHash + (amount != null ? amount.hashCode() : 0)) * 31;
        Number price = this.price;
        int priceHash = (amountHash + (price != null ? price.hashCode() : 0)) * 31;
        String currency = this.currency;
        int currencyHash = (priceHash + (currency != null ? currency.hashCode() : 0)) * 31;
        Number discount = this.discount;
        int discountHash = (currencyHash + (discount != null ? discount.hashCode() : 0)) * 31;
        String purchasedAt = this.purchasedAt;
        if (purchasedAt != null) {
            purchasedAtHash = purchasedAt.hashCode();
        }
        return discountHash + purchasedAtHash;
    }

    @Override
    public String toString() {
        return "PurchaseHistoryItem(icon=" + this.icon + ", amount=" + this.amount + ", price=" + this.price + ", currency=" + this.currency + ", discount=" + this.discount + ", purchased_at=" + this.purchasedAt + ")";
    }

    public PurchaseHistoryItem() {
        // Mask 63 covers all six bits, so every field starts at its default before Gson overwrites
        // the keys that are present.
        this(null, null, null, null, null, null, 63, null);
    }
}
