package com.quaribex.android.magister;

import android.content.Context;
import android.provider.Settings;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.koin.core.context.GlobalContext;

import stubserver.StubServer;

/**
 * Starts the stub backend on a free port of this machine and points the app's server setting at it,
 * gives the emulated device the Android id every real device has (Robolectric's has none) and
 * starts WorkManager for this test's application, as the manifest's startup provider does on a
 * device (Robolectric starts no providers; the process name lets WorkManager run work here);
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
}
