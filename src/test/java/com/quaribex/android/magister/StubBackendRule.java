package com.quaribex.android.magister;

import org.junit.rules.ExternalResource;
import org.koin.core.context.GlobalContext;

import stubserver.StubServer;

/**
 * Starts the stub backend on a free port of this machine and points the app's server setting at it;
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
    }

    @Override
    protected void after() {
        GlobalContext.INSTANCE.stop();
        server.stop();
        System.clearProperty("magister.server");
    }
}
