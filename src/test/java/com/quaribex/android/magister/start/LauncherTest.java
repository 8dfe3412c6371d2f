/*
 * Checks what GetStartedActivity does at start against the stub backend. A fresh run shows the
 * intro pages, a config minimum version above the app's forces an update dialog, a signed-in user
 * with a name is sent to MainActivity, and an unreachable server shows an error dialog whose
 * cancel closes the launcher. Each test builds the launcher and then awaits the visible outcome.
 */
package com.quaribex.android.magister.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.quaribex.android.magister.StubBackendRule.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.StubBackendRule;
import com.quaribex.android.magister.ui.getStarted.view.GetStartedActivity;
import com.quaribex.android.magister.ui.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Rule
    public final StubBackendRule backend = new StubBackendRule();

    @Test
    public void firstRunReachesTheIntroPages() {
        GetStartedActivity activity = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
        View root = activity.findViewById(R.id.get_started_cl_root);
        // The root stays hidden while the start-up checks run; it becomes visible only when the
        // intro is to be shown.
        await(() -> root.getVisibility() == View.VISIBLE);

        ViewPager2 pager = activity.findViewById(R.id.get_started_viewpager);
        assertEquals(5, pager.getAdapter().getItemCount());
        // ViewPager2 holds a RecyclerView as its only child; idling lets it lay out the first page
        // before that page is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        TextView title = pages.getChildAt(0).findViewById(R.id.item_get_started_txt_title);
        assertEquals(activity.getString(R.string.welcome), title.getText().toString());
    }

    @Test
    public void configAboveTheInstalledVersionForcesAnUpdate() {
        JsonObject update = backend.server().config().getAsJsonObject("android").getAsJsonObject("update");
        // Edits the config the server will serve before the launcher fetches it.
        update.addProperty("minimum_version", 99);

        GetStartedActivity activity = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertNotNull(message);
        assertEquals(activity.getString(R.string.update_required), message.getText().toString());
        // The update dialog has no visible second button, and the intro never shows behind it.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.secondButton).getVisibility() != View.VISIBLE);
        assertTrue(activity.findViewById(R.id.get_started_cl_root).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aSignedInUserWithANameGoesToTheMainScreen() {
        backend.login("+15550000001");
        // A first name is set because the launcher sends only named users on to the main screen.
        backend.call("PATCH", "v1/user/me/", "{\"first_name\":\"Ada\",\"last_name\":\"King\"}");

        GetStartedActivity activity = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelOnTheConnectionErrorClosesTheLauncher() {
        System.setProperty("magister.server", "http://127.0.0.1:1/");  // nothing listens there

        GetStartedActivity activity = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // firstButton is the error dialog's cancel; idling runs the finish it triggers.
        ShadowDialog.getLatestDialog().findViewById(R.id.firstButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
