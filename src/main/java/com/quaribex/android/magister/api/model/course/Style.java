/*
 * Holds a pair of strings, icon and color, read from "icon" and "color". The no-arg constructor
 * passes mask 3, so both start as empty strings rather than null. ColorMode builds its defaults
 * through this same path. Both fields take part in equality, hashing and toString.
 */
package com.quaribex.android.magister.api.model.course;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Style {
    @SerializedName("icon")
    private String icon;
    @SerializedName("color")
    private String color;

    public Style() {
        this(null, null, 3, null);
    }

    public Style(final String icon, final String color) {
        this.icon = icon;
        this.color = color;
    }

    public Style(final String s, final String s2, final int n, final DefaultConstructorMarker marker) {
        // Bit 0x1 defaults icon and bit 0x2 defaults color to the empty string.
        this(((n & 0x1) != 0x0) ? "" : s, ((n & 0x2) != 0x0) ? "" : s2);
    }

    public final String getColor() {
        return this.color;
    }

    public final String getIcon() {
        return this.icon;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Style) {
                final Style style = (Style)o;
                if (Intrinsics.areEqual(this.icon, style.icon) && Intrinsics.areEqual(this.color, style.color)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final String icon = this.icon;
        int hashCode = 0;
        int hashCode2;
        if (icon != null) {
            hashCode2 = icon.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n = hashCode2 * 31;
        final String color = this.color;
        if (color != null) {
            hashCode = color.hashCode();
        }
        // Example: icon "" and color "" hash to 0*31 + 0 = 0. That is the same hash as both fields
        // null, even though those two objects are not equal.
        return n + hashCode;
    }

    @Override
    public String toString() {
        return "Style(icon=" + this.icon + ", color=" + this.color + ")";
    }
}
