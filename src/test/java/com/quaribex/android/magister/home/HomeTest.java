/*
 * Each test signs a user in on its own stub backend, builds MainActivity, and waits with the
 * real-time looper until the screen reflects the server. It then checks one behavior: per-tab back
 * stacks, home data matching the backend's own response, the live-quiz card's states over time,
 * the how-to-play sheet's paging, or the points balance carried to the plan screen. Distinct phone
 * numbers keep the users apart. The helpers at the end read the fragment on top of a tab's nav
 * host and the text of a view by id.
 */
package com.quaribex.android.magister.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.StubBackendRule;
import com.quaribex.android.magister.ui.course.view.CourseFragment;
import com.quaribex.android.magister.ui.home.view.HomeFragment;
import com.quaribex.android.magister.ui.lesson.view.LessonFragment;
import com.quaribex.android.magister.ui.main.view.MainActivity;
import com.quaribex.android.magister.ui.your_plan.view.YourPlanFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.time.Instant;


/** The main screen and its Home tab, signed in against the stub backend on this machine. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * A JUnit rule field runs before and after each test, so every test gets a new backend and
     * WorkManager and leaves no Koin context behind.
     */
    @Rule
    public final StubBackendRule backend = new StubBackendRule();

    @Test
    public void tabsKeepTheirOwnStacksAndBackReturnsHome() {
        backend.login("+15554001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the course title too, so the click below lands on a card already filled from
        // the server.
        StubBackendRule.awaitInRealTime(() -> shown(main, R.id.home_nav_host) instanceof HomeFragment
                && !text(main, R.id.home_txt_current_course).isEmpty());

        main.findViewById(R.id.home_cl_current_course).performClick();                // into the course
        StubBackendRule.awaitInRealTime(() -> shown(main, R.id.home_nav_host) instanceof LessonFragment);
        select(main, R.id.courseFragment);
        StubBackendRule.awaitInRealTime(() -> shown(main, R.id.course_nav_host) instanceof CourseFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_fl_course_tab_container).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.main_fl_home_tab_container).getVisibility());

        main.onBackPressed();                                                            // course root: home again
        // Back switches the visible container and the checked menu item together.
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_fl_home_tab_container).getVisibility());
        assertTrue(bottomNav(main).getMenu().findItem(R.id.homeFragment).isChecked());
        StubBackendRule.awaitInRealTime(() -> shown(main, R.id.home_nav_host) instanceof LessonFragment);          // its stack kept
        select(main, R.id.homeFragment);                                                 // reselect: back to its root
        StubBackendRule.awaitInRealTime(() -> shown(main, R.id.home_nav_host) instanceof HomeFragment);
        // Back at the home root finishes the activity instead of going anywhere else.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsTheUsersDataFromTheServer() {
        backend.login("+15554002");
        // The same data fetched directly, with the stored token, is what the screen is checked
        // against; no value is hard-coded in the test.
        JsonObject home = backend.call("GET", "v1/home", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView courses = main.findViewById(R.id.home_rcv_courses);
        // Waits for a laid-out row, not just an adapter, so getChildAt(0) below exists.
        StubBackendRule.awaitInRealTime(() -> courses.getAdapter() != null && courses.getChildCount() > 0);

        JsonObject user = home.getAsJsonObject("user");
        // total_point is read as an int and printed plainly, so 1200 must show as 1200 with no
        // grouping or suffix.
        assertEquals(String.valueOf(user.get("total_point").getAsInt()), text(main, R.id.home_txt_point));
        assertEquals(user.getAsJsonObject("current_course").get("title").getAsString(),
                text(main, R.id.home_txt_current_course));
        assertEquals(home.getAsJsonObject("first_lesson").get("lesson_title").getAsString(),
                text(main, R.id.home_txt_first_lesson_subtitle));
        assertEquals(home.getAsJsonArray("courses").size(), courses.getAdapter().getItemCount());
        String firstTitle = home.getAsJsonArray("courses").get(0).getAsJsonObject().get("title").getAsString();
        // Only the first row is compared, because rows beyond the screen need not be laid out.
        assertEquals(firstTitle, text(courses.getChildAt(0), R.id.title_text));
    }

    @Test
    public void liveQuizCardFollowsTheQuizTime() {
        backend.login("+15554003");
        // more than two minutes ahead: SEE with the day and time; two minutes before, the start
        // worker turns the card into a JOIN countdown
        backend.server().addLive("soon", Instant.now().plusSeconds(130), 600, 700);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first SEE appears while the quiz is still about 130 s away.
        StubBackendRule.awaitInRealTime(() -> "SEE".equals(text(main, R.id.home_btn_live_quiz)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_cl_live_quiz).getVisibility());
        // Matched exactly, trailing space included.
        assertEquals("prize: 700 Pt ", text(main, R.id.home_txt_live_quiz_prize));
        // A word, a comma and a two-digit time such as Tuesday, 14:05.
        assertTrue(text(main, R.id.home_txt_live_quiz_sub_title).matches("\\w+, \\d\\d:\\d\\d"));
        // Both parts must hold together: the button reads JOIN and the subtitle counts down from
        // at most 02:00, so either 02:00 or 01:59 passes depending on when the check runs.
        StubBackendRule.awaitInRealTime(() -> "JOIN".equals(text(main, R.id.home_btn_live_quiz))
                && text(main, R.id.home_txt_live_quiz_sub_title).matches("0[12]:\\d\\d"));

        // the quiz time has passed: JOIN, started
        backend.server().addLive("now", Instant.now().minusSeconds(30), 600, 800);
        // A new activity loads the home data again and sees the quiz added after the first one was
        // built.
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to the 30 s limit of awaitInRealTime for the started state.
        StubBackendRule.awaitInRealTime(() -> "Live Quiz Started".equals(text(later, R.id.home_txt_live_quiz_sub_title)));
        assertEquals("JOIN", text(later, R.id.home_btn_live_quiz));
        assertEquals("prize: 800 Pt ", text(later, R.id.home_txt_live_quiz_prize));
    }

    @Test
    public void howToPlaySheetPagesOnUntilItCollapses() {
        ShadowChoreographer.setPaused(true); // frames only as the clock is advanced: the pages never stop by themselves
        backend.login("+15554004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubBackendRule.awaitInRealTime(() -> "SEE".equals(text(main, R.id.home_btn_live_quiz)));
        // Clicking the card while it shows SEE opens the how-to-play sheet.
        main.findViewById(R.id.home_cl_live_quiz).performClick();
        BottomSheetBehavior<?> sheet = main.getBottomSheetBehavior();
        StubBackendRule.awaitInRealTime(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);

        ViewPager2 pager = main.findViewById(R.id.main_bottom_sheet_how_to_play_viewpager);
        assertEquals(0, pager.getCurrentItem());
        StubBackendRule.awaitInRealTime(() -> pager.getCurrentItem() == 1);                                         // after its 4 s run
        // The title is looked up inside the pager, so the page's own text is what must be
        // non-empty.
        TextView title = pager.findViewById(R.id.title_text);
        assertTrue(title.getText().length() > 0);

        main.findViewById(R.id.main_bottom_sheet_cl_close).performClick();
        StubBackendRule.awaitInRealTime(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED);
        // 8.2 s is past two more 4 s runs, so a pager still turning after the sheet collapsed
        // would have left page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8200));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void pointsCardOpensYourPlanWithTheSameBalance() {
        backend.login("+15554005");
        // Subscribes the user to plan p1 through the backend before the screen loads.
        backend.call("POST", "v1/plan/subscribe/", "{\"id\":\"p1\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubBackendRule.awaitInRealTime(() -> shown(main, R.id.home_nav_host) instanceof HomeFragment
                && !text(main, R.id.home_txt_point).isEmpty());

        String points = text(main, R.id.home_txt_point);

        main.findViewById(R.id.home_cl_available_point).performClick();
        // The null check covers the frames before the plan layout is inflated; the balance must
        // read as the home points plus " Pt", so 1200 becomes "1200 Pt".
        StubBackendRule.awaitInRealTime(() -> shown(main, R.id.home_nav_host) instanceof YourPlanFragment
                && main.findViewById(R.id.fragment_your_plan_txt_your_balance) != null
                && (points + " Pt").equals(text(main, R.id.fragment_your_plan_txt_your_balance)));
    }

    // ---- the screens ----

    private static BottomNavigationView bottomNav(MainActivity main) {
        return main.findViewById(R.id.main_bottom_nav);
    }

    private static void select(MainActivity main, int item) {
        bottomNav(main).setSelectedItemId(item);
        // Runs the tab switch's posted work so the caller sees the new tab right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen on top of a tab's nav host. */
    private static Fragment shown(MainActivity main, int navHost) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(navHost);
        // NavHostFragment marks its current destination as the primary navigation fragment of its
        // child manager, so this is the screen on top.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String text(MainActivity main, int id) {
        return text(main.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // Throws if the id is absent or is not a TextView, which fails the test at the view whose
        // layout changed.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
