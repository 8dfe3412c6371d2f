/*
 * Draws the live quiz from the view model's LiveData streams, keeping the current question, the
 * user's answer, the earned points and the scoreboard in fields that every render reads again. A
 * question with a new order number or quiz id clears the answer, points and stat bars, and answers
 * or stats that name another question are ignored. A tap on a choice stores the answer before
 * sending it, which blocks further taps. The join countdown, the scoreboard and the share card are
 * view stubs, each inflated once on first use and reused. All observers are registered before
 * connectSocket and bindContext run.
 */
package com.quaribex.android.magister.ui.liveQuizActivity.view

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.quaribex.android.magister.R
import com.quaribex.android.magister.adapter.ScoreboardAdapter
import com.quaribex.android.magister.quiz.model.AnswerResponse
import com.quaribex.android.magister.quiz.model.LiveQuestion
import com.quaribex.android.magister.quiz.model.Ranking
import com.quaribex.android.magister.quiz.model.ScoreBoardResponse
import com.quaribex.android.magister.quiz.model.UserAnswer
import com.quaribex.android.magister.ui.liveQuizActivity.viewmodel.LiveQuizActivityViewModel
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.ResourceStatus
import com.timqi.sectorprogressview.ColorfulRingProgressView

/**
 * The live quiz: the join countdown before the start, then each question with its timer and
 * choices, the answer sent, the points earned and the answer stats, and at the end the scoreboard,
 * whose own score card can be shared as an image.
 */
class LiveQuizActivity : AppCompatActivity(), View.OnClickListener, ScoreboardAdapter.ScoreClickListener {

    /**
     * The provider object is invoked to build the view model; there is no locking, so the first
     * read is expected on one thread, here the main thread in onCreate.
     */
    private val viewModel: LiveQuizActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        LiveQuizActivityViewModelProvider(this, null, LiveQuizActivityOwnerProvider(this), null)() as LiveQuizActivityViewModel
    }

    /**
     * The question on screen, used to tell a new question from a repeat and to match answers and
     * stats to it.
     */
    private var question: LiveQuestion? = null
    /**
     * The user's pick for the current question, made here or delivered by getAnswerState; while it
     * is set, further taps are ignored.
     */
    private var answer: UserAnswer? = null
    /**
     * Null until the points for the current question arrive; it chooses the header's text.
     */
    private var earnedPoints: Number? = null
    /**
     * Kept because a ViewStub can be inflated only once; later events reuse the inflated view.
     */
    private var joinView: View? = null
    private var scoreboardView: View? = null
    private var shareView: View? = null
    /**
     * The last scoreboard, which the share card reads.
     */
    private var scoreboard: ScoreBoardResponse? = null
    /**
     * The avatar URL from the user data, reused on the share card.
     */
    private var avatar: String? = null

    /**
     * Each of the four lists is indexed by choice index 0 to 3, and being lazy they look up their
     * views only after setContentView.
     */
    private val choiceLayouts by lazy {
        listOf(R.id.activity_live_quiz_cl_number_ch1, R.id.activity_live_quiz_cl_number_ch2,
            R.id.activity_live_quiz_cl_number_ch3, R.id.activity_live_quiz_cl_number_ch4).map { findViewById<View>(it) }
    }
    private val choiceTexts by lazy {
        listOf(R.id.activity_live_quiz_txt_number_ch1, R.id.activity_live_quiz_txt_number_ch2,
            R.id.activity_live_quiz_txt_number_ch3, R.id.activity_live_quiz_txt_number_ch4).map { findViewById<TextView>(it) }
    }
    private val choiceIcons by lazy {
        listOf(R.id.activity_live_quiz_img_number_ch1, R.id.activity_live_quiz_img_number_ch2,
            R.id.activity_live_quiz_img_number_ch3, R.id.activity_live_quiz_img_number_ch4).map { findViewById<ImageView>(it) }
    }
    private val choiceBars by lazy {
        listOf(R.id.activity_live_quiz_pb_choice1, R.id.activity_live_quiz_pb_choice2,
            R.id.activity_live_quiz_pb_choice3, R.id.activity_live_quiz_pb_choice4).map { findViewById<ProgressBar>(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_quiz)
        findViewById<View>(R.id.activity_live_quiz_img_close).setOnClickListener(this)
        choiceLayouts.forEach { it.setOnClickListener(this) }

        viewModel.getCloseActivityState().observe(this) { if (it.status == ResourceStatus.SUCCESS) finish() }
        viewModel.getTimerState().observe(this) { res ->
            if (res.status == ResourceStatus.SUCCESS) {
                // The join stub is inflated on the first timer event and reused afterwards.
                val view = joinView ?: findViewById<ViewStub>(R.id.activity_live_quiz_vs_join_progress).inflate()
                joinView = view
                view.findViewById<View>(R.id.vs_live_join_progress_img_close).setOnClickListener(this)
                val progress = view.findViewById<CircularProgressBar>(R.id.vs_live_join_progress_circular_progress)
                progress.progress = res.data!!.percent!!.toFloat()
                // The bar jumps to the given percent and then runs down to 0 over the given
                // duration.
                progress.setProgressWithAnimation(0f, res.data!!.duration!!.toLong())
            } else if (res.status == ResourceStatus.DISMISS) {
                joinView?.visibility = View.GONE
            }
        }
        // Timer texts that arrive before the join view exists are not shown.
        viewModel.getTimerTextState().observe(this) { res ->
            joinView?.findViewById<TextView>(R.id.vs_live_join_txt_timer)?.text = res.data
        }
        viewModel.getQuestionState().observe(this) { res -> showQuestion(res.data) }
        viewModel.getRemainingTimeState().observe(this) { res ->
            val timer = findViewById<TextView>(R.id.activity_live_quiz_txt_timer)
            when (res.status) {
                ResourceStatus.SUCCESS, ResourceStatus.ERROR -> {
                    // SUCCESS and ERROR both show the message as the timer text; ERROR only
                    // changes its colour.
                    timer.text = res.message
                    timer.setTextColor(ContextCompat.getColor(this,
                        if (res.status == ResourceStatus.ERROR) R.color.live_choice_wrong else R.color.live_text))
                    // The bar's max is the question time in seconds, set in showQuestion, so data
                    // is read in the same units.
                    findViewById<ProgressBar>(R.id.activity_live_quiz_pb_footer_question_progress).progress = res.data!!.toInt()
                }
                // the answer time is over: the question shows its results until the next one
                ResourceStatus.DISMISS -> viewModel.refreshQuestion()
                else -> {}
            }
        }
        // An answer for another question is dropped. Example: with question 3 on screen, an answer
        // for question 2 changes nothing.
        viewModel.getAnswerState().observe(this) { res ->
            if (res.data?.questionNumber?.toInt() == question?.orderNumber?.toInt()) {
                answer = res.data
                showChoices()
            }
        }
        // The points are stored even when null, and the footer shows the running total.
        viewModel.getPointsState().observe(this) { res ->
            earnedPoints = res.data?.earnedPoints
            findViewById<TextView>(R.id.activity_live_quiz_txt_footer_earned_points).text = res.data?.totalEarnedPoints.toString()
            showAnsweredHeader()
        }
        // Stats and scoreboard events must carry data.
        viewModel.getQuizStatsState().observe(this) { res -> showStats(res.data!!) }
        viewModel.getScoreboardState().observe(this) { res -> showScoreboard(res.data!!) }
        viewModel.getOnlineUsersState().observe(this) { res ->
            findViewById<TextView>(R.id.activity_live_quiz_txt_online_user).text = res.data
        }
        viewModel.getUserDataState().observe(this) { res ->
            avatar = res.data?.avatar
            Glide.with(this).load(avatar).into(findViewById(R.id.activity_live_quiz_img_account))
        }

        // Connecting comes only after every observer above is registered.
        viewModel.connectSocket()
        viewModel.bindContext(this)
    }

    private fun showQuestion(current: LiveQuestion?) {
        current ?: return
        // The same order number and quiz id mean a repeat of the question on screen, which keeps
        // the answer, points and bars.
        if (current.orderNumber.toInt() != question?.orderNumber?.toInt() || current.quizId != question?.quizId) {
            answer = null
            earnedPoints = null
            choiceBars.forEach { it.visibility = View.INVISIBLE }
            // The time is in milliseconds; for example 15000 gives a max of 15.
            findViewById<ProgressBar>(R.id.activity_live_quiz_pb_footer_question_progress).max = (current.time.toLong() / 1000).toInt()
        }
        question = current
        findViewById<View>(R.id.activity_live_quiz_cl_question_root).visibility = View.VISIBLE
        findViewById<TextView>(R.id.activity_live_quiz_txt_question).text = current.body.title
        // Only the first four choices can show; with three choices the fourth layout is hidden.
        choiceLayouts.forEachIndexed { i, layout ->
            layout.visibility = if (i < current.body.choices.size) View.VISIBLE else View.GONE
            if (i < current.body.choices.size) choiceTexts[i].text = current.body.choices[i].title
        }
        findViewById<TextView>(R.id.activity_live_quiz_txt_footer_question_current_number).text = current.orderNumber.toString()
        // Shown as a suffix after the current number, for example "/10".
        findViewById<TextView>(R.id.activity_live_quiz_txt_footer_question_all_number).text = "/${current.totalQuestion}"
        findViewById<TextView>(R.id.activity_live_quiz_txt_footer_question_points).text = current.point.toString()
        // Re-rendered so a repeated question keeps the pick and the header.
        showChoices()
        showAnsweredHeader()
    }

    /** The picked choice (violet until the stats tell right from wrong). */
    private fun showChoices() {
        // The layout whose index equals the pick is coloured; icons stay hidden until the stats
        // mark the right one.
        choiceLayouts.forEachIndexed { i, layout ->
            layout.setBackgroundColor(ContextCompat.getColor(this,
                if (answer?.answer?.toInt() == i) R.color.live_choice_picked else R.color.live_choice_idle))
            choiceIcons[i].visibility = View.INVISIBLE
        }
    }

    /** After the answer time: the user's state (answered, right or wrong, time's up) and points. */
    private fun showAnsweredHeader() {
        val current = question ?: return
        val header = findViewById<View>(R.id.activity_live_quiz_cl_answered_header_root)
        // Shown once the question time is at or below zero, or as soon as points arrive.
        header.visibility = if (current.time.toLong() <= 0 || earnedPoints != null) View.VISIBLE else View.GONE
        // Checked in order: no answer means time up, an answer without points means answered,
        // positive points right, zero or less wrong.
        findViewById<TextView>(R.id.activity_live_quiz_txt_answered_header_state).text = when {
            answer == null -> getString(R.string.live_time_up)
            earnedPoints == null -> getString(R.string.live_answered)
            earnedPoints!!.toInt() > 0 -> getString(R.string.live_right)
            else -> getString(R.string.live_wrong)
        }
        // Zero is shown until points arrive.
        findViewById<TextView>(R.id.activity_live_quiz_txt_answered_header_point_number).text = (earnedPoints ?: 0).toString()
    }

    /** How many picked each choice, the right one green and a wrong pick red. */
    private fun showStats(stats: AnswerResponse) {
        val current = question ?: return
        // Stats for any other question are ignored.
        if (stats.questionNumber.toInt() != current.orderNumber.toInt()) return
        val total = stats.answers.values.sumOf { it.toInt() }
        val right = current.body.answer.toInt()
        choiceBars.forEachIndexed { i, bar ->
            bar.visibility = View.VISIBLE
            // Keys are choice indexes as strings. Example: {"0": 3, "1": 1} gives 75 and 25 and 0
            // for the other bars; integer division rounds down, and no answers at all give 0
            // everywhere.
            bar.progress = if (total == 0) 0 else (stats.answers[i.toString()]?.toInt() ?: 0) * 100 / total
        }
        choiceLayouts.forEachIndexed { i, layout ->
            val color = when (i) {
                // The right choice is tested first, so a right pick stays green; with no answer
                // the second branch never matches.
                right -> R.color.live_choice_right
                answer?.answer?.toInt() -> R.color.live_choice_wrong
                else -> R.color.live_choice_idle
            }
            layout.setBackgroundColor(ContextCompat.getColor(this, color))
            choiceIcons[i].visibility = if (i == right) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun showScoreboard(board: ScoreBoardResponse) {
        scoreboard = board
        // Inflated on the first scoreboard and reused; the question area is hidden below it.
        val view = scoreboardView ?: findViewById<ViewStub>(R.id.activity_live_quiz_vs_scoreboard).inflate()
        scoreboardView = view
        findViewById<View>(R.id.activity_live_quiz_cl_question_root).visibility = View.GONE
        // A new adapter each time replaces the previous list.
        val adapter = ScoreboardAdapter()
        adapter.setScores(board.top10)
        adapter.setListener(this)
        val list = view.findViewById<RecyclerView>(R.id.vs_live_scoreboard_rcv)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        view.findViewById<TextView>(R.id.vs_live_scoreboard_txt_ranking_number).text = board.me.rank.toString()
        view.findViewById<TextView>(R.id.vs_live_scoreboard_txt_points_number).text = board.me.totalPoints.toString()
        view.findViewById<TextView>(R.id.vs_live_scoreboard_txt_score_percent_number).text = "${scorePercent(board)}%"
        view.findViewById<View>(R.id.vs_live_scoreboard_img_close).setOnClickListener(this)
        view.findViewById<View>(R.id.vs_live_scoreboard_card_view_your_score).setOnClickListener(this)
    }

    private fun scorePercent(board: ScoreBoardResponse): Int {
        val questions = question?.totalQuestion?.toInt() ?: 0
        // Uses the total of the last question shown. Example: 7 correct of 10 gives 70; with no
        // question the result is 0.
        return if (questions == 0) 0 else board.me.correctAnswers.toInt() * 100 / questions
    }

    /** Draws the result card (the share stub) to an image and hands it to a share chooser. */
    private fun shareResult() {
        // Nothing is shared before the scoreboard has arrived.
        val board = scoreboard ?: return
        val view = shareView ?: findViewById<ViewStub>(R.id.activity_live_quiz_vs_share).inflate()
        shareView = view
        val percent = scorePercent(board)
        view.findViewById<TextView>(R.id.live_quiz_share_txt_score_percent).text = "$percent%"
        view.findViewById<ColorfulRingProgressView>(R.id.live_quiz_share_circular_progress_green).apply {
            this.percent = percent.toFloat()
            // Above 70 the green ring shows, otherwise the red one, so 70 itself is red.
            visibility = if (percent > 70) View.VISIBLE else View.INVISIBLE
        }
        view.findViewById<ColorfulRingProgressView>(R.id.live_quiz_share_circular_progress_red).apply {
            this.percent = percent.toFloat()
            visibility = if (percent > 70) View.INVISIBLE else View.VISIBLE
        }
        view.findViewById<TextView>(R.id.live_quiz_share_user_detail_txt_points_number).text = board.me.totalPoints.toString()
        view.findViewById<TextView>(R.id.live_quiz_share_user_detail_txt_ranking_number).text = board.me.rank.toString()
        val avatarView = view.findViewById<ImageView>(R.id.live_quiz_share_civ_avatar)
        fun share() {
            val width = findViewById<View>(R.id.activity_live_quiz_cl_root).width
            // The card is measured at the root's width with free height and laid out by hand, so
            // it has a size to draw at even if it was never laid out on screen.
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            try {
                val bitmap = AppUtils.viewToBitmap(view, view.measuredWidth, view.measuredHeight, 0, 0)
                // Saved to the shared image store with the current time as its title; the returned
                // string is parsed as the stream's URI.
                val path = MediaStore.Images.Media.insertImage(contentResolver, bitmap, System.currentTimeMillis().toString(), null)
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
                shareIntent.type = "image/*"
                startActivity(shareIntent)
            } catch (e: Exception) {
                // A failure is only printed, and no share chooser opens.
                e.printStackTrace()
            }
        }
        // The share waits for the avatar and goes ahead whether the image loads or not, without it
        // in the second case.
        Glide.with(this).load(avatar).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                avatarView.setImageDrawable(resource)
                share()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                share()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.activity_live_quiz_img_close, R.id.vs_live_join_progress_img_close, R.id.vs_live_scoreboard_img_close -> finish()
            R.id.vs_live_scoreboard_card_view_your_score -> shareResult()
            else -> {
                // Is -1 for any view that is not a choice layout.
                val index = choiceLayouts.indexOf(v)
                val current = question ?: return
                // A pick is refused when the question is already answered, the view model reports
                // it closed, or its time is up.
                if (index < 0 || answer != null || !viewModel.isQuestionOpen() || current.time.toLong() <= 0) return
                // Time from publish to tap, measured with System.currentTimeMillis, so publishedAt
                // is read as epoch milliseconds. Example: published at 1000 and tapped at 4200
                // gives 3200.
                val picked = UserAnswer(current.quizId, current.orderNumber, index,
                    System.currentTimeMillis() - current.publishedAt.toLong())
                // Stored before sending, so a second tap is refused at once; showChoices then
                // marks it.
                answer = picked
                viewModel.sendAnswer(picked)
                showChoices()
            }
        }
    }

    /** The rows have nothing more to show. */
    override fun onScoreClick(ranking: Ranking) {}
}
