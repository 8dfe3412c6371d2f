/*
 * Pairs a light and a dark Style under the JSON keys "light" and "dark". The no-arg constructor
 * passes mask 3, so both fields start as fresh Style objects whose icon and color are empty
 * strings. Gson then overwrites only the ones present in the JSON.
 */
package com.quaribex.android.magister.api.model.course;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ColorMode {
    @SerializedName("light")
    private Style light;
    @SerializedName("dark")
    private Style dark;

    public ColorMode() {
        this(null, null, 3, null);
    }

    public ColorMode(final Style light, final Style dark) {
        this.light = light;
        this.dark = dark;
    }

    public ColorMode(final Style style, final Style style2, final int n, final DefaultConstructorMarker marker) {
        // Bit 0x1 defaults light and bit 0x2 defaults dark. Each default is a new Style, so two
        // instances never share one.
        this(((n & 0x1) != 0x0) ? new Style(null, null, 3, null) : style, ((n & 0x2) != 0x0) ? new Style(null, null, 3, null) : style2);
    }

    public final Style getDark() {
        return this.dark;
    }

    public final Style getLight() {
        return this.light;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ColorMode) {
                final ColorMode colorMode = (ColorMode)o;
                if (Intrinsics.areEqual(this.light, colorMode.light) && Intrinsics.areEqual(this.dark, colorMode.dark)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final Style light = this.light;
        int hashCode = 0;
        int hashCode2 = 0;
        if (light != null) {
            hashCode2 = light.hashCode();
        }
        final int n = hashCode2 * 31;
        final Style dark = this.dark;
        if (dark != null) {
            hashCode = dark.hashCode();
        }
        // A null Style contributes 0, giving light*31 + dark. Equal Styles hash equally because
        // Style hashes by value.
        return n + hashCode;
    }

    @Override
    public String toString() {
        return "ColorMode(light=" + this.light + ", dark=" + this.dark + ")";
    }
}
