/*
 * Walks from the course tab into the first course's unit list, opens the first unit's bottom sheet
 * and checks that its watch-video action starts the video screen. The unit's quiz is then passed
 * through the backend directly. A RESULT_OK for the recorded video intent is delivered back to
 * MainActivity as if the video screen had finished. After the list reloads, tapping the unit must
 * show its result: 100% and 4, matching the four answers posted.
 */
package com.quaribex.android.magister.learn;

import static com.quaribex.android.magister.StubBackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.StubBackendRule;
import com.quaribex.android.magister.ui.main.view.MainActivity;
import com.quaribex.android.magister.ui.unit_video.view.UnitVideoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A course's units: the choice sheet of a unit not taken yet, the result sheet of one taken. */
@RunWith(RobolectricTestRunner.class)
public class LessonTest {
    @Rule
    public final StubBackendRule rule = new StubBackendRule();

    @Test
    public void aUnitShowsItsChoicesThenItsResult() {
        rule.login("+15554001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.courseFragment);
        await(() -> main.findViewById(R.id.layout_recycler_recycler_view) != null);
        RecyclerView courses = main.findViewById(R.id.layout_recycler_recycler_view);
        // The wait is on the first row's bound holder and not just the adapter, since the tap
        // needs that row's view.
        await(() -> courses.findViewHolderForAdapterPosition(0) != null);
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();

        await(() -> main.findViewById(R.id.detailItemList) != null);
        RecyclerView units = main.findViewById(R.id.detailItemList);
        // The first course has three units. The idle lets layout finish, so the holder at position
        // 0 exists for the tap.
        await(() -> units.getAdapter() != null && units.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        units.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Requiring a BottomSheetDialog that is showing skips any earlier dialog still held as the
        // latest one.
        await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog choices = ShadowDialog.getLatestDialog();
        choices.findViewById(R.id.lesson_details_cl_watch_video_root_bottom_sheet).performClick();
        // Robolectric only records started activities; getNextStartedActivity takes the recorded
        // intent off the queue without launching the video screen.
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(UnitVideoActivity.class.getName(), video.getComponent().getClassName());

        // The unit quiz is passed meanwhile; coming back reloads the list and the unit shows its result.
        rule.call("POST", "v1/quiz/lesson/q-c1-l1", "{\"answers\":[{\"id\":\"gr-q1\",\"answer\":\"2\"},"
                + "{\"id\":\"gr-q2\",\"answer\":\"true\"},{\"id\":\"gr-q3\",\"answer\":\"nice to meet you\"},"
                + "{\"id\":\"gr-q4\",\"answer\":\"hello\"}]}");
        // Sends the result for the same intent the video was started with, so MainActivity handles
        // it as that screen's return.
        shadowOf(main).receiveResult(video, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The list is reloaded, so both the count and a freshly bound first row are awaited before
        // tapping it again.
        await(() -> units.getAdapter().getItemCount() == 3 && units.findViewHolderForAdapterPosition(0) != null);
        units.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView percent = main.findViewById(R.id.value_text_4);
        // The result view updates asynchronously, so the percentage is awaited. The count below is
        // read only once that text has arrived.
        await(() -> "100%".contentEquals(percent.getText()));
        assertEquals("4", ((TextView) main.findViewById(R.id.value_text_2)).getText().toString());
    }
}
