/*
 * Pairs a light and a dark ResultStyle under the JSON keys light and dark. Neither side is checked
 * or given a non-null default, so either getter can return null.
 */
package com.quaribex.android.magister.purchase.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResultStyles {
    @SerializedName("light")
    private ResultStyle light;
    @SerializedName("dark")
    private ResultStyle dark;

    public ResultStyles() {
        // Mask 3 replaces both arguments with null.
        this(null, null, 3, null);
    }

    public ResultStyles(ResultStyle resultStyle, ResultStyle resultStyle2) {
        this.light = resultStyle;
        this.dark = resultStyle2;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public ResultStyles(ResultStyle resultStyle, ResultStyle resultStyle2, int i, DefaultConstructorMarker marker) {
        // Bit 1 is light and bit 2 is dark; a mask of 2 keeps the passed light style and leaves
        // dark null.
        this((i & 1) != 0 ? null : resultStyle, (i & 2) != 0 ? null : resultStyle2);
    }

    public final ResultStyle getDark() {
        return this.dark;
    }

    public final ResultStyle getLight() {
        return this.light;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResultStyles) {
                ResultStyles resultStyles = (ResultStyles) obj;
                // The nested styles compare through ResultStyle.equals, so two wrappers are equal
                // when both colour sets match string for string.
                if (Intrinsics.areEqual(this.light, resultStyles.light) && Intrinsics.areEqual(this.dark, resultStyles.dark)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ResultStyle resultStyle = this.light;
        int i = 0;
        // The hash is 31 times the light hash plus the dark hash, with null counting as 0, so a
        // pair of nulls hashes to 0.
        int hashCode = (resultStyle != null ? resultStyle.hashCode() : 0) * 31;
        resultStyle = this.dark;
        if (resultStyle != null) {
            i = resultStyle.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ResultStyles(light=" + this.light + ", dark=" + this.dark + ")";
    }
}
