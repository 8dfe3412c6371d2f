package com.quaribex.android.magister;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quaribex.android.magister.utils.CredentialStore;

import org.junit.rules.ExternalResource;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * Starts the stub backend on a free port of this machine and points the app's server setting at it,
 * gives the emulated device the Android id every real device has (Robolectric's has none) and
 * starts WorkManager for this test's application, as the manifest's startup provider does on a
 * device (Robolectric starts no providers; the process name lets WorkManager run work here);
 * afterwards stops it and the Koin context that App.onCreate started, so the next test's App can
 * start Koin again. Tests set the backend up through its own endpoints.
 */
public final class StubBackendRule extends ExternalResource {
    private final OkHttpClient http = new OkHttpClient();
    private StubServer server;

    public StubServer server() {
        return server;
    }

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty("magister.server", server.baseUrl());
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new Configuration.Builder().setDefaultProcessName(app.getPackageName()).build());
    }

    @Override
    protected void after() {
        GlobalContext.INSTANCE.stop();
        WorkManagerImpl.setDelegate(null);
        server.stop();
        System.clearProperty("magister.server");
    }

    /** Signs a user in as the code screen does: a code asked for and given back, the tokens stored. */
    public void login(String phone) {
        call("POST", "v1/auth/verify-mobile/", "{\"phone\":\"" + phone + "\"}");
        JsonObject tokens = call("POST", "v1/auth/verify-code/",
                "{\"phone\":\"" + phone + "\",\"code\":\"" + server.lastCode(phone) + "\"}");
        CredentialStore.INSTANCE.setAccessToken(tokens.get("access_token").getAsString());
        CredentialStore.INSTANCE.setRefreshToken(tokens.get("refresh_token").getAsString());
    }

    /** A request to the backend with the stored access token, if any; an error status fails the test. */
    public JsonObject call(String method, String path, String json) {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path)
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

    /**
     * Runs the main looper, its clock moving 10 ms a turn, until the condition holds; the requests
     * run on background threads.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until the condition holds, its clock kept with the wall clock that the
     * quiz schedules, the quiz host and WorkManager's delays go by.
     */
    public static void awaitInRealTime(BooleanSupplier condition) {
        long start = System.currentTimeMillis();
        long clock = SystemClock.uptimeMillis();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() - start < 30_000);
            long behind = (System.currentTimeMillis() - start) - (SystemClock.uptimeMillis() - clock);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, behind)));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
