/*
 * Groups the shared configuration: a server time kept as a raw string, the API status block, the
 * set of URLs and a contact email. There is no explicit constructor, so Gson uses Java's implicit
 * no-argument one and every field stays null until the JSON supplies it. Callers of the getters
 * must therefore handle null. Equality and hashing run over all four fields in declaration order.
 */
package com.quaribex.android.magister.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CommonConfig {

    public final CommonApi getApi() {
        return this.api;
    }

    public final CommonUrls getUrls() {
        return this.urls;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getServerTime() {
        return this.serverTime;
    }

    /**
     * The time is stored exactly as received; nothing here parses it or applies a time zone.
     */
    @SerializedName("server_time")
    private String serverTime;

    @SerializedName("api")
    private CommonApi api;

    @SerializedName("urls")
    private CommonUrls urls;

    @SerializedName("email")
    private String email;

    @Override
    public boolean equals(Object other) {
        if( this != other) {
            if( other instanceof CommonConfig) {
                CommonConfig commonConfig = (CommonConfig)other;
                if( Intrinsics.areEqual(this.serverTime, commonConfig.serverTime)
                && Intrinsics.areEqual(this.api, commonConfig.api)
                && Intrinsics.areEqual(this.urls, commonConfig.urls)
                && Intrinsics.areEqual(this.email, commonConfig.email)) {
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
        String serverTime = this.serverTime;
        int hash = serverTime != null ? serverTime.hashCode() : 0;
        int result = hash * 31;
        CommonApi api = this.api;
        int combined = result + (api != null ? api.hashCode() : 0);
        combined *= 31;
        CommonUrls urls = this.urls;
        combined += urls != null ? urls.hashCode() : 0;

        // The local hash is reused for this step, but the fold order stays serverTime, api, urls,
        // email, with a multiply by 31 between each pair.
        hash = combined * 31;
        String email = this.email;
        return hash + (email != null ? email.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Common(server_time=" + serverTime + ", commonApi=" + api + ", commonUrls=" + urls + ", email=" + email
                + ")";
    }
}
