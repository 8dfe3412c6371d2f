/*
 * Plays a lesson's video and, whenever the view model posts a due question group, pauses it and
 * shows those questions over it in questionRoot. bodiesOf turns each question into its typed body,
 * and showQuestionList picks a screen from the first body: a multiple-choice card, a card stack
 * for a run of true/false bodies, or a drag-to-slot sentence or spelling question. The
 * multiple-choice and card-stack screens hand the bodies after theirs back to showQuestionList
 * when done, and an empty rest closes the view and resumes playback; the drag screens keep their
 * rest in questionList. Taps on buttons are serialised by isTapLocked, and every delay runs on
 * uiHandler, which onDestroy empties before releasing the player. Each answer goes to
 * viewModel.collectAnswer, and progress goes to the view model on pause, skip and end of video,
 * after which a successful completion or skip shows the end panel.
 */
package com.quaribex.android.magister.ui.unit_video.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import com.quaribex.android.magister.R
import com.quaribex.android.magister.adapter.CardStackAdapter
import com.quaribex.android.magister.binding.ItemLoadingBinding
import com.quaribex.android.magister.binding.ItemProgressBinding
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.Question
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuestionBodySentence
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuestionBodySpelling
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.Video
import com.quaribex.android.magister.data.api.retrofit.model.lesson.LessonResult
import com.quaribex.android.magister.repository.ErrorDialogFactory
import com.quaribex.android.magister.ui.quiz.view.QuizActivity
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.binding.CardStackBinding2 as CorrectBinding
import com.quaribex.android.magister.binding.CardDetailBinding as MultipleBinding
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuestionBodyCorrect
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuestionBodyMultiple
import com.quaribex.android.magister.ui.unit_video.viewmodel.UnitVideoViewModel
import com.quaribex.android.magister.widgets.AnswerTileDrag
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Random

/**
 * Also the touch listener of every drag tile, handing the events to tileDrag. The listeners and
 * runnables below are nested, not inner, classes: each holds the activity it was given and reaches
 * its private members through it.
 */
class UnitVideoActivity : AppCompatActivity(), View.OnTouchListener {

    /**
     * Koin supplies the view model; onCreate calls attachView on it before any request is made.
     */
    private val viewModel: UnitVideoViewModel by viewModel()

    /**
     * At most one of the four question bindings is non-null at a time: inflateQuestion and
     * closeQuestions null all of them, and each show method then sets only its own.
     */
    private var multipleBinding: MultipleBinding? = null
    private var correctBinding: CorrectBinding? = null
    /**
     * Set while a tap on a card-stack or multiple-choice button is being handled; the delayed
     * runnables clear it, so taps in between are ignored.
     */
    private var isTapLocked: Boolean = false
    /**
     * Card-stack taps taken by tryConsumeTapOf; the advance runnables copy it into the stack's
     * loading bar, and resetStateOf and resetState put it back to 0.
     */
    private var progress: Int = 0
    /**
     * Main-thread handler for positionTicker and every delayed answer runnable; onDestroy removes
     * all that is queued on it.
     */
    val uiHandler: Handler = Handler(Looper.getMainLooper())

    private val gson = Gson()
    private var lesson: LessonResult? = null
    private var courseName: String? = null
    /**
     * Built once, on the first successful quizzes result; null again after onDestroy, which is
     * also what stops positionTicker.
     */
    var player: SimpleExoPlayer? = null
        private set
    /**
     * Container the current question view is inflated into; positionTicker reports the position
     * only while it has no children.
     */
    private var questionRoot: LinearLayout? = null
    /**
     * Last question group shown, compared by identity so the same list object is not shown twice
     * in a row; watchAgain clears it.
     */
    private var shownQuestions: ArrayList<Question>? = null
    /**
     * Reports the end of playback to onVideoEnded.
     */
    private var playerListener: Player.Listener? = null

    /** The questions after the one on screen; ReloadRunnable and ChildRevealRunnable go on with them. */
    var questionList: ArrayList<*>? = null
    /**
     * Set by showSentence; read by answerSlots here and by the drag runnables through the
     * companion.
     */
    var sentenceBinding: ItemProgressBinding? = null
    /**
     * Set by showSpelling; read by answerSlots here and through the companion's
     * getSpellingBinding.
     */
    var spellingBinding: ItemLoadingBinding? = null
    /**
     * True on tablets; spelling tiles then take 65% of their target's height instead of 65% of its
     * width.
     */
    var isSpellingWide: Boolean = false
    /**
     * containerWidth and containerHeight are the side of each spelling target in px (96 dp); less
     * 65% of playerHeightOffset (48 dp) they bound a tile's random x and y.
     */
    var containerWidth: Int = 0
    var containerHeight: Int = 0
    var playerHeightOffset: Int = 0
    /**
     * The spelling targets, one per syllable; shuffled before each tile is placed.
     */
    var wordViews: ArrayList<View>? = null
    var questionTopParams: ViewGroup.MarginLayoutParams? = null

    /** Wrong answers a drag question still forgives before the group goes on. */
    private var questionIndexLabel = 0
    /**
     * The graded sentence answer; spelledWord holds it for a spelling question, and each grading
     * sets only one of the two.
     */
    private var sentenceAnswer = ""
    private var spelledWord = ""
    /**
     * SENTENCE or SPELLING while a drag question is up; answerSlots picks its rows by it, and any
     * other value gives no slots.
     */
    private var questionType = ""
    /**
     * While true, tileDrag refuses new grabs; set by setDropLocked and by its companion twin.
     */
    private var dropLock = false
    /**
     * Tiles placed so far in the drag question; grading happens once it reaches the number of
     * slots.
     */
    private var correctCount = 0
    /**
     * Set once every slot is filled and the answer graded; the companion reads it as isDragEnabled
     * and writes it as setLastCorrect.
     */
    private var answerReady = false
    private var answerCorrect = false
    /**
     * The tile last grabbed and whether a grab is in progress; canGrab refuses while touchingItem
     * is true, and within this class only the companion's setTouchingItem can set it back to
     * false.
     */
    private var draggedView: View? = null
    private var touchingItem = false
    /**
     * Id and expected answer of the current drag question, set by startDragQuestion; a null answer
     * from the server is kept as an empty string.
     */
    private var dragQuestionId = ""
    private var dragRightAnswer = ""

    /** Reads the player's position and hands it to the view model while no question is on screen. */
    private val positionTicker = object : Runnable {
        // Ends the loop for good once player is null: it returns without posting itself again.
        override fun run() {
            val current = player ?: return
            // A null questionRoot gives a null childCount, which is not 0, so nothing is reported
            // then either.
            if (questionRoot?.childCount == 0) {
                viewModel.notifyDueQuestions(current.currentPosition)
            }
            // Reposts itself every 100 ms on the main thread, so a due group is found within about
            // a tenth of a second of its position.
            uiHandler.postDelayed(this, 100)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unit_video)
        // The lesson arrives as JSON in the lesson extra; a lesson without an id fails the null
        // assertion at the request below.
        lesson = gson.fromJson(intent.getStringExtra("lesson"), LessonResult::class.java)
        courseName = intent.getStringExtra("courseName")
        questionRoot = findViewById(R.id.activity_unit_ll_vs_root)

        // The order number is shown through padTwoDigits, and as 0 when it is absent.
        findViewById<TextView>(R.id.activity_unit_txt_unit_number).text =
            AppUtils.padTwoDigits(lesson?.orderNumber?.toInt() ?: 0)
        findViewById<TextView>(R.id.activity_unit_txt_unit_title).text = lesson?.title
        findViewById<TextView>(R.id.activity_unit_txt_chapter_name).text = courseName
        findViewById<View>(R.id.activity_unit_img_close).setOnClickListener { finish() }
        findViewById<View>(R.id.activity_unit_txt_skip_video_btn).setOnClickListener { skipVideo() }
        findViewById<View>(R.id.video_ended_img_close).setOnClickListener { finish() }
        findViewById<View>(R.id.video_ended_btn_do_quiz).setOnClickListener { openQuiz() }
        findViewById<View>(R.id.video_ended_btn_watch_video).setOnClickListener { watchAgain() }

        // attachView, then the observers, then the request for this lesson's interaction quizzes;
        // the quizzes result is what starts the player.
        viewModel.attachView()
        observeQuizzes()
        viewModel.getInteractionQuizzesTask(lesson?.id!!)
    }

    private fun observeQuizzes() {
        viewModel.getQuizzes().observe(this) {
            // Starts the player only once: later successes are ignored while a player exists.
            if (it.status == ResourceStatus.SUCCESS && player == null) {
                it.data?.video?.let { video -> startPlayer(video) }
            }
        }
        viewModel.getQuestions().observe(this) {
            // The same group is posted again while the position stays in its window.
            if (it.status == ResourceStatus.SUCCESS && it.data != null && it.data !== shownQuestions) {
                shownQuestions = it.data
                // Playback pauses before the group's first question appears; closeQuestions(resume
                // = true) plays it again when the group runs out.
                player?.pause()
                showQuestionList(bodiesOf(it.data))
            }
        }
        // A completion after the video ended and a successful skip both end in the same panel.
        viewModel.getCompleted().observe(this) {
            if (it.status == ResourceStatus.SUCCESS) showVideoEnded()
        }
        viewModel.getQuizSkipState().observe(this) {
            if (it.status == ResourceStatus.SUCCESS) showVideoEnded()
        }
        viewModel.getDialogState().observe(this) {
            when (it.status) {
                // Error dialog for a failed call; dialogType and endpoint must be present, and a
                // missing message shows as empty.
                ResourceStatus.SHOW -> ErrorDialogFactory()
                    .createErrorDialog(this, it.dialogType!!, it.endpoint!!, it.message ?: "").show()
                // A retry re-sends the call that failed: the quiz request when the endpoint is
                // exactly this lesson's path, or the completion task for any path under the
                // interaction-quiz prefix; other endpoints do nothing.
                ResourceStatus.RETRY -> when (it.endpoint) {
                    "/v1/lesson/${lesson?.id}/quiz/interaction" -> viewModel.getInteractionQuizzesTask(lesson?.id!!)
                    else -> if (it.endpoint?.startsWith("/v1/quiz/interaction/") == true) viewModel.interactionQuizCompletedTask()
                }
                else -> {
                }
            }
        }
    }

    private fun startPlayer(video: Video) {
        // The player is stored before the listener is attached, so onVideoEnded finds it when the
        // end is reported.
        val exoPlayer = SimpleExoPlayer.Builder(this).build()
        player = exoPlayer
        findViewById<PlayerView>(R.id.activity_unit_video_playback_player).player = exoPlayer
        playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) onVideoEnded()
            }
        }
        exoPlayer.addListener(playerListener!!)
        exoPlayer.setMediaItem(MediaItem.fromUri(video.url))
        exoPlayer.prepare()
        // Resumes where the learner stopped; a watched_to that is missing or 0 starts from the
        // start.
        val watchedTo = video.watched_to?.toLong() ?: 0L
        if (watchedTo > 0) exoPlayer.seekTo(watchedTo)
        exoPlayer.playWhenReady = true
        // The position ticker starts with playback and runs until player is null.
        uiHandler.post(positionTicker)
    }

    /** The whole video was seen: its progress and the answers go to the server, then the end screen. */
    private fun onVideoEnded() {
        val current = player ?: return
        // Sends the full duration as progress, then asks for completion, whose success shows the
        // end panel through getCompleted.
        viewModel.sendUnitProgress(lesson?.id!!, current.duration)
        viewModel.interactionQuizCompletedTask()
    }

    private fun skipVideo() {
        val current = player ?: return
        current.pause()
        // Sends the position reached, not the duration, then asks the view model to skip; its
        // success shows the same end panel.
        viewModel.sendUnitProgress(lesson?.id!!, current.currentPosition)
        viewModel.interactionQuizSkipTask()
    }

    private fun showVideoEnded() {
        player?.pause()
        // Removes any question still on screen without resuming the video behind the panel.
        closeQuestions(resume = false)
        findViewById<View>(R.id.video_ended_cl_root).visibility = View.VISIBLE
    }

    private fun watchAgain() {
        findViewById<View>(R.id.video_ended_cl_root).visibility = View.GONE
        // Forgetting the shown group lets the questions observer show a group again even when the
        // view model posts the same list object.
        shownQuestions = null
        player?.seekTo(0)
        player?.play()
    }

    private fun openQuiz() {
        // Passes the lesson, re-serialised with Gson, and the course name under the same keys
        // onCreate reads, then closes this screen.
        startActivity(
            Intent(this, QuizActivity::class.java)
                .putExtra("lesson", gson.toJson(lesson))
                .putExtra("courseName", courseName)
        )
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Every pause of the screen pauses playback and reports the current position as progress.
        player?.let {
            it.pause()
            viewModel.sendUnitProgress(lesson?.id!!, it.currentPosition)
        }
    }

    override fun onDestroy() {
        // Queued callbacks go first, so no answer runnable or ticker runs after the player is
        // released; player then becomes null, which also ends positionTicker.
        uiHandler.removeCallbacksAndMessages(null)
        player?.release()
        player = null
        super.onDestroy()
    }

    /** Each question's body, read as the class its type names. */
    private fun bodiesOf(questions: ArrayList<Question>): ArrayList<Any> {
        val bodies = ArrayList<Any>()
        for (question in questions) {
            // Each body is written back to JSON and parsed again as the class for its type; a type
            // other than MULTIPLE, CORRECT or SENTENCE is parsed as a spelling body.
            val json = gson.toJson(question.body)
            bodies.add(
                when (question.type) {
                    "MULTIPLE" -> gson.fromJson(json, QuestionBodyMultiple::class.java)
                    "CORRECT" -> gson.fromJson(json, QuestionBodyCorrect::class.java)
                    "SENTENCE" -> gson.fromJson(json, QuestionBodySentence::class.java)
                    else -> gson.fromJson(json, QuestionBodySpelling::class.java)
                }
            )
        }
        return bodies
    }

    /**
     * Shows the first of the questions by its kind; the card stack takes all the true/false
     * questions in a row. With none left the video goes on.
     */
    fun showQuestionList(questions: ArrayList<*>?) {
        // Example: [Correct, Correct, Multiple] goes to showCardStack, which takes both Correct
        // cards and later passes [Multiple] on; an empty or null list closes the question view and
        // plays the video.
        when (val first = questions?.firstOrNull()) {
            null -> closeQuestions(resume = true)
            is QuestionBodyMultiple -> showQuestionListOf(questions)
            is QuestionBodyCorrect -> showCardStack(questions)
            is QuestionBodySentence -> showSentence(first, ArrayList(questions.drop(1)))
            is QuestionBodySpelling -> showSpelling(first, ArrayList(questions.drop(1)))
        }
    }

    private fun inflateQuestion(layout: Int): View {
        // questionRoot must already be set by onCreate. The old view and all bindings are dropped
        // before the new view is added, so each caller sets its own binding afterwards.
        val root = questionRoot!!
        root.removeAllViews()
        multipleBinding = null
        correctBinding = null
        sentenceBinding = null
        spellingBinding = null
        val view = layoutInflater.inflate(layout, root, false)
        root.addView(view)
        root.visibility = View.VISIBLE
        return view
    }

    private fun closeQuestions(resume: Boolean) {
        // Unlike inflateQuestion this also hides the container, and with no children left
        // positionTicker starts reporting positions again.
        questionRoot?.removeAllViews()
        questionRoot?.visibility = View.GONE
        multipleBinding = null
        correctBinding = null
        sentenceBinding = null
        spellingBinding = null
        if (resume) player?.play()
    }

    private fun bindMultipleOf(question: QuestionBodyMultiple) {
        multipleBinding?.run {
            // labelFive takes the question title; the four choice labels take choices 0 to 3 by
            // index, and a missing choice leaves its label with null text.
            labelFive.text = question.title
            val labels = listOf(labelOne, labelTwo, labelThree, labelFour)
            labels.forEachIndexed { index, label ->
                label.text = question.choices?.getOrNull(index)?.title
                // The normal text colour undoes the pending colour a previous tap may have set on
                // this reused binding.
                label.setTextColor(ContextCompat.getColor(this@UnitVideoActivity, R.color.primary_text_color))
            }
        }
    }

    private fun showCardStack(questions: ArrayList<*>) {
        // Only the leading run of true/false bodies becomes cards. Example: [C, C, M, C] gives two
        // cards and a rest of [M, C], whose last C later gets a stack of its own.
        val cards = ArrayList(questions.takeWhile { it is QuestionBodyCorrect }.map { it as QuestionBodyCorrect })
        val nextQuestions = ArrayList(questions.drop(cards.size))
        val binding = CorrectBinding.bind(inflateQuestion(R.layout.layout_correct_incorrect))
        correctBinding = binding
        val manager = CardStackLayoutManager(this)
        val adapter = CardStackAdapter()
        adapter.setItems(cards)
        binding.cardStackView.layoutManager = manager
        binding.cardStackView.adapter = adapter
        // The bar counts answered cards out of the number of cards, starting from 0.
        binding.loadingBar.max = cards.size
        binding.loadingBar.progress = 0
        // Both buttons share the cards, manager and rest, so manager.topPosition tells either
        // listener which card is answered.
        binding.contentLayout.findViewById<View>(R.id.correct_incorrect_btn_true)
            .setOnClickListener(LikeClickListener(this, cards, manager, nextQuestions))
        binding.contentLayout.findViewById<View>(R.id.correct_incorrect_btn_false)
            .setOnClickListener(DislikeClickListener(this, cards, manager, nextQuestions))
    }

    private fun showSentence(question: QuestionBodySentence, rest: ArrayList<Any?>) {
        val binding = ItemProgressBinding.bind(inflateQuestion(R.layout.layout_sentence_image))
        sentenceBinding = binding
        // The drag state is reset and the rest stored before any tile exists to be touched.
        startDragQuestion("SENTENCE", question.id, question.answer ?: "", rest)
        binding.titleText.text = getString(R.string.learn_sentence_title)
        val words = question.words?.map { it.title ?: "" } ?: emptyList()
        // One slot per word, so grading fires once every word is placed.
        addSlots(binding.rightPanel, binding.leftPanel, words.size)
        for (word in words) {
            val tile = AppCompatTextView(this)
            tile.id = View.generateViewId()
            tile.text = word
            tile.background = ContextCompat.getDrawable(this, R.drawable.bg_sentence_tag)
            tile.setTextColor(ContextCompat.getColor(this, R.color.sentence_tag_text))
            tile.setTextAppearance(this, R.style.TextAppearance_SentenceTag)
            tile.maxLines = 1
            tile.setPadding(14, 12, 14, 12)
            tile.setOnTouchListener(this)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(8, 0, 8, 8)
            tile.layoutParams = params
            (if (tile.id % 2 == 0) binding.topPanel else binding.statusPanel).addView(tile)
        }
    }

    private fun showSpelling(question: QuestionBodySpelling, rest: ArrayList<Any?>) {
        val binding = ItemLoadingBinding.bind(inflateQuestion(R.layout.layout_spelling))
        spellingBinding = binding
        startDragQuestion("SPELLING", question.id, question.answer ?: "", rest)
        binding.titleText.text = question.title
        val syllables = question.syllables?.map { it.title ?: "" } ?: emptyList()
        addSlots(binding.firstRow, binding.secondRow, syllables.size)
        // Every target is 96 dp square. Example: if 96 dp is 192 px and 48 dp is 96 px, each
        // tile's x and y are drawn from 0 to 128, since 192 − 96 × 0.65 = 129.6 truncates to 129.
        val targetSize = AppUtils.dpToPx(this, 96f).toInt()
        containerWidth = targetSize
        containerHeight = targetSize
        playerHeightOffset = AppUtils.dpToPx(this, 48f).toInt()
        isSpellingWide = AppUtils.isTablet(this)
        wordViews = ArrayList()
        // One empty target per syllable, so each tile placed below still finds an empty one.
        for (index in syllables.indices) {
            val target = ConstraintLayout(this)
            target.layoutParams = LinearLayout.LayoutParams(targetSize, targetSize)
            binding.actionRow.addView(target)
            wordViews!!.add(target)
        }
        for (syllable in syllables) {
            val tile = AppCompatTextView(this)
            tile.id = View.generateViewId()
            tile.text = syllable
            tile.gravity = Gravity.CENTER
            tile.background = ContextCompat.getDrawable(this, R.drawable.bg_spelling_tile)
            tile.elevation = 8f
            TextViewCompat.setTextAppearance(tile, R.style.TextAppearance_SpellingTile)
            tile.setOnTouchListener(this)
            val params = ConstraintLayout.LayoutParams(0, 0)
            params.dimensionRatio = "1:1"
            // A 1:1 tile filling 65% of one side of its target, never over 100 dp either way.
            if (isSpellingWide) params.matchConstraintPercentHeight = 0.65f else params.matchConstraintPercentWidth = 0.65f
            params.matchConstraintMaxHeight = AppUtils.dpToPx(this, 100f).toInt()
            params.matchConstraintMaxWidth = AppUtils.dpToPx(this, 100f).toInt()
            tile.layoutParams = params
            tile.x = Random().nextInt((containerWidth - playerHeightOffset * 0.65).toInt()).toFloat()
            tile.y = Random().nextInt((containerHeight - playerHeightOffset * 0.65).toInt()).toFloat()
            // After the shuffle the first empty target takes the tile, so syllables land in random
            // targets; with as many targets as syllables one is always free.
            wordViews!!.shuffle()
            wordViews!!.first { (it as ConstraintLayout).childCount == 0 }.let { (it as ConstraintLayout).addView(tile) }
        }
    }

    private fun startDragQuestion(type: String, id: String, rightAnswer: String, rest: ArrayList<Any?>) {
        questionType = type
        dragQuestionId = id
        dragRightAnswer = rightAnswer
        questionList = rest
        // questionIndexLabel starts again at 1 for every drag question.
        questionIndexLabel = 1
        resetState()
    }

    /**
     * Empty answer slots, up to seven a row: the first row, then the second. A fresh slot holds no
     * child, as ChildRevealRunnable takes every child of a slot for a tile. A row with slots is as
     * high as they are, so the slots that ChildRevealRunnable rebuilds to the row's height keep it.
     */
    private fun addSlots(firstRow: LinearLayout, secondRow: LinearLayout, count: Int) {
        // Slots and their rows are 48 dp high. Example: 9 words give 7 slots in the first row and
        // 2 in the second; with 7 or fewer the second row gets no slot and its height is left as
        // it was.
        val height = AppUtils.dpToPx(this, 48f).toInt()
        for (index in 0 until count) {
            val slot = LinearLayout(this)
            slot.orientation = LinearLayout.VERTICAL
            slot.gravity = Gravity.CENTER
            // Zero width with weight 1 shares the row's width equally among its slots.
            slot.layoutParams = LinearLayout.LayoutParams(0, height, 1f)
            slot.background = ContextCompat.getDrawable(this, R.drawable.rectangle_26)
            val row = if (index < 7) firstRow else secondRow
            row.layoutParams.height = height
            row.addView(slot)
        }
    }

    private fun answerSlots(): List<LinearLayout> {
        val rows = when (questionType) {
            "SENTENCE" -> listOfNotNull(sentenceBinding?.rightPanel, sentenceBinding?.leftPanel)
            "SPELLING" -> listOfNotNull(spellingBinding?.firstRow, spellingBinding?.secondRow)
            else -> emptyList()
        }
        // Slots in order, first row then second; each cast holds because addSlots puts only
        // LinearLayout slots into these rows.
        return rows.flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) as LinearLayout } }
    }

    /**
     * Drags a tile into a slot; with every slot filled the answer is graded, and after each
     * release TickRunnable shows the outcome.
     */
    private val tileDrag = AnswerTileDrag(
        slots = ::answerSlots,
        canGrab = { !dropLock && !touchingItem },
        onGrab = {
            touchingItem = true
            draggedView = it
        },
        onPlaced = ::tilePlaced,
        onRelease = { uiHandler.post(TickRunnable(this)) }
    )

    /**
     * Every tile routes its touches here, and tileDrag handles grabbing, moving and dropping.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean = tileDrag.onTouch(view, event)

    private fun tilePlaced() {
        // Called by tileDrag for each tile placed in a slot. Example: with 5 slots, the fifth call
        // brings the count to 5 and grades.
        correctCount++
        if (correctCount >= answerSlots().size) {
            val spelling = questionType == "SPELLING"
            // tileDrag builds the answer; spelling and sentence answers are stored apart and
            // judged by AnswerTileDrag.isRight against dragRightAnswer.
            val answer = tileDrag.answer(spelling)
            if (spelling) spelledWord = answer else sentenceAnswer = answer
            answerCorrect = AnswerTileDrag.isRight(answer, dragRightAnswer, spelling)
            // The answer goes to the view model whether it is right or wrong.
            viewModel.collectAnswer(dragQuestionId, answer)
            answerReady = true
        }
    }

    /** Clears the drag question's answer, so it starts again from empty slots. */
    fun resetState() {
        correctCount = 0
        sentenceAnswer = ""
        spelledWord = ""
        answerReady = false
        answerCorrect = false
        // progress is cleared too, though only the card stack counts with it.
        progress = 0
    }

    fun setDropLocked(locked: Boolean) {
        // Same effect as the companion's setDropLocked.
        dropLock = locked
    }

    /**
     * Shows a first QuestionBodyMultiple; any other list, or none, goes to showQuestionList.
     */
    private fun showQuestionListOf(questions: ArrayList<*>?) {

        val question = questions?.firstOrNull()

        if (question is QuestionBodyMultiple) {

            // A following multiple-choice question reuses the view already on screen instead of
            // inflating again; any other kind shown in between nulls the binding, forcing a new
            // inflate.
            if (multipleBinding == null) {
                multipleBinding = MultipleBinding.bind(inflateQuestion(R.layout.layout_multi_choice))
            }

            bindMultipleOf(question)

            // Backgrounds go back to white before the new listeners are attached.
            setButtonsOfMultiple()

            // The listeners carry the questions after this one, which their finish runnables show.
            setAnswerTakenOf(
                question = question,
                questions = ArrayList(questions.drop(1))
            )

        } else {

            // Other kinds, and the end of the group, go through the full dispatcher.
            showQuestionList(questions)

        }

    }

    internal fun showFeedbackOf(like: Boolean) {

        // Does nothing unless the card stack is on screen. true shows headerLayout and hides
        // actionsLayout, false the reverse; INVISIBLE keeps their room in the layout.
        correctBinding?.run {
            when (like) {

                true -> {

                    headerLayout?.visibility = View.VISIBLE
                    actionsLayout?.visibility = View.INVISIBLE

                }

                false -> {

                    headerLayout?.visibility = View.INVISIBLE
                    actionsLayout?.visibility = View.VISIBLE

                }

            }
        }

    }

    private fun advanceAfterAnswer(skipCount: Int) {

        // Passes the number straight to the view model; the colour runnables give it the
        // question's right answer index after a wrong choice.
        viewModel.advance(skipCount)

    }

    internal fun resetStateOf() {

        // Clears only the tap count, leaving the drag state alone, unlike resetState.
        progress = 0

    }

    private fun setAnswerTakenOf(question: QuestionBodyMultiple, questions: ArrayList<*>?) {

        multipleBinding?.run {

            // Card n reports answer n − 1, from cardOne as 0 to cardFour as 3, the same index its
            // colour runnable compares with question.answer.
            cardOne?.setOnClickListener(
                RatingZeroClickListener(/* activity = */ this@UnitVideoActivity,
                    question = question, questions = questions
                )
            )

            cardTwo?.setOnClickListener(
                RatingOneClickListener(/* activity = */ this@UnitVideoActivity,
                    question = question, questions = questions
                )
            )

            cardThree?.setOnClickListener(
                RatingTwoClickListener(/* activity = */ this@UnitVideoActivity,
                    question = question, questions = questions
                )
            )

            cardFour?.setOnClickListener(
                RatingThreeClickListener(/* activity = */ this@UnitVideoActivity,
                    question = question, questions = questions
                )
            )

        }

    }

    private fun setButtonsOfMultiple() {

        multipleBinding?.run {

            // All four cards go back to white, undoing the green, red or pending colour of the
            // last answer.
            cardOne?.setCardBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
            cardTwo?.setCardBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
            cardThree?.setCardBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
            cardFour?.setCardBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))

        }

    }

    // Returns false while a previous swipe answer is still being handled
    private fun tryConsumeTapOf(): Boolean {

        // Example: two quick taps on the true button; the first locks and counts, the second
        // returns false and is dropped until the advance runnable unlocks 2000 ms later.
        if (isTapLocked == true) {
            return false
        }

        isTapLocked = true

        // The lock is held until the 2000 ms advance posted by the swipe listeners runs.

        progress++

        return true

    }

    /**
     * Answers the top card of the stack with false.
     */
    class DislikeClickListener(
            val activity: UnitVideoActivity,
            val questions: ArrayList<QuestionBodyCorrect>,
            val manager: CardStackLayoutManager,
            val nextQuestions: ArrayList<*>?
            ) : View.OnClickListener {

        override fun onClick(view: View?) {

            if (activity.tryConsumeTapOf() == false) {
                return
            }

            activity.viewModel.collectAnswer(
                    questionId = questions?.get(manager.topPosition)?.id!!,
                    answer = false.toString()
            )

            // Feedback is positive when the card's right answer is false; a null answer fails the
            // assertion.
            activity.showFeedbackOf(like = questions[manager.topPosition].answer!! != true)

            activity.uiHandler.postDelayed(DislikeAdvanceRunnable(this), 2000)

        }

    }

    /**
     * Runs 2000 ms after a false tap, and unlocks taps before anything else.
     */
    class DislikeAdvanceRunnable(private val listener: DislikeClickListener) : Runnable {
        override fun run() {

            listener.activity.isTapLocked = false

            // the last card was answered: move on to the following questions
            if (listener.manager.topPosition + 1 == listener.questions.size) {
                listener.activity.resetStateOf()

                listener.activity.showQuestionListOf(listener.nextQuestions)

            } else {
                listener.activity.correctBinding?.cardStackView?.swipe()
                listener.activity.correctBinding?.loadingBar?.progress = listener.activity.progress
            }

        }
    }

    /**
     * Answers the top card of the stack with true.
     */
    class LikeClickListener(
            val activity: UnitVideoActivity,
            val questions: ArrayList<QuestionBodyCorrect>,
            val manager: CardStackLayoutManager,
            val nextQuestions: ArrayList<*>?
    ) : View.OnClickListener {

        override fun onClick(view: View?) {

            if (activity.tryConsumeTapOf() == false) {
                return
            }

            activity.viewModel.collectAnswer(
                    questionId = questions?.get(manager.topPosition)?.id!!,
                    answer = true.toString()
            )

            // Feedback is positive when the card's right answer is true; a null answer fails the
            // assertion.
            activity.showFeedbackOf(like = questions[manager.topPosition].answer!! == true)

            activity.uiHandler.postDelayed(LikeAdvanceRunnable(this), 2000)

        }

    }

    /**
     * Runs 2000 ms after a true tap: unlocks taps, then swipes to the next card or, after the last
     * card, passes nextQuestions on.
     */
    class LikeAdvanceRunnable(private val listener: LikeClickListener) : Runnable {
        override fun run() {

            listener.activity.isTapLocked = false

            // the last card was answered: move on to the following questions
            if (listener.manager.topPosition + 1 == listener.questions.size) {
                listener.activity.resetStateOf()

                listener.activity.showQuestionListOf(listener.nextQuestions)

            } else {
                listener.activity.correctBinding?.cardStackView?.swipe()
                listener.activity.correctBinding?.loadingBar?.progress = listener.activity.progress
            }

        }
    }

    /**
     * Handles a tap on cardFour, the choice with index 3.
     */
    class RatingThreeClickListener(
            val activity: UnitVideoActivity,
            val question: QuestionBodyMultiple,
            val questions: ArrayList<*>?
    ) : View.OnClickListener {

        override fun onClick(view: View?) {

            if (activity.isTapLocked) return

            // Sets the lock directly instead of through tryConsumeTapOf, so progress is not
            // incremented. The lock stays set until the finish runnable clears it at 2800 ms.
            activity.isTapLocked = true

            // The choice is recorded at once; judging and moving on wait for the two timers.
            activity.viewModel.collectAnswer(
                    questionId = question.id,
                    answer = 3.toString()
            )

            // cardFour and its label take the pending colours until the colour runnable judges the
            // choice.
            activity.multipleBinding?.cardFour?.setCardBackgroundColor(
                    ContextCompat.getColor(
                    /* context = */ activity.applicationContext,
                    /* id = */ R.color.pending_choice_violet
                    )
            )

            activity.multipleBinding?.labelFour?.setTextColor(
                    ContextCompat.getColor(
                    /* context = */ activity,
                    /* id = */ R.color.pending_choice_text_blue
                    )
            )

            // Judgement at 2000 ms and the next question at 2800 ms, both tied to this listener's
            // question and rest.
            activity.uiHandler.postDelayed(
                    RatingThreeColorRunnable(this),
                    2000
            )

            activity.uiHandler.postDelayed(
                    RatingThreeFinishRunnable(this),
                    2800
            )

        }

    }

    /**
     * At 2000 ms: green when the right answer is 3 and nothing more; otherwise red, and the view
     * model is told to advance by the right answer's index. Example: a right answer of 1 gives
     * advanceAfterAnswer(1).
     */
    class RatingThreeColorRunnable(private val listener: RatingThreeClickListener) : Runnable {
        override fun run() {
            if (listener.question.answer?.toInt() == 3) {
                listener.activity.multipleBinding?.cardFour?.setCardBackgroundColor(
                                        ContextCompat.getColor(
                        /* context = */ listener.activity.applicationContext,
                        /* id = */ R.color.correct_choice_green
                        )
                        )

                return
            }

            listener.activity.multipleBinding?.cardFour?.setCardBackgroundColor(
                            ContextCompat.getColor(
                    /* context = */ listener.activity.applicationContext,
                    /* id = */ R.color.wrong_choice_red
                    )
                    )

            // A wrong choice needs question.answer to be non-null here, or the assertion fails.
            listener.activity.advanceAfterAnswer(skipCount = listener.question.answer?.toInt()!!)

        }
    }

    /**
     * At 2800 ms, after both a right and a wrong choice.
     */
    class RatingThreeFinishRunnable(private val listener: RatingThreeClickListener) : Runnable {
        override fun run() {

            // The finish runnable also runs after a correct choice. It shows the questions after the
            // answered one, or ends the group.
            listener.activity.resetStateOf()

            listener.activity.showQuestionListOf(listener.questions)

            // Taps are unlocked only after the next question's listeners are in place.
            listener.activity.isTapLocked = false

        }
    }

    /**
     * Handles a tap on cardThree, the choice with index 2.
     */
    class RatingTwoClickListener(
            val activity: UnitVideoActivity,
            val question: QuestionBodyMultiple,
            val questions: ArrayList<*>?
    ) : View.OnClickListener {

        override fun onClick(view: View?) {

            if (activity.isTapLocked) return

            activity.isTapLocked = true

            activity.viewModel.collectAnswer(
                    questionId = question.id,
                    answer = 2.toString()
            )

            // cardThree and labelThree take the pending colours until the judgement at 2000 ms.
            activity.multipleBinding?.cardThree?.setCardBackgroundColor(
                    ContextCompat.getColor(
                    /* context = */ activity.applicationContext,
                    /* id = */ R.color.pending_choice_violet
                    )
            )

            activity.multipleBinding?.labelThree?.setTextColor(
                    ContextCompat.getColor(
                    /* context = */ activity,
                    /* id = */ R.color.pending_choice_text_blue
                    )
            )

            activity.uiHandler.postDelayed(
                    RatingTwoColorRunnable(this),
                    2000
            )

            activity.uiHandler.postDelayed(
                    RatingTwoFinishRunnable(this),
                    2800
            )

        }

    }

    /**
     * At 2000 ms: green when the right answer is 2; otherwise red plus an advance by the right
     * answer's index.
     */
    class RatingTwoColorRunnable(private val listener: RatingTwoClickListener) : Runnable {
        override fun run() {
            if (listener.question.answer?.toInt() == 2) {
                listener.activity.multipleBinding?.cardThree?.setCardBackgroundColor(
                                        ContextCompat.getColor(
                        /* context = */ listener.activity.applicationContext,
                        /* id = */ R.color.correct_choice_green
                        )
                        )

                return
            }

            listener.activity.multipleBinding?.cardThree?.setCardBackgroundColor(
                            ContextCompat.getColor(
                    /* context = */ listener.activity.applicationContext,
                    /* id = */ R.color.wrong_choice_red
                    )
                    )

            listener.activity.advanceAfterAnswer(skipCount = listener.question.answer?.toInt()!!)

        }
    }

    /**
     * At 2800 ms: clears the tap count, shows the rest or closes the view when it is empty, then
     * unlocks taps.
     */
    class RatingTwoFinishRunnable(private val listener: RatingTwoClickListener) : Runnable {
        override fun run() {

            listener.activity.resetStateOf()

            listener.activity.showQuestionListOf(listener.questions)

            listener.activity.isTapLocked = false

        }
    }

    /**
     * Handles a tap on cardTwo, the choice with index 1.
     */
    class RatingOneClickListener(
            val activity: UnitVideoActivity,
            val question: QuestionBodyMultiple,
            val questions: ArrayList<*>?
    ) : View.OnClickListener {

        override fun onClick(view: View?) {

            if (activity.isTapLocked) return

            activity.isTapLocked = true

            activity.viewModel.collectAnswer(
                    questionId = question.id,
                    answer = 1.toString()
            )

            // cardTwo and labelTwo take the pending colours until the judgement at 2000 ms.
            activity.multipleBinding?.cardTwo?.setCardBackgroundColor(
                    ContextCompat.getColor(
                    /* context = */ activity.applicationContext,
                    /* id = */ R.color.pending_choice_violet
                    )
            )

            activity.multipleBinding?.labelTwo?.setTextColor(
                    ContextCompat.getColor(
                    /* context = */ activity,
                    /* id = */ R.color.pending_choice_text_blue
                    )
            )

            activity.uiHandler.postDelayed(
                    RatingOneColorRunnable(this),
                    2000
            )

            activity.uiHandler.postDelayed(
                    RatingOneFinishRunnable(this),
                    2800
            )

        }

    }

    /**
     * At 2000 ms: green when the right answer is 1; otherwise red plus an advance by the right
     * answer's index, for example 3 when the right choice was cardFour.
     */
    class RatingOneColorRunnable(private val listener: RatingOneClickListener) : Runnable {
        override fun run() {
            if (listener.question.answer?.toInt() == 1) {
                listener.activity.multipleBinding?.cardTwo?.setCardBackgroundColor(
                                        ContextCompat.getColor(
                        /* context = */ listener.activity.applicationContext,
                        /* id = */ R.color.correct_choice_green
                        )
                        )

                return
            }

            listener.activity.multipleBinding?.cardTwo?.setCardBackgroundColor(
                            ContextCompat.getColor(
                    /* context = */ listener.activity.applicationContext,
                    /* id = */ R.color.wrong_choice_red
                    )
                    )

            listener.activity.advanceAfterAnswer(skipCount = listener.question.answer?.toInt()!!)

        }
    }

    /**
     * At 2800 ms: clears the tap count, shows the rest or closes the view, then unlocks taps.
     */
    class RatingOneFinishRunnable(private val listener: RatingOneClickListener) : Runnable {
        override fun run() {

            listener.activity.resetStateOf()

            listener.activity.showQuestionListOf(listener.questions)

            listener.activity.isTapLocked = false

        }
    }

    /**
     * Handles a tap on cardOne, the choice with index 0.
     */
    class RatingZeroClickListener(
            val activity: UnitVideoActivity,
            val question: QuestionBodyMultiple,
            val questions: ArrayList<*>?
    ) : View.OnClickListener {

        override fun onClick(view: View?) {

            if (activity.isTapLocked) return

            activity.isTapLocked = true

            activity.viewModel.collectAnswer(
                    questionId = question.id,
                    answer = 0.toString()
            )

            // cardOne and labelOne take the pending colours until the judgement at 2000 ms.
            activity.multipleBinding?.cardOne?.setCardBackgroundColor(
                    ContextCompat.getColor(
                    /* context = */ activity.applicationContext,
                    /* id = */ R.color.pending_choice_violet
                    )
            )

            activity.multipleBinding?.labelOne?.setTextColor(
                    ContextCompat.getColor(
                    /* context = */ activity,
                    /* id = */ R.color.pending_choice_text_blue
                    )
            )

            activity.uiHandler.postDelayed(
                    RatingZeroColorRunnable(this),
                    2000
            )

            activity.uiHandler.postDelayed(
                    RatingZeroFinishRunnable(this),
                    2800
            )

        }

    }

    /**
     * At 2000 ms: green when the right answer is 0; otherwise red plus an advance by the right
     * answer's index.
     */
    class RatingZeroColorRunnable(private val listener: RatingZeroClickListener) : Runnable {
        override fun run() {
            if (listener.question.answer?.toInt() == 0) {
                listener.activity.multipleBinding?.cardOne?.setCardBackgroundColor(
                                        ContextCompat.getColor(
                        /* context = */ listener.activity.applicationContext,
                        /* id = */ R.color.correct_choice_green
                        )
                        )

                return
            }

            listener.activity.multipleBinding?.cardOne?.setCardBackgroundColor(
                            ContextCompat.getColor(
                    /* context = */ listener.activity.applicationContext,
                    /* id = */ R.color.wrong_choice_red
                    )
                    )

            listener.activity.advanceAfterAnswer(skipCount = listener.question.answer?.toInt()!!)

        }
    }

    /**
     * At 2800 ms: clears the tap count, shows the rest or closes the view, then unlocks taps.
     */
    class RatingZeroFinishRunnable(private val listener: RatingZeroClickListener) : Runnable {
        override fun run() {

            listener.activity.resetStateOf()

            listener.activity.showQuestionListOf(listener.questions)

            listener.activity.isTapLocked = false

        }
    }

    /** The drag question's state as TickRunnable, ChildRevealRunnable and ReloadRunnable read and write it. */
    companion object {
        /**
         * Each accessor takes the activity explicitly and reads or writes exactly one of its
         * fields.
         */
        @JvmStatic fun getQuestionIndexLabel(activity: UnitVideoActivity) = activity.questionIndexLabel
        @JvmStatic fun setQuestionIndexLabel(activity: UnitVideoActivity, value: Int) { activity.questionIndexLabel = value }
        @JvmStatic fun getQuestionList(activity: UnitVideoActivity) = activity.questionList
        @JvmStatic fun setSentenceAnswer(activity: UnitVideoActivity, value: String) { activity.sentenceAnswer = value }
        @JvmStatic fun setSpelledWord(activity: UnitVideoActivity, value: String) { activity.spelledWord = value }
        @JvmStatic fun getQuestionType(activity: UnitVideoActivity) = activity.questionType
        @JvmStatic fun getSentenceBinding(activity: UnitVideoActivity) = activity.sentenceBinding
        @JvmStatic fun getSpellingBinding(activity: UnitVideoActivity) = activity.spellingBinding
        @JvmStatic fun setDropLocked(activity: UnitVideoActivity, value: Boolean) { activity.dropLock = value }
        @JvmStatic fun setCorrectCount(activity: UnitVideoActivity, value: Int) { activity.correctCount = value }
        /**
         * getCorrectIndex returns correctCount, the number of tiles placed so far.
         */
        @JvmStatic fun getCorrectIndex(activity: UnitVideoActivity) = activity.correctCount
        /**
         * isDragEnabled and setLastCorrect both work on answerReady.
         */
        @JvmStatic fun isDragEnabled(activity: UnitVideoActivity) = activity.answerReady
        @JvmStatic fun setLastCorrect(activity: UnitVideoActivity, value: Boolean) { activity.answerReady = value }
        @JvmStatic fun isAnswerCorrect(activity: UnitVideoActivity) = activity.answerCorrect
        @JvmStatic fun getDraggedView(activity: UnitVideoActivity) = activity.draggedView
        /**
         * Within this class the only way touchingItem goes back to false, which canGrab needs
         * before another tile can be grabbed.
         */
        @JvmStatic fun setTouchingItem(activity: UnitVideoActivity, value: Boolean) { activity.touchingItem = value }
    }
}
