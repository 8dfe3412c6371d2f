/*
 * Holds one set of display strings, text_color, background and icon, as read from JSON. All three
 * default to empty strings and the three-argument constructor throws on any null, so values built
 * through constructors hold no null. ResultStyles pairs two of these for a light and a dark
 * variant.
 */
package com.quaribex.android.magister.purchase.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResultStyle {
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("background")
    private String background;
    @SerializedName("icon")
    private String icon;

    public ResultStyle() {
        // Mask 7 sets all three bits, giving three empty strings.
        this(null, null, null, 7, null);
    }

    public ResultStyle(String textColor, String background, String icon) {
        Intrinsics.checkNotNullParameter(textColor, "text_color");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.textColor = textColor;
        this.background = background;
        this.icon = icon;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public ResultStyle(String str, String str2, String str3, int i, DefaultConstructorMarker marker) {
        // Bit 1 is textColor, 2 is background and 4 is icon; a mask of 4 keeps the passed colours
        // and blanks only the icon.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3);
    }

    public final String getBackground() {
        return this.background;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResultStyle) {
                ResultStyle resultStyle = (ResultStyle) obj;
                // Fields are compared in declaration order with null-safe equality, and the first
                // mismatch makes the whole test false.
                if (Intrinsics.areEqual(this.textColor, resultStyle.textColor) && Intrinsics.areEqual(this.background, resultStyle.background) && Intrinsics.areEqual(this.icon, resultStyle.icon)) {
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
        // The hash is (t*31+b)*31+i; for example field hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.background;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.icon;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ResultStyle(text_color=" + this.textColor + ", background=" + this.background + ", icon=" + this.icon + ")";
    }
}
