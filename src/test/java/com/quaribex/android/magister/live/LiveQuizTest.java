/*
 * Plays live quizzes end to end against the stub backend and a LiveHost, which runs an MQTT broker
 * with a quiz host on this machine. The broker URL reaches the app through the magister.broker
 * system property, set before and cleared after each test. Quizzes are scheduled in wall-clock
 * time, so UI waits use awaitInRealTime. Choreographer frames are paused so animations advance
 * only with the Robolectric clock. Two tests join from QuizStatusActivity and build
 * LiveQuizActivity from the intent it started for a result: the first plays through to the
 * scoreboard, the share intent and the backend history; the second checks the pre-start countdown.
 * A third seeds a history row and opens its share screen. login names the user and saves them
 * locally before any screen is built.
 */
package com.quaribex.android.magister.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.StubBackendRule;
import com.quaribex.android.magister.data.api.room.user.UserEntity;
import com.quaribex.android.magister.repository.UserStore;
import com.quaribex.android.magister.ui.liveQuizActivity.view.LiveQuizActivity;
import com.quaribex.android.magister.ui.quizStatus.view.QuizStatusActivity;
import com.quaribex.android.magister.ui.quizStatusShare.view.QuizStatusShareActivity;
import com.quaribex.android.magister.utils.CredentialStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;

import stubserver.LiveHost;

/**
 * The live quiz from the quiz status screen, against the stub backend and the MQTT broker with its
 * quiz host, both on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveQuizTest {
    @Rule
    public final StubBackendRule backend = new StubBackendRule();

    /**
     * Started in startBroker and stopped in stopBroker, so each test has its own host tied to its
     * own backend.
     */
    private LiveHost host;

    @Before
    public void startBroker() throws IOException {
        // animation frames (the join countdown's ring) come with the clock, not ahead of it
        ShadowChoreographer.setPaused(true);
        // The host is started against this test's stub backend server, so quiz results land in the
        // backend the assertions read.
        host = LiveHost.start(backend.server(), 0);
        // Set before any activity is built, so the app sees the local broker's URL when it
        // connects.
        System.setProperty("magister.broker", host.brokerUrl());
    }

    @After
    public void stopBroker() {
        host.stop();
        // Cleared so the URL does not carry over into tests that run later in the same JVM.
        System.clearProperty("magister.broker");
    }

    @Test
    public void quizIsPlayedThroughToTheScoreboard() {
        String phone = login("+15556001");
        // two questions of 2 s; the answers' results come 1 s after each, the next question 1 s later
        host.schedule(quiz("t1", 2, 1, 1), Instant.now().plusSeconds(8));
        QuizStatusActivity status = Robolectric.buildActivity(QuizStatusActivity.class).setup().get();
        Intent open = join(status);
        LiveQuizActivity live = Robolectric.buildActivity(LiveQuizActivity.class, open).setup().get();

        StubBackendRule.awaitInRealTime(() -> question(live, 1));
        // The online count of 1 shows this user is the only participant, which the bar and rank
        // checks below rely on.
        StubBackendRule.awaitInRealTime(() -> "1".equals(text(live, R.id.activity_live_quiz_txt_online_user)));
        // quiz() gives question 1 answer index 1, which is the second choice, so ch2 is right.
        live.findViewById(R.id.activity_live_quiz_cl_number_ch2).performClick();          // right
        StubBackendRule.awaitInRealTime(() -> bar(live, R.id.activity_live_quiz_pb_choice2).getVisibility() == View.VISIBLE);
        // With one player who picked choice 2, that choice's bar reads 100.
        assertEquals(100, bar(live, R.id.activity_live_quiz_pb_choice2).getProgress());
        StubBackendRule.awaitInRealTime(() -> "Right!".equals(text(live, R.id.activity_live_quiz_txt_answered_header_state)));
        // The header shows the question's point value of 100 for a right answer.
        assertEquals("100", text(live, R.id.activity_live_quiz_txt_answered_header_point_number));

        StubBackendRule.awaitInRealTime(() -> question(live, 2));
        // Question 2's answer index is 0, the first choice, so tapping ch2 again is wrong.
        live.findViewById(R.id.activity_live_quiz_cl_number_ch2).performClick();          // wrong
        StubBackendRule.awaitInRealTime(() -> "Wrong".equals(text(live, R.id.activity_live_quiz_txt_answered_header_state)));
        StubBackendRule.awaitInRealTime(() -> live.findViewById(R.id.activity_live_quiz_ll_scoreboard) != null);
        // The only player ranks 1st with 100 points, and 1 of 2 right gives 50%.
        assertEquals("1", text(live, R.id.vs_live_scoreboard_txt_ranking_number));
        assertEquals("100", text(live, R.id.vs_live_scoreboard_txt_points_number));
        assertEquals("50%", text(live, R.id.vs_live_scoreboard_txt_score_percent_number));
        RecyclerView top = live.findViewById(R.id.vs_live_scoreboard_rcv);
        StubBackendRule.awaitInRealTime(() -> top.getChildCount() == 1);
        // The single scoreboard row shows the name set by login.
        assertEquals("Ada Lovelace", text(top.getChildAt(0), R.id.label1));

        live.findViewById(R.id.vs_live_scoreboard_card_view_your_score).performClick();
        // The card is drawn once the avatar has loaded; the share comes after anything started before.
        Intent[] send = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the loop drops intents started
        // earlier until an ACTION_SEND appears. The one-element array keeps the match across
        // polls, since the lambda cannot assign a local.
        StubBackendRule.awaitInRealTime(() -> {
            Intent next = shadowOf(live).getNextStartedActivity();
            if (next != null && Intent.ACTION_SEND.equals(next.getAction())) send[0] = next;
            return send[0] != null;
        });
        assertNotNull(send[0].getParcelableExtra(Intent.EXTRA_STREAM));

        // The first history row must be this quiz, with one right and one wrong answer.
        JsonObject result = backend.call("GET", "v1/live/history/", null).getAsJsonArray("results").get(0).getAsJsonObject();
        assertEquals("t1", result.get("quiz_id").getAsString());
        assertEquals(1, result.get("correct_answer_count").getAsInt());
        assertEquals(1, result.get("wrong_answer_count").getAsInt());
        live.findViewById(R.id.vs_live_scoreboard_img_close).performClick();
        // Closing the scoreboard finishes the activity. Robolectric does not route its result, so
        // it is delivered to the status screen by hand below.
        assertTrue(live.isFinishing());
        shadowOf(status).receiveResult(open, Activity.RESULT_OK, null);
        // The live points may be formatted with a trailing .0, hence the regex.
        StubBackendRule.awaitInRealTime(() -> text(status, R.id.quiz_status_txt_point).matches("100(\\.0)?"));     // the live points
        // After the quiz ends, the stored last-quiz state is empty; the phone number serves only
        // as the failure message.
        assertTrue(phone, CredentialStore.INSTANCE.getLastQuizState().isEmpty());
    }

    @Test
    public void joiningEarlyCountsDownToTheStart() {
        login("+15556002");
        // 90 s ahead leaves the countdown running for the whole test.
        host.schedule(quiz("t2", 2, 1, 1), Instant.now().plusSeconds(90));
        QuizStatusActivity status = Robolectric.buildActivity(QuizStatusActivity.class).setup().get();
        LiveQuizActivity live = Robolectric.buildActivity(LiveQuizActivity.class, join(status)).setup().get();

        StubBackendRule.awaitInRealTime(() -> live.findViewById(R.id.activity_live_quiz_ll_join_progress) != null
                && text(live, R.id.vs_live_join_txt_timer).startsWith("01:2"));
        String before = text(live, R.id.vs_live_join_txt_timer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(before + " then " + text(live, R.id.vs_live_join_txt_timer),
                text(live, R.id.vs_live_join_txt_timer).compareTo(before) < 0);
        assertEquals(View.INVISIBLE, live.findViewById(R.id.activity_live_quiz_cl_question_root).getVisibility());
        assertTrue(text(status, R.id.quiz_status_txt_live_quiz_sub_title).startsWith("01:"));
        // Prize 300 comes from quiz(); the trailing space is part of the screen's text.
        assertEquals("prize: 300 Pt ", text(status, R.id.quiz_status_txt_live_quiz_prize));
    }

    @Test
    public void historyRowOpensTheResultAndSharesItsCard() {
        String phone = login("+15556003");
        // Seeds one live result for this user directly in the stub server; the screens below
        // render it.
        backend.server().recordLiveResult(phone, "lq1", 5, 4, 400, 75);
        QuizStatusActivity status = Robolectric.buildActivity(QuizStatusActivity.class).setup().get();
        RecyclerView list = status.findViewById(R.id.quiz_status_rcv_story);
        StubBackendRule.awaitInRealTime(() -> list.getChildCount() == 1);
        // 4 right out of 5 answers gives the 80% shown on the row.
        assertEquals("80%", text(list.getChildAt(0), R.id.item_quiz_status_txt_percent));
        assertEquals("1", text(status, R.id.quiz_status_txt_total));

        list.getChildAt(0).performClick();
        // The status screen's started intent is only recorded, so the share activity is built from
        // it here.
        QuizStatusShareActivity share = Robolectric.buildActivity(QuizStatusShareActivity.class,
                shadowOf(status).getNextStartedActivity()).setup().get();
        assertEquals("4", text(share, R.id.labelOne));
        assertEquals("1", text(share, R.id.labelTwo));
        assertEquals("80", text(share, R.id.labelFour));
        assertEquals("Rank 1", text(share, R.id.labelFive));
        // 01:15 is 75 seconds in the MM:SS form.
        assertEquals("01:15", text(share, R.id.labelSeven));
        // The name is loaded asynchronously, so it is awaited instead of read at once.
        StubBackendRule.awaitInRealTime(() -> "Ada Lovelace".equals(text(share, R.id.labelEight)));

        share.findViewById(R.id.listLayout).performClick();
        // The tap must start an image share that carries a stream extra, checked below.
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    // ---- the screens ----

    /** Waits on the status screen's join button and taps it: the live quiz opens for a result. */
    private static Intent join(QuizStatusActivity status) {
        // The card must be visible and its button must read JOIN before the tap, or no activity
        // would be started for a result.
        StubBackendRule.awaitInRealTime(() -> status.findViewById(R.id.quiz_status_cl_live_quiz).getVisibility() == View.VISIBLE
                && "JOIN".equals(text(status, R.id.quiz_status_btn_live_quiz)));
        status.findViewById(R.id.quiz_status_cl_live_quiz).performClick();
        // Only the intent is returned; the caller builds LiveQuizActivity from it and hands the
        // same intent back later with receiveResult.
        return shadowOf(status).getNextStartedActivityForResult().intent;
    }

    private static boolean question(LiveQuizActivity live, int number) {
        // True only while question number is open for answers: the question is visible, the footer
        // shows its number, and the answered header from the previous question is hidden.
        return live.findViewById(R.id.activity_live_quiz_cl_question_root).getVisibility() == View.VISIBLE
                && String.valueOf(number).equals(text(live, R.id.activity_live_quiz_txt_footer_question_current_number))
                && live.findViewById(R.id.activity_live_quiz_cl_answered_header_root).getVisibility() != View.VISIBLE;
    }

    private static ProgressBar bar(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        // Searches the whole window's views, so ids in any part of the activity's hierarchy are
        // found.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // Throws if the id is absent or not a TextView, which fails the caller's wait or
        // assertion.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // ---- the backend, through its own endpoints ----

    /** A quiz of two questions (right answers: choice 2, then choice 1) with the given seconds. */
    private static JsonObject quiz(String id, int time, int timeUp, int answerTime) {
        // The format placeholders are the order number, the title number and the 0-based answer
        // index. The question time is spliced in as text beforehand.
        String question = "{\"order_number\":%d,\"type\":\"MULTIPLE\",\"time\":" + time + ",\"point\":100,"
                + "\"body\":{\"title\":\"Q%d\",\"answer\":%d,\"choices\":[{\"title\":\"a\"},{\"title\":\"b\"},{\"title\":\"c\"}]}}";
        // The prize of 300 here is what the status screen shows as its prize.
        return JsonParser.parseString("{\"id\":\"" + id + "\",\"length\":60,\"prize\":300,\"config\":{\"publish_time\":0,"
                + "\"time_up\":" + timeUp + ",\"answer_time\":" + answerTime + "},\"questions\":["
                + String.format(question, 1, 1, 1) + "," + String.format(question, 2, 2, 0) + "]}").getAsJsonObject();
    }

    /** Signs a new user in as the app does, names them, and keeps them in the local database. */
    private String login(String phone) {
        // Signs the user in with the backend first, so the PATCH below is made as that user.
        backend.login(phone);
        JsonObject me = backend.call("PATCH", "v1/user/me/", "{\"first_name\":\"Ada\",\"last_name\":\"Lovelace\"}");
        // The id returned by the backend becomes the user id the app keeps locally.
        CredentialStore.INSTANCE.setUserId(me.get("id").getAsString());
        UserEntity user = new Gson().fromJson(me, UserEntity.class);
        // The user is saved on a separate thread that is joined, so the row exists before any
        // screen is built.
        Thread save = new Thread(() -> new UserStore().saveUser(user));
        save.start();
        try {
            save.join();
        } catch (InterruptedException e) {
            // An interrupt while waiting fails the test instead of going on without the saved
            // user.
            throw new AssertionError(e);
        }
        // Returned so callers can use the phone number as an assertion message.
        return phone;
    }
}
