/*
 * Holds the link strings read from JSON under "terms", "about_us", "support", "help" and "shop".
 * Each defaults to an empty string through the no-argument constructor, so a missing key gives ""
 * rather than null. Equality requires all five strings to match.
 */
package com.quaribex.android.magister.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CommonUrls {
    public final String getAboutUs() {
        return this.aboutUs;
    }

    public final String getHelp() {
        return this.help;
    }

    public final String getShop() {
        return this.shop;
    }

    public final String getTerms() {
        return this.terms;
    }

    @SerializedName("terms")
    private String terms;

    /**
     * The JSON key is snake_case while the field is camelCase; renaming the field is harmless, but
     * changing the annotation value stops Gson from filling it.
     */
    @SerializedName("about_us")
    private String aboutUs;

    @SerializedName("support")
    private String support;

    @SerializedName("help")
    private String help;

    @SerializedName("shop")
    private String shop;

    public CommonUrls() {
        this("", "", "", "", "");
    }

    public CommonUrls(String terms, String aboutUs, String support, String help, String shop) {
        this.terms = terms;
        this.aboutUs = aboutUs;
        this.support = support;
        this.help = help;
        this.shop = shop;
    }

    @Override
    public boolean equals(Object other) {
        if( this != other) {
            if( other instanceof CommonUrls) {
                CommonUrls commonUrls = (CommonUrls) other;
                if (Intrinsics.areEqual(this.terms, commonUrls.terms)
                && Intrinsics.areEqual(this.aboutUs, commonUrls.aboutUs)
                && Intrinsics.areEqual(this.support, commonUrls.support)
                && Intrinsics.areEqual(this.help, commonUrls.help)
                && Intrinsics.areEqual(this.shop, commonUrls.shop)) {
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
        // One local is reused for each field, and the five hashes combine as
        // (((terms*31+aboutUs)*31+support)*31+help)*31+shop, so the default all-empty instance
        // hashes to 0.
        String value = this.terms;
        int hash = value != null ? value.hashCode() : 0;
        int result = hash * 31;
        value = this.aboutUs;
        int combined = result + (value != null ? value.hashCode() : 0);
        combined *= 31;
        value = this.support;
        combined += value != null ? value.hashCode() : 0;
        combined *=31;
        value = this.help;
        combined += value != null ? value.hashCode() : 0;

        hash = combined * 31;
        value = this.shop;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The about-us value is printed under its JSON key name.
        return "CommonUrls(terms=" + terms + ", about_us=" + aboutUs + ", support=" + support + ", help=" + help
                + ", shop=" + shop + ")";
    }

}
