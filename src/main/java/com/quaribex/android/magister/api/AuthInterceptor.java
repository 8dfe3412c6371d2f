package com.quaribex.android.magister.api;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import com.quaribex.android.magister.utils.CredentialStore;

import java.io.IOException;
import java.util.Objects;

/**
 * AuthInterceptor adds the stored access token as a bearer Authorization header,
 * except on requests marked with a No-Authentication or Refresh header.
 */
public final class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String authToken = "";

        // Either marker header empties the token, so no Authorization header is added.
        if (request.header("No-Authentication") != null || request.header("Refresh") != null) {
            authToken = "";
        } else if (request.header("Error") != null) {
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
            request = request.newBuilder()
                    .addHeader("Authorization", "Bearer " + authToken)
                    .build();
        }

        return chain.proceed(request);
    }

}
