package com.quaribex.android.magister.api;

import g.c0;
import g.e0;
import g.x;

import com.quaribex.android.magister.utils.CredentialStore;

import java.util.Objects;

/**
 * AuthInterceptor adds the stored access token as a bearer Authorization header,
 * except on requests marked with a No-Authentication or Refresh header.
 */
public final class AuthInterceptor implements x {

    /**
     * This holds the token chosen for the request being handled; a() reassigns it on every call.
     */
    private String authToken = "";

    @Override
    public e0 a(x.a chain) {
        c0 request = chain.d();

        // Either marker header empties the token, so no Authorization header is added.
        if (request.d("No-Authentication") != null || request.d("Refresh") != null) {
            authToken = "";
        } else if (request.d("Error") != null) {
            // requests marked with an Error header get the token with "1" appended
            String accessToken = CredentialStore.INSTANCE.getAccessToken();
            Objects.requireNonNull(accessToken);
            authToken = accessToken + "1";
        } else {
            authToken = CredentialStore.INSTANCE.getAccessToken();
            // A missing stored token throws NullPointerException before the request proceeds.
            Objects.requireNonNull(authToken);
        }

        // True only for an empty token. Any non-empty token is sent as "Bearer <token>".
        boolean isHeader = !(authToken.length() > 0) && authToken.equals("");

        if (!isHeader) {
            request = request.h()
                    .a("Authorization", "Bearer " + authToken)
                    .b();
        }

        return chain.a(request);
    }

}
