/*
 * Holds a store purchase result as product, order and token strings plus two int codes, with
 * setters so callers can fill it in step by step. The string fields stay non-null, because both
 * the constructor and each string setter reject null. The no-argument constructor sets the strings
 * to empty and both codes to -10. equals and hashCode cover all five fields.
 */
package com.quaribex.android.magister.purchase.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasePackResponse {
    @SerializedName("product_id")
    private String productId;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("purchase_token")
    private String purchaseToken;

    @SerializedName("purchase_state")
    private int purchaseState;

    @SerializedName("billing_response_code")
    private int billingResponseCode;

    /**
     * The two int codes are primitives, so they need no null check.
     */
    public PurchasePackResponse(String product_id, String order_id, String purchase_token,
                                int purchaseState, int billingResponseCode) {
        Intrinsics.checkNotNullParameter(product_id, "product_id");
        Intrinsics.checkNotNullParameter(order_id, "order_id");
        Intrinsics.checkNotNullParameter(purchase_token, "purchase_token");
        this.productId = product_id;
        this.orderId = order_id;
        this.purchaseToken = purchase_token;
        this.purchaseState = purchaseState;
        this.billingResponseCode = billingResponseCode;
    }

    // Substitutes the default for each argument whose bit is set in mask.
    public PurchasePackResponse(String productId, String orderId, String purchaseToken, int purchaseState, int billingResponseCode, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 give empty strings, and bits 8 and 16 replace purchaseState and
        // billingResponseCode with -10 whatever int was passed.
        this((mask & 1) != 0 ? "" : productId, (mask & 2) != 0 ? "" : orderId, (mask & 4) != 0 ? "" : purchaseToken, (mask & 8) != 0 ? -10 : purchaseState, (mask & 16) != 0 ? -10 : billingResponseCode);
    }

    /**
     * The int setters accept any value, with no range check.
     */
    public final void setBillingResponseCode(int billingResponseCode) {
        this.billingResponseCode = billingResponseCode;
    }

    public final void setOrderId(String orderId) {
        // Throws on null before the assignment, so orderId keeps its old value when the check
        // fails.
        Intrinsics.checkNotNullParameter(orderId, "<set-?>");
        this.orderId = orderId;
    }

    public final void setProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public final void setPurchaseToken(String purchaseToken) {
        Intrinsics.checkNotNullParameter(purchaseToken, "<set-?>");
        this.purchaseToken = purchaseToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The two codes compare as ints with ==, and the strings compare through areEqual.
            return (obj instanceof PurchasePackResponse) &&
                    Intrinsics.areEqual(this.productId, ((PurchasePackResponse) obj).productId) &&
                    Intrinsics.areEqual(this.orderId, ((PurchasePackResponse) obj).orderId) &&
                    Intrinsics.areEqual(this.purchaseToken, ((PurchasePackResponse) obj).purchaseToken) &&
                    this.purchaseState == ((PurchasePackResponse) obj).purchaseState &&
                    this.billingResponseCode == ((PurchasePackResponse) obj).billingResponseCode;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String productId = this.productId;
        int purchaseTokenHash = 0;
        int productIdHash = (productId != null ? productId.hashCode() : 0) * 31;
        String orderId = this.orderId;
        int orderIdHash = (productIdHash + (orderId != null ? orderId.hashCode() : 0)) * 31;
        String purchaseToken = this.purchaseToken;
        if (purchaseToken != null) {
            purchaseTokenHash = purchaseToken.hashCode();
        }
        // Continues the fold by adding the two ints directly: ((h + tokenHash) * 31 +
        // purchaseState) * 31 + billingResponseCode. Example: strings "a", "b" and "c" with both
        // codes 0 give 3007, then 96255, then 96354, then 2986974 and finally 92596194.
        return ((((orderIdHash + purchaseTokenHash) * 31) + this.purchaseState) * 31) + this.billingResponseCode;
    }

    @Override
    public String toString() {
        return "PurchasePackResponse(product_id=" + this.productId + ", order_id=" + this.orderId + ", purchase_token=" + this.purchaseToken + ", purchase_state=" + this.purchaseState + ", billing_response_code=" + this.billingResponseCode + ")";
    }

    public PurchasePackResponse() {
        // Mask 31 sets all five bits, so the 0 passed for each code is replaced by -10.
        this(null, null, null, 0, 0, 31, null);
    }
}
