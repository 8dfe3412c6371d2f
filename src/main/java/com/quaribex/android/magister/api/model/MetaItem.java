/*
 * Carries a numeric total and a server time string, which Gson maps to the keys total and
 * server_time, with value-based equals, hashCode and toString over both fields.
 */
package com.quaribex.android.magister.api.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MetaItem {
    @com.google.gson.annotations.SerializedName("total")
    private Number total;

    @com.google.gson.annotations.SerializedName("server_time")
    private String serverTime;

    public MetaItem() {
        // Mask 3 sets both bits, so total becomes the Integer 0 and serverTime becomes "", not the
        // null passed in.
        this(0, null, 3, null);
    }

    public MetaItem(final Number total, final String server_time) {
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(server_time, "server_time");
        this.total = total;
        this.serverTime = server_time;
    }

    public MetaItem(Number number, String string, int n, DefaultConstructorMarker marker) {
        // Bit 1 defaults total to 0 and bit 2 defaults server_time to ""; the marker argument is
        // never read.
        this((n & 1) != 0 ? 0 : number, (n & 2) != 0 ? "" : string);
    }

    public final Number getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MetaItem) {
                final MetaItem metaItem = (MetaItem)o;
                // Number equality goes through the concrete type's equals, so a total of Integer 0
                // and one of Double 0.0 are not equal.
                if (Intrinsics.areEqual(this.total, metaItem.total) && Intrinsics.areEqual(this.serverTime, metaItem.serverTime)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final Number total = this.total;
        int hashCode = 0;
        int hashCode2;
        if (total != null) {
            hashCode2 = total.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n = hashCode2 * 31;
        final String serverTime = this.serverTime;
        if (serverTime != null) {
            hashCode = serverTime.hashCode();
        }
        return n + hashCode;
    }

    @Override
    public String toString() {
        return "MetaItem(total=" + this.total + ", server_time=" + this.serverTime + ")";
    }
}
