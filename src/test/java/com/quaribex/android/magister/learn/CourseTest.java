/*
 * Drives the main screen's course tab against the stub backend, with each test logging in under
 * its own phone number. openCourseTab logs in, builds MainActivity, switches the bottom navigation
 * to the course tab and waits until the list has rows. Each test then acts on that list. click
 * scrolls a row into view before tapping it, and awaitDialog waits for a dialog whose second
 * button has a given label, so assertions run only after the UI has caught up. The unlock test
 * credits points through the purchase endpoint before tapping any course.
 */
package com.quaribex.android.magister.learn;

import static com.quaribex.android.magister.StubBackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.StubBackendRule;
import com.quaribex.android.magister.ui.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The course tab: the list page by page, and unlocking a course with and without enough points. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {
    @Rule
    public final StubBackendRule rule = new StubBackendRule();

    /**
     * The list is awaited in two steps: the recycler only exists once the tab's fragment is
     * attached, and its adapter and first bound rows arrive after that.
     */
    private RecyclerView openCourseTab(String phone, StubBackendRule backend) {
        rule.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.courseFragment);
        await(() -> main.findViewById(R.id.layout_recycler_recycler_view) != null);
        RecyclerView courses = main.findViewById(R.id.layout_recycler_recycler_view);
        await(() -> courses.getAdapter() != null && courses.getChildCount() > 0);
        return courses;
    }

    @Test
    public void theCourseListLoadsItsNextPageOnScrolling() {
        RecyclerView courses = openCourseTab("+15553001", rule);
        // The first page holds 10 courses. Scrolling to the last of them, position 9, loads the
        // next page, and the count reaching 12 shows that page added two more.
        assertEquals(10, courses.getAdapter().getItemCount());
        courses.scrollToPosition(9);
        await(() -> courses.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aLockedCourseIsUnlockedOnlyWithEnoughPoints() {
        RecyclerView courses = openCourseTab("+15553002", rule);
        // Posts a points purchase straight to the backend, so the user holds the points a store
        // purchase would give before any course is tapped.
        rule.call("POST", "v1/shop/google/point-package/pk1/purchase/", "{\"product_id\":\"points_100\","
                + "\"order_id\":\"GPA.1\",\"purchase_token\":\"t1\",\"purchase_state\":1,\"billing_response_code\":0}");

        // Family needs 150 points: the shop dialog.
        click(courses, 3);
        // The shop dialog is recognised by its second button's label, and its message must quote
        // the 150-point price the user cannot pay.
        Dialog shop = awaitDialog("BUY POINTS");
        assertTrue(((TextView) shop.findViewById(R.id.message)).getText().toString().contains("150"));
        // Tapping the first button must close the dialog; the wait below checks that before the
        // next course is tapped.
        shop.findViewById(R.id.firstButton).performClick();

        // Colors costs 100: subscribe, the bought points are spent and the course opens.
        await(() -> !shop.isShowing());
        // Advances the main looper's clock by 1.1 s, so work posted with a delay up to that long
        // runs before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(courses, 2);
        awaitDialog("SUBSCRIBE").findViewById(R.id.secondButton).performClick();
        awaitDialog("Let's GO");
        // Reads the points from the user endpoint after the unlock, so the check is on the
        // backend's own account and not on the screen.
        JsonObject points = rule.call("GET", "v1/user/me/", null).getAsJsonObject("points");
        assertEquals(points.get("gained").getAsInt(), points.get("total").getAsInt());
        // Position 2 in the first page is the course tapped above, so its state from the backend
        // must now be UNLOCKED.
        assertEquals("UNLOCKED", rule.call("GET", "v1/course/?page=1&size=10", null).getAsJsonArray("results")
                .get(2).getAsJsonObject().getAsJsonObject("state").get("status").getAsString());
    }

    /**
     * RecyclerView binds holders only for laid-out positions, so findViewHolderForAdapterPosition
     * is null until the scroll has taken effect, hence the wait before the tap.
     */
    private static void click(RecyclerView list, int position) {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * getLatestDialog returns the most recently shown dialog, and dialogs built from the same
     * layout are told apart only by their second button's text. The return value is the dialog
     * that matched.
     */
    private static Dialog awaitDialog(String button) {
        await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            // Before any dialog appears, latest is null; a dialog without a TextView second button
            // is not a match, and the instanceof check keeps the cast from failing.
            View second = latest == null ? null : latest.findViewById(R.id.secondButton);
            return latest != null && latest.isShowing() && second instanceof TextView
                    && button.contentEquals(((TextView) second).getText());
        });
        return ShadowDialog.getLatestDialog();
    }
}
