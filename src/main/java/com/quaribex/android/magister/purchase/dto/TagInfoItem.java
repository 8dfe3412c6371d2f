/*
 * Describes a labelled tag: a title plus optional light and dark Style objects. Only the title is
 * checked against null; the two styles default to null and may stay null, so values from getLight
 * and getDark need a null check.
 */
package com.quaribex.android.magister.purchase.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TagInfoItem {
    @SerializedName("title")
    private String title;
    @SerializedName("light")
    private Style light;
    @SerializedName("dark")
    private Style dark;

    public TagInfoItem() {
        // Mask 7 gives an empty title and null light and dark styles.
        this(null, null, null, 7, null);
    }

    public TagInfoItem(String str, Style style, Style style2) {
        // Only the title is checked here; null styles are accepted as given.
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        this.light = style;
        this.dark = style2;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public TagInfoItem(String str, Style style, Style style2, int i, DefaultConstructorMarker marker) {
        // Bit 1 is title, 2 is light and 4 is dark; a mask of 1 blanks the title but keeps both
        // passed styles.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : style, (i & 4) != 0 ? null : style2);
    }

    public final Style getDark() {
        return this.dark;
    }

    public final Style getLight() {
        return this.light;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TagInfoItem) {
                TagInfoItem tagInfoItem = (TagInfoItem) obj;
                // The styles compare through Style.equals, so two tags with the same title but
                // different colours are not equal.
                if (Intrinsics.areEqual(this.title, tagInfoItem.title) && Intrinsics.areEqual(this.light, tagInfoItem.light) && Intrinsics.areEqual(this.dark, tagInfoItem.dark)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int i = 0;
        // The hash is (title*31+light)*31+dark, with a null style counting as 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Style style = this.light;
        hashCode = (hashCode + (style != null ? style.hashCode() : 0)) * 31;
        style = this.dark;
        if (style != null) {
            i = style.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "TagInfoItem(title=" + this.title + ", light=" + this.light + ", dark=" + this.dark + ")";
    }
}
