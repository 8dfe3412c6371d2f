/*
 * Exercises the daily-video card, the list of all videos grouped by date, and the player against
 * the stub backend, starting MainActivity directly after a login. openCard navigates through a
 * global action and waits until the card settles into one layout, which layout reads from which of
 * three sections are visible. keepDailyVideos trims what the server serves, so the same card can
 * be checked with many, one and no videos. Watch progress is written and read through the
 * backend's endpoint, and the player tests drive the ExoPlayer the activity exposes.
 */
package com.quaribex.android.magister.video;

import static com.quaribex.android.magister.StubBackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.JsonParser;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.StubBackendRule;
import com.quaribex.android.magister.adapter.DailyVideoGroupsAdapter;
import com.quaribex.android.magister.ui.allVideo.view.AllVideoFragment;
import com.quaribex.android.magister.ui.dailyVideo.view.DailyVideoFragment;
import com.quaribex.android.magister.ui.dailyVideoPlayer.view.DailyVideoPlayerActivity;
import com.quaribex.android.magister.ui.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;


/** The daily-video card, the list by date and the player, from the main screen, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class DailyVideoTest {
    @Rule
    public final StubBackendRule backend = new StubBackendRule();


    @Test
    public void cardLayoutFollowsTheVideoCount() {
        backend.login("+15557001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        View many = openCard(main);
        // The server's default set has several videos, so the card shows the many layout, with the
        // label of one of the videos in the fourth slot.
        assertEquals("many", layout(many));
        assertEquals("Saying thank you", text(many, R.id.layout_player_controls_label_four));

        backend.server().keepDailyVideos(1);
        // Going back and reopening makes the card reload from the trimmed server.
        nav(main).popBackStack();
        assertEquals("one", layout(openCard(main)));

        backend.server().keepDailyVideos(0);
        nav(main).popBackStack();
        assertEquals("none", layout(openCard(main)));
    }

    @Test
    public void allVideosAreGroupedByDateAndReloadAfterThePlayer() {
        backend.login("+15557002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openCard(main).findViewById(R.id.layout_player_controls_section_one).performClick();
        // Waits for more than one date group, so the order check below compares at least two keys.
        await(() -> current(main) instanceof AllVideoFragment && keys(main).size() > 1);

        List<String> order = Arrays.asList("Today", "This Week", "This Month", "This Year", "Older");
        List<String> keys = keys(main);
        // Each key must come strictly later in the fixed order than the one before it, so the
        // groups run from newest to oldest.
        for (int i = 1; i < keys.size(); i++) {
            assertTrue(keys.toString(), order.indexOf(keys.get(i - 1)) < order.indexOf(keys.get(i)));
        }
        assertEquals("Today", keys.get(0));
        assertEquals("Older", keys.get(keys.size() - 1));
        View screen = current(main).requireView();
        assertEquals("Today", text(screen, R.id.titleText));

        RecyclerView today = firstGroup(main);
        await(() -> today.getChildCount() > 0);
        today.getChildAt(0).performClick();
        // The player is started for a result, with the video passed as a JSON string extra.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("v1", JsonParser.parseString(open.getStringExtra("video")).getAsJsonObject().get("id").getAsString());

        // Saves 5000 of the 10000 ms length, so the first row's progress bar should read 5000 /
        // 10000 = 50 once the list reloads.
        backend.call("POST", "v1/daily-video/v1/progress/", "{\"watched_to\":5000}");
        // Returning from the player makes the list reload; the bar must then be visible at 50.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);
        await(() -> {
            ProgressBar bar = firstGroup(main).getChildCount() > 0
                    ? firstGroup(main).getChildAt(0).findViewById(R.id.progressBar) : null;
            return bar != null && bar.getVisibility() == View.VISIBLE && bar.getProgress() == 50;
        });
    }

    @Test
    public void playerResumesAtTheSavedPlaceAndSavesTheNewOneOnLeave() {
        backend.login("+15557003");
        // Saved place 4000 ms, where the player is expected to resume.
        backend.call("POST", "v1/daily-video/v1/progress/", "{\"watched_to\":4000}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openCard(main).findViewById(R.id.layout_player_controls_section_three).performClick();
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;

        DailyVideoPlayerActivity player = Robolectric.buildActivity(DailyVideoPlayerActivity.class, open).setup().get();
        // Polls until the player exists, is ready, and isFirstReady() returns false, before
        // checking the position.
        await(() -> player.getPlayer() != null && player.getPlayer().getPlaybackState() == Player.STATE_READY
                && !player.isFirstReady());
        SimpleExoPlayer exo = player.getPlayer();
        assertEquals(10_000, exo.getDuration());
        // Playback may have moved on a little after resuming, so anything from 4000 up to 5000
        // counts.
        assertTrue(String.valueOf(exo.getCurrentPosition()), exo.getCurrentPosition() >= 4000 && exo.getCurrentPosition() < 5000);

        exo.seekTo(7000);
        // Back asks for confirmation in a dialog; secondButton leaves and saves the current place.
        player.onBackPressed();
        assertNotNull(ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.secondButton).performClick();
        await(player::isFinishing);
        // The save is asynchronous; a value from 7000 up to 8000 shows the seek position was kept.
        await(() -> watchedTo("v1") >= 7000);
        assertTrue(watchedTo("v1") < 8000);
    }

    @Test
    public void aVideoGoneFromTheServerShowsTheErrorAndCancelLeaves() {
        backend.login("+15557004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openCard(main).findViewById(R.id.layout_player_controls_section_three).performClick();
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        // Trimmed after the card's intent was taken, so the player asks the server for v1, which
        // no longer exists.
        backend.server().keepDailyVideos(0);

        DailyVideoPlayerActivity player = Robolectric.buildActivity(DailyVideoPlayerActivity.class, open).setup().get();
        await(() -> player.getMessageDialog() != null && player.getMessageDialog().isShowing());
        assertEquals("no daily video v1", text(player.getMessageDialog().getWindow().getDecorView(), R.id.message));
        // firstButton is cancel, which closes the player.
        player.getMessageDialog().findViewById(R.id.firstButton).performClick();
        await(player::isFinishing);
    }

    // ---- the screens ----

    private static NavController nav(MainActivity main) {
        return main.getPresenter().getNavController();
    }

    private static Fragment current(MainActivity main) {
        // Null until the nav host fragment exists, and the host's primary fragment is the screen
        // it shows.
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.home_nav_host);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the card through its global action and waits until one of its layouts shows. */
    private static View openCard(MainActivity main) {
        // Kept so that after popBackStack the wait does not accept the previous card as the
        // reopened one.
        Fragment before = current(main);
        nav(main).navigate(R.id.action_to_fragment_daily_video);
        await(() -> current(main) != before && current(main) instanceof DailyVideoFragment && current(main).getView() != null
                && !layout(current(main).requireView()).equals("loading"));
        return current(main).requireView();
    }

    private static String layout(View card) {
        // Section one is the link to all videos, section two the empty state and section three the
        // video itself. Two alone is none, three without two is many when one is also shown and
        // one otherwise, and any other mix is still loading.
        boolean all = card.findViewById(R.id.layout_player_controls_section_one).getVisibility() == View.VISIBLE;
        boolean none = card.findViewById(R.id.layout_player_controls_section_two).getVisibility() == View.VISIBLE;
        boolean video = card.findViewById(R.id.layout_player_controls_section_three).getVisibility() == View.VISIBLE;
        if (none && !video && !all) return "none";
        if (video && !none) return all ? "many" : "one";
        return "loading";
    }

    private static List<String> keys(MainActivity main) {
        RecyclerView groups = current(main).requireView().findViewById(R.id.recyclerView);
        // Empty until the adapter is set, so await can poll it safely.
        return groups.getAdapter() == null ? List.of() : ((DailyVideoGroupsAdapter) groups.getAdapter()).getKeyList();
    }

    private static RecyclerView firstGroup(MainActivity main) {
        RecyclerView groups = current(main).requireView().findViewById(R.id.recyclerView);
        // The nested list of the first date group; this assumes the outer list has laid out at
        // least one row.
        return groups.getChildAt(0).findViewById(R.id.itemRecycler);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // ---- the backend, through its own endpoints ----

    private long watchedTo(String id) {
        // Reads the watched_to the backend stores for the signed-in user on that video.
        return backend.call("GET", "v1/daily-video/" + id, null).getAsJsonObject("me").get("watched_to").getAsLong();
    }
}
