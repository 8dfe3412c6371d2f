/*
 * Carries an access token and a refresh token as Gson maps them from access_token and
 * refresh_token. Both default to empty strings and the two-argument constructor throws on null.
 * There are no setters, so after construction the fields change only through direct field writes
 * such as Gson's reflection.
 */
package com.quaribex.android.magister.token;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Token {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public Token() {
        // Mask 3 sets both bits, so both tokens start as empty strings.
        this(null, null, 3, null);
    }

    public Token(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "access_token");
        Intrinsics.checkNotNullParameter(str2, "refresh_token");
        this.accessToken = str;
        this.refreshToken = str2;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public Token(String str, String str2, int i, DefaultConstructorMarker marker) {
        // Bit 1 is accessToken and bit 2 is refreshToken.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Token) {
                Token token = (Token) obj;
                // Two tokens are equal only when both strings match.
                if (Intrinsics.areEqual(this.accessToken, token.accessToken) && Intrinsics.areEqual(this.refreshToken, token.refreshToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.accessToken;
        int i = 0;
        // The hash is 31 times the access token hash plus the refresh token hash, with null
        // counting as 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.refreshToken;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "Token(access_token=" + this.accessToken + ", refresh_token=" + this.refreshToken + ")";
    }
}
