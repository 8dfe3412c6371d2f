/*
 * Binds the home_fragment layout in one step: bind calls the constructor, which casts the root to
 * SwipeRefreshLayout and resolves every view through find. Each lookup throws at the first id it
 * cannot locate. Field names often differ from the ids they are bound to, so the id in each find
 * call is the reliable guide to which view a field holds. No inflate method is offered; callers
 * pass an already inflated root.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaribex.android.magister.R;

/**
 * Typed references to the home screen (layout home_fragment): points, current course, first
 * lesson, the course carousel, the live-quiz card and the quiz-status, horoscope and daily-video
 * cards. The root is also exposed as swipeRefreshLayout.
 */
public final class HomeFragmentBinding {

    private final SwipeRefreshLayout rootView;

    /**
     * Same object as rootView; both names reach the one SwipeRefreshLayout.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public final AppCompatTextView greeting;

    public final ConstraintLayout pointsCard;

    public final AppCompatTextView pointsText;

    /**
     * Holds home_btn_buy_point, despite the field's name.
     */
    public final AppCompatTextView courseBtnTextView;

    public final ConstraintLayout latestLiveLayout;

    public final AppCompatTextView entryTextView;

    public final ConstraintLayout liveQuiz;

    public final AppCompatImageView courseImageView;

    public final AppCompatTextView liveQuizTextView;

    /**
     * Holds home_cl_first_lesson, a ConstraintLayout.
     */
    public final ConstraintLayout cardViewStub;

    public final AppCompatTextView courseName;

    public final AppCompatTextView homeTextView;

    public final RecyclerView resultContainer;

    public final ConstraintLayout llp;

    public final AppCompatTextView quizTextViewB;

    public final AppCompatTextView latest;

    public final AppCompatTextView prizeTextView;

    public final AppCompatTextView quizTextView;

    public final ConstraintLayout quizStatusLayout;

    public final ConstraintLayout liveLayoutStub;

    public final ConstraintLayout quizOptionsTextView;

    private HomeFragmentBinding(@NonNull View root) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before missing views are checked.
        this.rootView = (SwipeRefreshLayout) root;
        this.swipeRefreshLayout = rootView;
        this.greeting = find(root, R.id.home_txt_welcome);
        this.pointsCard = find(root, R.id.home_cl_available_point);
        this.pointsText = find(root, R.id.home_txt_point);
        this.courseBtnTextView = find(root, R.id.home_btn_buy_point);
        this.latestLiveLayout = find(root, R.id.home_cl_current_course);
        this.entryTextView = find(root, R.id.home_txt_current_course);
        this.liveQuiz = find(root, R.id.home_cl_current_course_level);
        this.courseImageView = find(root, R.id.home_img_current_course);
        this.liveQuizTextView = find(root, R.id.home_txt_current_course_level);
        this.cardViewStub = find(root, R.id.home_cl_first_lesson);
        // Bound to home_txt_first_lesson_subtitle; the current course text is entryTextView.
        this.courseName = find(root, R.id.home_txt_first_lesson_subtitle);
        this.homeTextView = find(root, R.id.home_txt_courses_more);
        this.resultContainer = find(root, R.id.home_rcv_courses);
        this.llp = find(root, R.id.home_cl_live_quiz);
        this.quizTextViewB = find(root, R.id.home_txt_live_quiz_title);
        this.latest = find(root, R.id.home_txt_live_quiz_sub_title);
        this.prizeTextView = find(root, R.id.home_txt_live_quiz_prize);
        this.quizTextView = find(root, R.id.home_btn_live_quiz);
        this.quizStatusLayout = find(root, R.id.home_cl_quiz_status);
        this.liveLayoutStub = find(root, R.id.home_cl_horoscope);
        // home_cl_daily_video lands in quizOptionsTextView, a ConstraintLayout.
        this.quizOptionsTextView = find(root, R.id.home_cl_daily_video);
    }

    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        // Either every view is found and a complete binding is returned, or the constructor throws
        // and nothing is returned.
        return new HomeFragmentBinding(rootView);
    }

    /**
     * The first missing view stops the binding and is named in the exception.
     */
    private static <T extends View> T find(View rootView, int id) {
        // T is inferred from the field being assigned, and the cast happens at that assignment in
        // the constructor. A view of the wrong class therefore throws ClassCastException there
        // rather than here.
        T view = rootView.findViewById(id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }
}
