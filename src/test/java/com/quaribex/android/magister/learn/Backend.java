package com.quaribex.android.magister.learn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quaribex.android.magister.StubBackendRule;
import com.quaribex.android.magister.utils.CredentialStore;


import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A user signed in through the stub backend's own endpoints, and reads of what the backend kept. */
final class Backend {
    private final StubBackendRule rule;
    private final OkHttpClient http = new OkHttpClient();

    Backend(StubBackendRule rule) {
        this.rule = rule;
    }

    /** Signs a new user in as the app does; the app then sends its token. */
    void login(String phone) {
        call("POST", "v1/auth/verify-mobile/", "{\"phone\":\"" + phone + "\"}");
        JsonObject tokens = call("POST", "v1/auth/verify-code/",
                "{\"phone\":\"" + phone + "\",\"code\":\"" + rule.server().lastCode(phone) + "\"}");
        CredentialStore.INSTANCE.setAccessToken(tokens.get("access_token").getAsString());
        CredentialStore.INSTANCE.setRefreshToken(tokens.get("refresh_token").getAsString());
    }

    JsonObject call(String method, String path, String json) {
        Request.Builder request = new Request.Builder().url(rule.server().baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        String token = CredentialStore.INSTANCE.getAccessToken();
        if (token != null && !token.isEmpty()) request.header("Authorization", "Bearer " + token);
        try (Response response = http.newCall(request.build()).execute()) {
            assertTrue(method + " " + path + " " + response.code(), response.code() < 300);
            String body = response.body().string();
            return body.isEmpty() ? new JsonObject() : new Gson().fromJson(body, JsonObject.class);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
