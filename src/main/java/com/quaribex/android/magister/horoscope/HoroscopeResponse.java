/*
 * Holds a sign, a description and a date string read from the JSON keys "sign", "description" and
 * "date"; HomeResponse carries one of these. The constructor rejects null for all three, and the
 * defaults are "". Only sign and description have getters, but date still takes part in equals,
 * hashCode and toString.
 */
package com.quaribex.android.magister.horoscope;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HoroscopeResponse {
    @SerializedName("sign")
    private String sign;

    @SerializedName("description")
    private String description;

    @SerializedName("date")
    private String date;

    public HoroscopeResponse() {
        // Mask 7 sets bits 1, 2 and 4, so sign, description and date all start as "".
        this(null, null, null, 7, null);
    }

    public HoroscopeResponse(String sign, String description, String date) {
        Intrinsics.checkNotNullParameter(sign, "sign");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(date, "date");
        this.sign = sign;
        this.description = description;
        this.date = date;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public HoroscopeResponse(String sign, String description, String date, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : sign, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? "" : date);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getSign() {
        return this.sign;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HoroscopeResponse) {
                HoroscopeResponse horoscopeResponse = (HoroscopeResponse) obj;
                if (Intrinsics.areEqual(this.sign, horoscopeResponse.sign) && Intrinsics.areEqual(this.description, horoscopeResponse.description) && Intrinsics.areEqual(this.date, horoscopeResponse.date)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String sign = this.sign;
        int dateHash = 0;
        // Example: sign "a" with the other two fields "" gives (97 * 31 + 0) * 31 + 0 = 93217.
        int hashCode = (sign != null ? sign.hashCode() : 0) * 31;
        String description = this.description;
        int withDescription = (hashCode + (description != null ? description.hashCode() : 0)) * 31;
        String date = this.date;
        if (date != null) {
            dateHash = date.hashCode();
        }
        return withDescription + dateHash;
    }

    @Override
    public String toString() {
        return "HoroscopeResponse(sign=" + this.sign + ", description=" + this.description + ", date=" + this.date + ")";
    }
}
