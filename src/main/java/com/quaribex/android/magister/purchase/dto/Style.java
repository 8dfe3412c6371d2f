/*
 * Holds a text colour and a background colour as strings under the JSON keys text_color and
 * background_color. Both default to empty and the two-argument constructor throws on null.
 * TagInfoItem uses two of these for its light and dark variants.
 */
package com.quaribex.android.magister.purchase.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Style {
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("background_color")
    private String backgroundColor;

    public Style() {
        // Mask 3 sets both bits, so both colours become empty strings.
        this(null, null, 3, null);
    }

    public Style(String textColor, String backgroundColor) {
        Intrinsics.checkNotNullParameter(textColor, "text_color");
        Intrinsics.checkNotNullParameter(backgroundColor, "background_color");
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public Style(String str, String str2, int i, DefaultConstructorMarker marker) {
        // Bit 1 is textColor and bit 2 is backgroundColor.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Style) {
                Style style = (Style) obj;
                // Both strings must match exactly, using case-sensitive String equality.
                if (Intrinsics.areEqual(this.textColor, style.textColor) && Intrinsics.areEqual(this.backgroundColor, style.backgroundColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.textColor;
        int i = 0;
        // The hash is 31 times the text colour hash plus the background hash; swapping the two
        // values usually changes it, since the first is scaled by 31 and the second is not.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.backgroundColor;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "Style(text_color=" + this.textColor + ", background_color=" + this.backgroundColor + ")";
    }
}
