/*
 * Holds five device strings (OS name, OS version, model name, vendor id and a Firebase token),
 * which Gson maps to the snake_case JSON keys named in each annotation. The five-argument
 * constructor and every setter reject null, so an instance built through them holds only non-null
 * strings. The no-argument and masked constructors fill any omitted value with an empty string.
 * equals, hashCode and toString all cover the same five fields in the same order.
 */
package com.quaribex.android.magister.api.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInformation {
    @com.google.gson.annotations.SerializedName("os_name")
    private String osName;
    @com.google.gson.annotations.SerializedName("os_version")
    private String osVersion;
    @com.google.gson.annotations.SerializedName("model_name")
    private String modelName;
    @com.google.gson.annotations.SerializedName("vendor_id")
    private String vendorId;
    @com.google.gson.annotations.SerializedName("firebase_token")
    private String firebaseToken;

    /**
     * Mask 31 is binary 11111, so all five bits are set and every field starts as "" rather than
     * the nulls passed here.
     */
    public DeviceInformation() {
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Each argument is checked before any field is assigned, so a null anywhere throws with that
     * parameter's name before any field is set.
     */
    public DeviceInformation(final String os_name, final String os_version, final String model_name, final String vendor_id, final String firebase_token) {
        Intrinsics.checkNotNullParameter(os_name, "os_name");
        Intrinsics.checkNotNullParameter(os_version, "os_version");
        Intrinsics.checkNotNullParameter(model_name, "model_name");
        Intrinsics.checkNotNullParameter(vendor_id, "vendor_id");
        Intrinsics.checkNotNullParameter(firebase_token, "firebase_token");
        this.osName = os_name;
        this.osVersion = os_version;
        this.modelName = model_name;
        this.vendorId = vendor_id;
        this.firebaseToken = firebase_token;
    }

    // Each bit of the mask that is set replaces the matching argument with "".
    public DeviceInformation(String string, String string2, String string3, String string4, String string5, int n, DefaultConstructorMarker marker) {
        // Bit values follow argument order: 1 os_name, 2 os_version, 4 model_name, 8 vendor_id, 16
        // firebase_token; for example n = 5 blanks os_name and model_name and keeps the other
        // three. The marker argument is never read.
        this((n & 1) != 0 ? "" : string, (n & 2) != 0 ? "" : string2, (n & 4) != 0 ? "" : string3, (n & 8) != 0 ? "" : string4,
                (n & 0x10) != 0 ? "" : string5);
    }

    public final void setOsName(final String osName) {
        // Setters keep the non-null rule of the main constructor, and the label "<set-?>" appears
        // in the exception message instead of the field name.
        Intrinsics.checkNotNullParameter(osName, "<set-?>");
        this.osName = osName;
    }

    public final void setOsVersion(final String osVersion) {
        Intrinsics.checkNotNullParameter(osVersion, "<set-?>");
        this.osVersion = osVersion;
    }

    public final void setModelName(final String modelName) {
        Intrinsics.checkNotNullParameter(modelName, "<set-?>");
        this.modelName = modelName;
    }

    public final void setVendorId(final String vendorId) {
        Intrinsics.checkNotNullParameter(vendorId, "<set-?>");
        this.vendorId = vendorId;
    }

    public final void setFirebaseToken(final String firebaseToken) {
        Intrinsics.checkNotNullParameter(firebaseToken, "<set-?>");
        this.firebaseToken = firebaseToken;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof DeviceInformation) {
                final DeviceInformation deviceInformation = (DeviceInformation)o;
                // Fields are compared with null-safe equality in declaration order, and the first
                // mismatch falls through to false; any argument that is not a DeviceInformation,
                // including null, is unequal.
                if (Intrinsics.areEqual(this.osName, deviceInformation.osName) && Intrinsics.areEqual(this.osVersion, deviceInformation.osVersion) && Intrinsics.areEqual(this.modelName, deviceInformation.modelName) && Intrinsics.areEqual(this.vendorId, deviceInformation.vendorId) && Intrinsics.areEqual(this.firebaseToken, deviceInformation.firebaseToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String osName = this.osName;
        int hashCode = 0;
        int hashCode2;
        if (osName != null) {
            hashCode2 = osName.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // Hashes are combined with multiplier 31 in field order: (((osName*31 + osVersion)*31 +
        // modelName)*31 + vendorId)*31 + firebaseToken. A null field counts as 0, and int overflow
        // wraps silently.
        final int n = hashCode2 * 31;
        String osVersion;
        if ((osVersion = this.osVersion) != null) {
            hashCode2 = osVersion.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n2 = (n + hashCode2) * 31;
        String modelName;
        if ((modelName = this.modelName) != null) {
            hashCode2 = modelName.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n3 = (n2 + hashCode2) * 31;
        String vendorId;
        if ((vendorId = this.vendorId) != null) {
            hashCode2 = vendorId.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n4 = (n3 + hashCode2) * 31;
        final String firebaseToken = this.firebaseToken;
        if (firebaseToken != null) {
            hashCode = firebaseToken.hashCode();
        }
        return n4 + hashCode;
    }

    @Override
    public String toString() {
        // The labels use the JSON key names, not the Java field names.
        return "DeviceInformation(os_name=" + this.osName + ", os_version=" + this.osVersion + ", model_name=" + this.modelName + ", vendor_id=" + this.vendorId + ", firebase_token=" + this.firebaseToken + ")";
    }
}
