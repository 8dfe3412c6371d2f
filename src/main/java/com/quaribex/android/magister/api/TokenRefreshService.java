package com.quaribex.android.magister.api;

import com.google.gson.l;

import com.quaribex.android.magister.token.Token;

import j.a0.k;
import j.a0.o;

public interface TokenRefreshService {
    /**
     * Accept and Content-Type both pin JSON version 1.0. The path keeps its trailing slash.
     */
    @k({
            "Accept: application/json; version=1.0",
            "Content-Type: application/json; version=1.0",
            "refresh: true"
    })
    @o("/v1/auth/refresh-token/")
    Object refreshToken(@j.a0.a l t, kotlin.a0.d_2<? super Token> continuation);
}
