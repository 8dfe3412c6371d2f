/*
 * Opens QuizActivity directly for the first lesson of course c1, with that lesson's JSON from the
 * backend as an intent extra, and answers its four question types in turn. Time comes from the
 * main looper: next() advances 3.5 s, covering an answer's reveal and the move to the following
 * question. Word and syllable tiles are answered with tap, which dispatches a raw down/up touch
 * pair, and found with find, a depth-first search by text. The first test checks the score, the
 * stored result and the hand-off to the next lesson's video. The second test checks that a tap in
 * the gap before the next question is not counted.
 */
package com.quaribex.android.magister.learn;

import static com.quaribex.android.magister.StubBackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.StubBackendRule;
import com.quaribex.android.magister.ui.quiz.view.QuizActivity;
import com.quaribex.android.magister.ui.unit_video.view.UnitVideoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The unit quiz: one question at a time to its result, here with one wrong answer. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Each test gets a fresh stub backend and logs in with its own phone number.
     */
    @Rule
    public final StubBackendRule rule = new StubBackendRule();

    @Test
    public void aUnitQuizReachesItsResult() {
        QuizActivity quiz = openQuiz("+15552001");

        // Multiple choice: "Fine, thanks" is the third choice; the first one is picked (wrong) and
        // the right one is shown.
        await(() -> quiz.findViewById(R.id.cardOne) != null);
        quiz.findViewById(R.id.cardOne).performClick();
        // 2.1 s is enough for the reveal to colour the right card, which is checked while the
        // wrong pick is still shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(ContextCompat.getColor(quiz, R.color.correct_choice_green),
                ((CardView) quiz.findViewById(R.id.cardThree)).getCardBackgroundColor().getDefaultColor());
        next();
        // True/false: "Bye" is a way to say goodbye.
        await(() -> quiz.findViewById(R.id.layoutOne) != null);
        quiz.findViewById(R.id.layoutOne).performClick();
        next();
        // Sentence: "nice to meet you", each word tapped into the next free slot.
        await(() -> quiz.findViewById(R.id.layout_menu_side_bar) != null);
        for (String word : new String[] {"nice", "to", "meet", "you"}) {
            // Each word must exist in the body layout; otherwise find returns null and the tap
            // throws.
            tap(find(quiz.findViewById(R.id.layout_menu_body_layout), word));
        }
        next();
        // Spelling: "hello".
        await(() -> quiz.findViewById(R.id.layout_detail_bottom_row) != null);
        for (String syllable : new String[] {"hel", "lo"}) {
            // Syllables are searched only in the bottom row, where the tiles to pick from sit.
            tap(find(quiz.findViewById(R.id.layout_detail_bottom_row), syllable));
        }
        next();

        // The result sheet is part of the activity's layout and only becomes visible when the last
        // question is done.
        View result = quiz.findViewById(R.id.inc_activity_unit_quiz_bottom_sheet);
        await(() -> result.getVisibility() == View.VISIBLE);
        // Three right out of four questions gives the 75% shown.
        assertEquals("3", ((TextView) result.findViewById(R.id.value_text_2)).getText().toString());
        assertEquals("75%", ((TextView) result.findViewById(R.id.value_text_4)).getText().toString());
        // The backend's stored result counts the one wrong answer and still has the lesson as
        // PASSED.
        JsonObject kept = rule.call("GET", "v1/lesson/c1-l1/quiz/result", null).getAsJsonObject("lesson_result");
        assertEquals("PASSED", kept.get("status").getAsString());
        assertEquals(1, kept.get("incorrect_questions").getAsInt());

        // Passed: on to the next lesson's video.
        result.findViewById(R.id.primary_button).performClick();
        await(() -> shadowOf(quiz).peekNextStartedActivity() != null);
        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertEquals(UnitVideoActivity.class.getName(), next.getComponent().getClassName());
        // The next lesson goes over as a JSON string extra, so its id is matched with its quotes
        // inside that text.
        assertTrue(next.getStringExtra("lesson").contains("\"c1-l2\""));
    }

    @Test
    public void aTapWhileTheNextQuestionIsComingIsNotTakenAsAnAnswer() {
        QuizActivity quiz = openQuiz("+15552002");
        await(() -> quiz.findViewById(R.id.cardOne) != null);
        quiz.findViewById(R.id.cardOne).performClick();
        // the reset has run; the next question follows 600 ms later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2850));
        quiz.findViewById(R.id.cardTwo).performClick();
        next();
        // Finding the true/false layout shows the quiz moved on to the second question instead of
        // taking the stray tap as an answer.
        assertNotNull(quiz.findViewById(R.id.layoutOne));
    }

    /**
     * Logs in, takes the first lesson of course c1 from the backend, and hands it over as the
     * "lesson" extra with the course name. setup() runs the activity through create, start and
     * resume.
     */
    private QuizActivity openQuiz(String phone) {
        rule.login(phone);
        JsonObject lesson = rule.call("GET", "v1/course/c1/lesson?page=1&size=10", null)
                .getAsJsonArray("results").get(0).getAsJsonObject();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class)
                .putExtra("lesson", lesson.toString()).putExtra("courseName", "Greetings");
        return Robolectric.buildActivity(QuizActivity.class, open).setup().get();
    }

    /** The answer's reveal, then the next question. */
    private static void next() {
        // Covers the answer's reveal plus the delay before the next question; callers assume both
        // fit within 3.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
    }

    /**
     * Both events share one down time and the point (1, 1) in the view's coordinates. The idle
     * then runs whatever the touch posted to the main thread. The video tests in this package
     * reuse this helper.
     */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pre-order depth-first search: the root is checked first, then each child subtree in index
     * order. The first TextView whose text equals the given string is returned, or null when none
     * does.
     */
    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
