package com.quaribex.android.magister;

import android.provider.Settings;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.koin.core.context.GlobalContext;

import stubserver.StubServer;

/**
 * Starts the stub backend on a free port of this machine and points the app's server setting at it,
 * and gives the emulated device the Android id every real device has (Robolectric's has none);
 * afterwards stops it and the Koin context that App.onCreate started, so the next test's App can
 * start Koin again.
 */
public final class StubBackendRule extends ExternalResource {
    private StubServer server;

    public StubServer server() {
        return server;
    }

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty("magister.server", server.baseUrl());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    @Override
    protected void after() {
        GlobalContext.INSTANCE.stop();
        server.stop();
        System.clearProperty("magister.server");
    }
}
