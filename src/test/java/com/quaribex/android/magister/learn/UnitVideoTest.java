package com.quaribex.android.magister.learn;

import static com.quaribex.android.magister.StubBackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.StubBackendRule;
import com.quaribex.android.magister.ui.unit_video.view.UnitVideoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The lesson video: its questions come at the player's position, are answered and sent. */
@RunWith(RobolectricTestRunner.class)
public class UnitVideoTest {
    @Rule
    public final StubBackendRule rule = new StubBackendRule();

    @Test
    public void theVideosQuestionsAreAnsweredAndSent() {
        UnitVideoActivity video = openFirstLesson("+15551001", "c1", "Greetings");
        ViewGroup questions = video.findViewById(R.id.activity_unit_ll_vs_root);

        // 3 s into the video: one multiple-choice question; "Hello" (the second choice) is right.
        questionsAt(video, 3000);
        tapAndWait(video, R.id.cardTwo, 3000);
        assertEquals(0, questions.getChildCount());

        // 7 s: two true/false cards, answered false (right) and false (wrong).
        questionsAt(video, 7000);
        tapAndWait(video, R.id.correct_incorrect_btn_false, 2100);
        tapAndWait(video, R.id.correct_incorrect_btn_false, 2100);
        assertEquals(0, questions.getChildCount());

        video.findViewById(R.id.activity_unit_txt_skip_video_btn).performClick();
        View ended = video.findViewById(R.id.video_ended_cl_root);
        await(() -> ended.getVisibility() == View.VISIBLE);

        JsonObject sent = rule.call("GET", "v1/lesson/c1-l1/quiz/result", null).getAsJsonObject("interaction_result");
        assertEquals(3, sent.get("total_questions").getAsInt());
        assertEquals(2, sent.get("correct_questions").getAsInt());
    }

    @Test
    public void dragQuestionsAnsweredWrongTwiceGoOnWithSlotsOfTheFirstTrysHeight() {
        UnitVideoActivity video = openFirstLesson("+15551002", "c2", "Numbers");
        ViewGroup questions = video.findViewById(R.id.activity_unit_ll_vs_root);

        // 8.5 s: "I have two cats" from four words, then "nine" from two syllables.
        video.getPlayer().seekTo(8500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        await(() -> video.getSentenceBinding() != null);
        List<View> slots = slotsOf(video.getSentenceBinding().rightPanel);
        int height = slots.get(0).getHeight();
        assertTrue(height > 0);
        answer(video, "two", "I", "cats", "have");
        for (View slot : slots) assertEquals(height, slot.getHeight());
        answer(video, "two", "I", "cats", "have");
        assertEquals("Spell the number 9", video.getSpellingBinding().titleText.getText().toString());
        answer(video, "ne", "ni");
        answer(video, "ne", "ni");
        assertEquals(0, questions.getChildCount());
    }

    @Test
    public void eachCardTakesOneTapAndAMultipleChoiceQuestionAfterTheCardsIsShown() {
        UnitVideoActivity video = openFirstLesson("+15551003", "c2", "Numbers");
        ViewGroup questions = video.findViewById(R.id.activity_unit_ll_vs_root);

        // 6.5 s: two true/false cards, then a multiple-choice question; a second tap on a card
        // before it moves on is not taken.
        questionsAt(video, 6500);
        tapAndWait(video, R.id.correct_incorrect_btn_false, 500);
        tapAndWait(video, R.id.correct_incorrect_btn_false, 2100);
        tapAndWait(video, R.id.correct_incorrect_btn_true, 2100);
        assertEquals("How many days are in a week?", ((TextView) video.findViewById(R.id.labelFive)).getText().toString());
        tapAndWait(video, R.id.cardThree, 3000);
        assertEquals(0, questions.getChildCount());
    }

    /** A new user's video screen of the course's first lesson, its player made. */
    private UnitVideoActivity openFirstLesson(String phone, String course, String courseName) {
        rule.login(phone);
        JsonObject lesson = rule.call("GET", "v1/course/" + course + "/lesson?page=1&size=10", null)
                .getAsJsonArray("results").get(0).getAsJsonObject();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UnitVideoActivity.class)
                .putExtra("lesson", lesson.toString()).putExtra("courseName", courseName);
        UnitVideoActivity video = Robolectric.buildActivity(UnitVideoActivity.class, open).setup().get();
        await(() -> video.getPlayer() != null);
        return video;
    }

    /** Seeks the video to the given place and waits until its questions are on screen. */
    private static void questionsAt(UnitVideoActivity video, long position) {
        ViewGroup questions = video.findViewById(R.id.activity_unit_ll_vs_root);
        video.getPlayer().seekTo(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        await(() -> questions.getChildCount() == 1);
    }

    private static void tapAndWait(UnitVideoActivity video, int id, long millis) {
        video.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The tiles tapped into the free slots in this order, then the wrong answer's reveal. */
    private static void answer(UnitVideoActivity video, String... tiles) {
        for (String tile : tiles) QuizTest.tap(QuizTest.find(video.findViewById(R.id.activity_unit_ll_vs_root), tile));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2700));
    }

    private static List<View> slotsOf(ViewGroup row) {
        List<View> slots = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) slots.add(row.getChildAt(i));
        return slots;
    }
}
