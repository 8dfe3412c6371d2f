/*
 * Describes one purchasable package as Gson reads it: ids, an amount, a price with its currency
 * and discount, a ResultStyles object and a tag. PurchaseResponse holds a list of these under
 * results. The main constructor checks every field except styles against null, so styles is the
 * one field that stays null by default. equals and hashCode cover all eight fields, with styles
 * going through its own equals and hashCode.
 */
package com.quaribex.android.magister.purchase.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PackageItem {

    @SerializedName("id")
    private String id;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("amount")
    private Number amount;

    @SerializedName("price")
    private Number price;

    @SerializedName("currency")
    private String currency;

    @SerializedName("discount")
    private Number discount;

    @SerializedName("styles")
    private ResultStyles styles;

    @SerializedName("tag")
    private String tag;

    /**
     * The null checks cover seven of the eight arguments. styles is left out, so a package can be
     * built without styles. The failure message names product_id by its JSON key.
     */
    public PackageItem(String id, String product_id, Number amount, Number price, String currency,
                       Number discount, ResultStyles styles, String tag) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(product_id, "product_id");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(discount, "discount");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.id = id;
        this.productId = product_id;
        this.amount = amount;
        this.price = price;
        this.currency = currency;
        this.discount = discount;
        this.styles = styles;
        this.tag = tag;
    }

    // Substitutes the default for each argument whose bit is set in mask.
    public PackageItem(String id, String productId, Number amount, Number price, String currency, Number discount, ResultStyles styles, String tag, int mask, DefaultConstructorMarker marker) {
        // Defaults per bit: 1 id, 2 productId, 16 currency and 128 tag become empty strings; 4
        // amount, 8 price and 32 discount become Integer 0; 64 styles becomes null. Mask 255 sets
        // all eight bits.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : productId, (mask & 4) != 0 ? 0 : amount, (mask & 8) != 0 ? 0 : price, (mask & 16) != 0 ? "" : currency, (mask & 32) != 0 ? 0 : discount, (mask & 64) != 0 ? null : styles, (mask & 128) != 0 ? "" : tag);
    }

    public final Number getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final Number getDiscount() {
        return this.discount;
    }

    public final String getId() {
        return this.id;
    }

    public final Number getPrice() {
        return this.price;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // amount, price and discount compare with Number.equals, so the same value held as
            // Integer and as Double does not match.
            return (obj instanceof PackageItem) &&
                    Intrinsics.areEqual(this.id, ((PackageItem) obj).id) &&
                    Intrinsics.areEqual(this.productId, ((PackageItem) obj).productId) &&
                    Intrinsics.areEqual(this.amount, ((PackageItem) obj).amount) &&
                    Intrinsics.areEqual(this.price, ((PackageItem) obj).price) &&
                    Intrinsics.areEqual(this.currency, ((PackageItem) obj).currency) &&
                    Intrinsics.areEqual(this.discount, ((PackageItem) obj).discount) &&
                    Intrinsics.areEqual(this.styles, ((PackageItem) obj).styles) &&
                    Intrinsics.areEqual(this.tag, ((PackageItem) obj).tag);
        }
        return true;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final ResultStyles getStyles() {
        return this.styles;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int tagHash = 0;
        // Folds the eight fields in declaration order as h = 31 * h + fieldHash, with a null field
        // counting as 0. This matters most for styles, the one field that no constructor check
        // covers.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String productId = this.productId;
        int productIdHash = (idHash + (productId != null ? productId.hashCode() : 0)) * 31;
        Number amount = this.amount;
        int amountHash = (productIdHash + (amount != null ? amount.hashCode() : 0)) * 31;
        Number price = this.price;
        int priceHash = (amountHash + (price != null ? price.hashCode() : 0)) * 31;
        String currency = this.currency;
        int currencyHash = (priceHash + (currency != null ? currency.hashCode() : 0)) * 31;
        Number discount = this.discount;
        int discountHash = (currencyHash + (discount != null ? discount.hashCode() : 0)) * 31;
        ResultStyles styles = this.styles;
        int stylesHash = (discountHash + (styles != null ? styles.hashCode() : 0)) * 31;
        String tag = this.tag;
        if (tag != null) {
            tagHash = tag.hashCode();
        }
        return stylesHash + tagHash;
    }

    @Override
    public String toString() {
        return "PackageItem(id=" + this.id + ", product_id=" + this.productId + ", amount=" + this.amount + ", price=" + this.price + ", currency=" + this.currency + ", discount=" + this.discount + ", styles=" + this.styles + ", tag=" + this.tag + ")";
    }

    public PackageItem() {
        // Every argument is null and mask 255 replaces each one, so Gson starts from empty
        // strings, zeros and null styles, and overwrites only the keys present in the JSON.
        this(null, null, null, null, null, null, null, null, 255, null);
    }
}
