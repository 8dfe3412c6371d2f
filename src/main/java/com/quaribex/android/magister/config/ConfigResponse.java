/*
 * Top-level configuration model that Gson fills from a JSON object with "android" and "common"
 * keys. Callers reach the update data through getAndroid().getUpdate(), and the API block, URLs
 * and email through getCommon(). Only the implicit constructor exists, so both fields stay null
 * when their key is missing. Equality and hashing delegate to the nested objects' own equals and
 * hashCode.
 */
package com.quaribex.android.magister.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigResponse {
    public final ConfigAndroid getAndroid() {
        return this.android;
    }

    public final CommonConfig getCommon() {
        return this.common;
    }

    @SerializedName("android")
    private ConfigAndroid android;

    @SerializedName("common")
    private CommonConfig common;

    @Override
    public boolean equals(Object other) {
        if( this != other) {
            if( other instanceof ConfigResponse) {
                ConfigResponse configResponse = (ConfigResponse) other;
                if ( Intrinsics.areEqual(this.android, configResponse.android)
                && Intrinsics.areEqual(this.common, configResponse.common)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ConfigAndroid android = this.android;
        int result = (android != null ? android.hashCode() : 0) * 31;
        CommonConfig common = this.common;
        return result + (common != null ? common.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ConfigResponse(android=" + android + ", common=" + common + ")";
    }

}
