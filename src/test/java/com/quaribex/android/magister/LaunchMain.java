/*
 * Brings up the local backend and live-quiz host, exposes their URLs through system properties
 * before any app code runs, then drives a single Robolectric test through JUnitCore. The test
 * follows the launcher to whichever screen it settles on and renders that screen's window to an
 * image. The process exit code reports whether the test passed.
 */
package com.quaribex.android.magister;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.quaribex.android.magister.ui.getStarted.view.GetStartedActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.LiveHost;
import stubserver.StubServer;

/**
 * The README's start: runs the stub backend and the live-quiz broker and host on this machine, then the app from its launcher under
 * Robolectric (its host here), prints the screen it reached and writes a PNG of it
 * (target/screen.png, or the path in -Dscreen.png).
 */
public final class LaunchMain {

    public static void main(String[] args) throws IOException {
        // Port 0 lets the server pick a free one unless -Dstub.port names it.
        StubServer server = StubServer.start(Integer.getInteger("stub.port", 0));
        System.setProperty("magister.server", server.baseUrl());
        LiveHost live = LiveHost.start(server, 0);
        System.setProperty("magister.broker", live.brokerUrl());
        System.out.println("stub backend on " + server.baseUrl() + ", live quiz broker on " + live.brokerUrl());
        // The test runs after both properties are set, so the app built inside Robolectric reads
        // these URLs.
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        live.stop();
        server.stop();
        // Exits nonzero on any failure, after both servers are stopped.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            GetStartedActivity launcher = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
            View intro = launcher.findViewById(R.id.get_started_cl_root);
            // Stops waiting on whichever comes first: the intro pages shown, another activity
            // started, or the launcher finishing.
            StubBackendRule.await(() -> intro.getVisibility() == View.VISIBLE
                    || shadowOf(launcher).peekNextStartedActivity() != null || launcher.isFinishing());
            Activity shown = launcher;
            // Takes the started intent, if any, and builds that activity from it, since
            // Robolectric only records starts.
            Intent next = shadowOf(launcher).getNextStartedActivity();
            if (next != null) {
                shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            System.out.println("Screen reached: " + shown.getClass().getSimpleName()
                    + (shown == launcher ? " (intro pages)" : ""));
            View root = shown.getWindow().getDecorView();
            // createBitmap rejects a zero size, so an unmeasured root still yields a 1 by 1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String path = System.getProperty("screen.png", "target/screen.png");
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG written: " + path);
        }
    }
}
