/*
 * Runs a timed lesson quiz: it loads questions through QuizViewModel, draws each one by type
 * (four-choice cards, a true/false card, sentence word tiles or spelling syllable tiles), saves
 * the answers and ends on a result sheet that can open the next lesson. onCreate parses the lesson
 * from the intent, observeQuiz subscribes to the view model streams, and each SUCCESS question
 * goes through showQuestion into a type-specific builder inside questionRoot. Answers go to
 * viewModel.saveAnswer, and resetQuizState then asks for the next question; DISMISS triggers
 * completeUnit, whose result feeds showResult. isAnswerCorrect locks the current question from its
 * first answer or timeout until showQuestion clears it. One main-looper handler carries the
 * countdown and every delayed step.
 */
package com.quaribex.android.magister.ui.quiz.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quaribex.android.magister.R
import com.quaribex.android.magister.adapter.CardStackAdapter
import com.quaribex.android.magister.binding.CardDetailBinding as MultipleBinding
import com.quaribex.android.magister.binding.CardStackBinding
import com.quaribex.android.magister.binding.DetailLayoutBinding
import com.quaribex.android.magister.binding.MenuLayoutBinding
import com.quaribex.android.magister.binding.RingProgressBinding2
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.Question
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuestionBodyCorrect
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuestionBodyMultiple
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuestionBodySentence
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuestionBodySpelling
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuizCompletedResponse
import com.quaribex.android.magister.data.api.retrofit.model.lesson.LessonResult
import com.quaribex.android.magister.repository.ErrorDialogFactory
import com.quaribex.android.magister.ui.unit_video.view.UnitVideoActivity
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.AnswerTileDrag
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.quaribex.android.magister.ui.quiz.viewmodel.QuizViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Random
import java.util.UUID

/**
 * An activity for taking quizzes.
 */
class QuizActivity : AppCompatActivity(), View.OnTouchListener {
    /**
     * Resolved from Koin on first use and scoped to this activity.
     */
    private val viewModel: QuizViewModel by viewModel()

    /**
     * One Gson instance parses the lesson extra, re-maps question bodies to their concrete classes
     * and serializes the next lesson for the video screen.
     */
    private val gson = Gson()
    /**
     * Parsed from the "lesson" extra. Its id is dereferenced with !! when loading or retrying the
     * quiz, so the extra must be present and carry an id.
     */
    private var lesson: LessonResult? = null
    private var courseName: String? = null
    /**
     * Container that inflateQuestion empties and refills for every question.
     */
    private var questionRoot: LinearLayout? = null
    /**
     * Taken from Question.id, then replaced by the body's own id when the body has one. Drag and
     * true/false answers are saved under it; the choice listeners use the body id directly.
     */
    private var questionId = ""
    /**
     * Expected answer of the current drag question, compared with the built answer by
     * AnswerTileDrag.isRight.
     */
    private var rightAnswer = ""
    /**
     * Seconds shown in the header. observeTimer sets it to 60, secondTicker lowers it and it never
     * goes below 0.
     */
    private var secondsLeft = 0
    /**
     * Work request whose success may still end the current question. resetQuizState clears it, so
     * a late result from an already finished question is ignored.
     */
    private var timerObserved: UUID? = null

    /**
     * Main-looper handler: every delayed task and the ticker run on the UI thread, so the shared
     * flags need no locking.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Set only while a multiple-choice question is shown; inflateQuestion nulls this and the two
     * bindings below, so at most one of them is non-null.
     */
    var multipleAnswersBinding: MultipleBinding? = null
    var sentenceBinding: MenuLayoutBinding? = null
    var spellingBinding: DetailLayoutBinding? = null
    /**
     * Set by the first answer or by the timeout, whether or not that answer is right, and cleared
     * only in showQuestion. It works as the per-question answered lock.
     */
    var isAnswerCorrect = false
    /**
     * Set from AppUtils.isTablet; it decides whether a tile is sized by a percentage of the
     * target's height or of its width.
     */
    var isWideLayout = false
    /**
     * Pixel sizes converted from dp in showSpelling; they bound the random tile offsets inside a
     * drop target.
     */
    var itemSize = 0
    var dropAreaWidth = 0
    var dropAreaHeight = 0
    /**
     * One empty ConstraintLayout per syllable. A tile is placed in the first empty one after a
     * shuffle, so each target holds at most one tile.
     */
    var dragTargets = ArrayList<View>()
    /**
     * Read by canGrab to block grabbing while a tile moves. TileRevealTask and TileHideTask clear
     * it.
     */
    var isAnimating = false
    /**
     * Turns true once every answer slot holds a tile and the answer has been saved.
     */
    var isAnswerComplete = false
    var checkAnswer = false
    var spellingAnswerLength = -1
    var spellingAnswer: String? = ""
    var preloadQuestionCount = 0
    var draggedView: View? = null
    /**
     * Set when a tile is grabbed; while true, canGrab refuses another grab.
     */
    var isDragging = false

    /** Wrong answers a drag question still forgives before the quiz goes on. */
    var questionNumber = 0
    var sentenceAnswer = ""
    /**
     * Comes from Question.type, or "" when that is null. It picks the renderer and the rows that
     * answerSlots reads.
     */
    var questionType = ""
    /**
     * Tiles placed so far on the current drag question; tilePlaced compares it with the slot
     * count.
     */
    var filledCount = 0
    var marginParams: ViewGroup.MarginLayoutParams? = null

    /** Counts the question's minute down on screen; AnswerWorker ends it. */
    private val secondTicker = object : Runnable {
        // The first run is posted at once and lowers 60 to 59 before drawing, so the header starts
        // at 59, not 60.
        override fun run() {
            // At zero the value stays at zero and the ticker keeps redrawing it, until something
            // removes the callback.
            if (secondsLeft > 0) secondsLeft--
            findViewById<TextView>(R.id.activity_unit_quiz_txt_header_sub_title).text =
                "0:" + AppUtils.padTwoDigits(secondsLeft)
            // Reposts itself every second. Only the removeCallbacks calls in observeTimer,
            // resetQuizState and the DISMISS branch stop it, or removeCallbacksAndMessages in
            // onDestroy.
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Reads the lesson JSON and the course name, shows the lesson title and starts the first load.
     * Gson returns null for a missing extra, and the !! on the id then throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unit_quiz)
        lesson = gson.fromJson(intent.getStringExtra("lesson"), LessonResult::class.java)
        courseName = intent.getStringExtra("courseName")
        questionRoot = findViewById(R.id.activity_unit_quiz_ll_vs_root)
        findViewById<TextView>(R.id.activity_unit_quiz_txt_header_title).text = lesson?.title
        // Closing leaves without sending anything, and onDestroy drops the pending tasks.
        findViewById<View>(R.id.activity_unit_quiz_img_close).setOnClickListener { finish() }

        // The listener is registered and the observers are attached before loadQuiz issues the
        // first request.
        viewModel.registerListener()
        observeQuiz()
        viewModel.loadQuiz(lesson?.id!!)
    }

    /**
     * Connects each view model stream to the screen: questions, progress, the completed unit, the
     * next lesson and error dialogs. Retries are matched to the failed call by endpoint string.
     */
    private fun observeQuiz() {
        viewModel.question.observe(this) {
            when (it?.status) {
                // A SUCCESS resource is expected to carry data; the !! throws otherwise.
                ResourceStatus.SUCCESS -> showQuestion(it.data!!)
                // Past the last question: the answers are sent.
                ResourceStatus.DISMISS -> {
                    // Past the last question, the countdown stops and the screen is emptied before
                    // the unit is completed.
                    handler.removeCallbacks(secondTicker)
                    questionRoot?.removeAllViews()
                    viewModel.completeUnit()
                }
                else -> {
                }
            }
        }
        viewModel.progress.observe(this) {
            if (it?.status == ResourceStatus.SUCCESS) {
                // A null progress value shows as 0.
                findViewById<ProgressBar>(R.id.activity_unit_quiz_pb).progress = it.data ?: 0
            }
        }
        viewModel.unitCompleted.observe(this) {
            // showResult fills the bottom sheet from the completion response.
            if (it?.status == ResourceStatus.SUCCESS) showResult(it.data!!)
        }
        viewModel.nextLesson.observe(this) {
            if (it?.status == ResourceStatus.SUCCESS) {
                // The next lesson is passed on as JSON, together with the unchanged course name.
                startActivity(
                    Intent(this, UnitVideoActivity::class.java)
                        .putExtra("lesson", gson.toJson(it.data?.lesson))
                        .putExtra("courseName", courseName)
                )
                // Finishing here means Back does not return to the finished quiz.
                finish()
            }
        }
        viewModel.getDialogEvents().observe(this) {
            when (it?.status) {
                // The dialog type and endpoint must be non-null; a null message becomes "".
                ResourceStatus.SHOW -> ErrorDialogFactory()
                    .createErrorDialog(this, it.dialogType!!, it.endpoint!!, it.message ?: "").show()
                // The endpoint picks which call to repeat. The two exact paths are tested before
                // the suffix rule, and an endpoint that matches none is ignored.
                ResourceStatus.RETRY -> when {
                    it.endpoint == "/v1/lesson/${lesson?.id}/quiz/lesson" -> viewModel.loadQuiz(lesson?.id!!)
                    it.endpoint == "/v1/quiz/lesson/${viewModel.lessonId}" -> viewModel.completeUnit()
                    // The lesson id is cut out of the path: "/v1/lesson/L7/quiz/result" loses its
                    // prefix and becomes "L7/quiz/result", then loses its suffix and becomes "L7".
                    it.endpoint?.endsWith("/quiz/result") == true ->
                        viewModel.loadNextLesson(it.endpoint.removePrefix("/v1/lesson/").removeSuffix("/quiz/result"))
                }
                else -> {
                }
            }
        }
    }

    /** Each question has a minute: when its AnswerWorker has run, the quiz goes on without an answer. */
    private fun observeTimer() {
        // Without a work request id this returns before the countdown is reset or started, so the
        // header keeps its last value.
        val id = viewModel.workRequestId ?: return
        timerObserved = id
        // Each question adds a new observer, and older ones stay attached for the activity's
        // lifetime. The timerObserved == id check turns them into no-ops once a newer question or
        // resetQuizState changes timerObserved.
        WorkManager.getInstance(applicationContext).getWorkInfoByIdLiveData(id).observe(this) { info ->
            if (info?.state == WorkInfo.State.SUCCEEDED && timerObserved == id && !isAnswerCorrect) {
                // Setting the lock first means a tap that arrives during the 600 ms reset delay is
                // ignored.
                isAnswerCorrect = true
                resetQuizState()
            }
        }
        secondsLeft = 60
        // The old callback is removed before posting, so only one ticker chain runs; two chains
        // would count down twice a second.
        handler.removeCallbacks(secondTicker)
        handler.post(secondTicker)
    }

    /**
     * Clears the previous feedback and the answer lock, records the type and id, shows the
     * question number and starts the timer, then hands the body to a renderer.
     */
    private fun showQuestion(question: Question) {
        hideFeedback()
        isAnswerCorrect = false
        questionType = question.type ?: ""
        questionId = question.id ?: ""
        findViewById<TextView>(R.id.activity_unit_quiz_txt_number).text =
            AppUtils.padTwoDigits(viewModel.currentQuestionIndex)
        observeTimer()
        // The body goes back to JSON and is parsed into the class that matches the type. Any type
        // other than MULTIPLE, CORRECT or SENTENCE, "" included, is treated as spelling.
        val json = gson.toJson(question.body)
        when (questionType) {
            "MULTIPLE" -> showMultiple(gson.fromJson(json, QuestionBodyMultiple::class.java))
            "CORRECT" -> showTrueFalse(gson.fromJson(json, QuestionBodyCorrect::class.java))
            "SENTENCE" -> showSentence(gson.fromJson(json, QuestionBodySentence::class.java))
            else -> showSpelling(gson.fromJson(json, QuestionBodySpelling::class.java))
        }
    }

    /**
     * Empties the question area and drops all three bindings, so later handlers only see views of
     * the current question. Inflating with attachToRoot false and then calling addView keeps the
     * root's layout params. questionRoot must already be set by onCreate.
     */
    private fun inflateQuestion(layout: Int): View {
        val root = questionRoot!!
        root.removeAllViews()
        multipleAnswersBinding = null
        sentenceBinding = null
        spellingBinding = null
        val view = layoutInflater.inflate(layout, root, false)
        root.addView(view)
        return view
    }

    private fun showMultiple(question: QuestionBodyMultiple) {
        // Fills the question and up to four choice labels. A missing choice leaves its label
        // without text, but its card can still be tapped.
        val binding = MultipleBinding.bind(inflateQuestion(R.layout.layout_multi_choice))
        multipleAnswersBinding = binding
        questionId = question.id ?: questionId
        binding.labelFive.text = question.title
        listOf(binding.labelOne, binding.labelTwo, binding.labelThree, binding.labelFour).forEachIndexed { index, label ->
            label.text = question.choices?.getOrNull(index)?.title
        }
        // Each card gets its own listener with a fixed index from 0 to 3. That index is the answer
        // saved.
        binding.cardOne.setOnClickListener(FirstAnswerClickListener(question))
        binding.cardTwo.setOnClickListener(SecondAnswerClickListener(question))
        binding.cardThree.setOnClickListener(ThirdAnswerClickListener(question))
        binding.cardFour.setOnClickListener(FourthAnswerClickListener(question))
    }

    private fun showTrueFalse(question: QuestionBodyCorrect) {
        // Shows a single-card stack through CardStackAdapter in "unit_quiz" mode; the two buttons
        // below it give true or false.
        val binding = CardStackBinding.bind(inflateQuestion(R.layout.layout_card_stack))
        questionId = question.id ?: questionId
        val adapter = CardStackAdapter()
        adapter.setMode("unit_quiz")
        adapter.setItems(arrayListOf(question))
        binding.cardStackView.layoutManager = CardStackLayoutManager(this)
        binding.cardStackView.adapter = adapter
        binding.layoutOne.setOnClickListener { answerTrueFalse(question, true) }
        binding.layoutTwo.setOnClickListener { answerTrueFalse(question, false) }
    }

    /**
     * The lock allows one answer. It saves "true" or "false" and shows the verdict. resetQuizState
     * runs after 2000 ms and waits another 600 ms, so the next question comes about 2.6 s after
     * the tap.
     */
    private fun answerTrueFalse(question: QuestionBodyCorrect, answer: Boolean) {
        if (isAnswerCorrect) return
        isAnswerCorrect = true
        viewModel.saveAnswer(questionId, answer.toString())
        showResultFeedback(question.answer == answer)
        handler.postDelayed({ resetQuizState() }, 2000)
    }

    private fun showSentence(question: QuestionBodySentence) {
        // Builds one slot for each word and one draggable tile for each word.
        val binding = MenuLayoutBinding.bind(inflateQuestion(R.layout.layout_menu))
        sentenceBinding = binding
        // Drag state is reset before any tile exists, so counts from an earlier question cannot
        // leak in.
        startDragQuestion(question.id, question.answer ?: "")
        binding.titleText.text = getString(R.string.learn_sentence_title)
        val words = question.words?.map { it.title ?: "" } ?: emptyList()
        addSlots(binding.rightPanel, binding.leftPanel, words.size)
        for (word in words) {
            val tile = AppCompatTextView(this)
            tile.id = View.generateViewId()
            tile.text = word
            tile.background = ContextCompat.getDrawable(this, R.drawable.shape_round_selective_orange)
            tile.setTextColor(ContextCompat.getColor(this, R.color.primary_text_color))
            tile.setTextAppearance(R.style.TextAppearance_AppCompat_Medium)
            tile.maxLines = 1
            // Padding and margins are in raw pixels, not dp.
            tile.setPadding(16, 12, 16, 12)
            tile.setOnTouchListener(this)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(8, 0, 8, 8)
            tile.layoutParams = params
            (if (tile.id % 2 == 0) binding.sideBar else binding.actionBar).addView(tile)
        }
    }

    private fun showSpelling(question: QuestionBodySpelling) {
        // Builds one slot, one empty 96 dp drop target and one tile for each syllable. Each tile
        // gets a random offset and goes into a random empty target.
        val binding = DetailLayoutBinding.bind(inflateQuestion(R.layout.layout_detail))
        spellingBinding = binding
        startDragQuestion(question.id, question.answer ?: "")
        binding.titleText.text = question.title
        val syllables = question.syllables?.map { it.title ?: "" } ?: emptyList()
        addSlots(binding.rightColumn, binding.leftColumn, syllables.size)
        val targetSize = AppUtils.dpToPx(this, 96f).toInt()
        dropAreaWidth = targetSize
        dropAreaHeight = targetSize
        itemSize = AppUtils.dpToPx(this, 48f).toInt()
        isWideLayout = AppUtils.isTablet(this)
        dragTargets = ArrayList()
        for (index in syllables.indices) {
            val target = ConstraintLayout(this)
            target.layoutParams = LinearLayout.LayoutParams(targetSize, targetSize)
            binding.bottomRow.addView(target)
            dragTargets.add(target)
        }
        for (syllable in syllables) {
            val tile = AppCompatTextView(this)
            tile.id = View.generateViewId()
            tile.text = syllable
            tile.gravity = Gravity.CENTER
            tile.background = ContextCompat.getDrawable(this, R.drawable.shape_cardy_gray)
            tile.elevation = 8f
            TextViewCompat.setTextAppearance(tile, R.style.TextAppearance_AppCompat_Small)
            tile.setOnTouchListener(this)
            val params = ConstraintLayout.LayoutParams(0, 0)
            params.dimensionRatio = "1:1"
            if (isWideLayout) params.matchConstraintPercentHeight = 0.65f else params.matchConstraintPercentWidth = 0.65f
            params.matchConstraintMaxHeight = AppUtils.dpToPx(this, 100f).toInt()
            params.matchConstraintMaxWidth = AppUtils.dpToPx(this, 100f).toInt()
            tile.layoutParams = params
            // The offset range is the target size minus 0.65 of itemSize. At a density of 2 that
            // is 192 − 62.4, truncated to 129, so nextInt gives 0 to 128 pixels.
            tile.x = Random().nextInt((dropAreaWidth - (itemSize * 0.65)).toInt()).toFloat()
            tile.y = Random().nextInt((dropAreaHeight - (itemSize * 0.65)).toInt()).toFloat()
            // Targets equal syllables in number, so first() always finds an empty target here.
            dragTargets.shuffle()
            (dragTargets.first { (it as ConstraintLayout).childCount == 0 } as ConstraintLayout).addView(tile)
        }
    }

    /**
     * Resets the per-question drag state; both renderers call it before they build any tiles.
     */
    private fun startDragQuestion(id: String?, answer: String) {
        questionId = id ?: questionId
        rightAnswer = answer
        questionNumber = 1
        filledCount = 0
        sentenceAnswer = ""
        spellingAnswer = ""
        isAnswerComplete = false
    }

    /** Empty answer slots, up to seven a row: the first row, then the second. */
    private fun addSlots(firstRow: LinearLayout, secondRow: LinearLayout, count: Int) {
        // Slots at index 0 to 6 go to the first row and all the rest to the second; 10 slots give
        // 7 and 3. Width 0 with weight 1 makes each row share its width equally among its slots.
        for (index in 0 until count) {
            val slot = LinearLayout(this)
            slot.orientation = LinearLayout.VERTICAL
            slot.gravity = Gravity.CENTER
            slot.layoutParams = LinearLayout.LayoutParams(0, resources.getDimension(R.dimen.action_bar_item_size).toInt(), 1f)
            val holder = LinearLayout(this)
            holder.background = ContextCompat.getDrawable(this, R.drawable.shape_enabled_field_lime)
            holder.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            slot.addView(holder)
            (if (index < 7) firstRow else secondRow).addView(slot)
        }
    }

    /**
     * Returns the slots of the first row, then those of the second, the same order in which
     * addSlots added them. Other question types return an empty list.
     */
    private fun answerSlots(): List<LinearLayout> {
        val rows = when (questionType) {
            "SENTENCE" -> listOfNotNull(sentenceBinding?.rightPanel, sentenceBinding?.leftPanel)
            "SPELLING" -> listOfNotNull(spellingBinding?.rightColumn, spellingBinding?.leftColumn)
            else -> emptyList()
        }
        // Every child of these rows is built by addSlots as a LinearLayout, so the cast holds.
        return rows.flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) as LinearLayout } }
    }

    /**
     * Drags a tile into a slot; with every slot filled the answer is checked, and after each
     * release QuizTickRunnable shows the outcome.
     */
    private val tileDrag = AnswerTileDrag(
        slots = ::answerSlots,
        canGrab = { !isAnimating && !isDragging },
        onGrab = {
            isDragging = true
            draggedView = it
        },
        onPlaced = ::tilePlaced,
        onRelease = { handler.post(com.quaribex.android.magister.ui.quiz.view.QuizTickRunnable(this)) }
    )

    /**
     * Every tile registers the activity as its touch listener, and the gesture goes straight to
     * tileDrag.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean = tileDrag.onTouch(view, event)

    /**
     * Each placement counts once. When the count reaches the slot total (the fifth tile for five
     * words), the answer is built, checked and saved.
     */
    private fun tilePlaced() {
        filledCount++
        if (filledCount >= answerSlots().size) {
            // Only SPELLING builds a spelling answer; any other type here is treated as a
            // sentence.
            val spelling = questionType == "SPELLING"
            val answer = tileDrag.answer(spelling)
            if (spelling) spellingAnswer = answer else sentenceAnswer = answer
            checkAnswer = AnswerTileDrag.isRight(answer, rightAnswer, spelling)
            // The built answer is saved even when it is wrong; checkAnswer keeps the verdict.
            viewModel.saveAnswer(questionId, answer)
            isAnswerComplete = true
        }
    }

    /** Shows whether the answer was right over the question. */
    fun showResultFeedback(correct: Boolean) {
        // Colors the overlay green or red and sets its text. hideFeedback hides it again, in
        // showQuestion and in resetQuizState's delayed step.
        val dialog = findViewById<View>(R.id.activity_unit_quiz_cl_correct_incorrect_dialog_root)
        findViewById<View>(R.id.activity_unit_quiz_cl_correct_incorrect_dialog).setBackgroundColor(
            ContextCompat.getColor(this, if (correct) R.color.correct_choice_green else R.color.wrong_choice_red)
        )
        findViewById<TextView>(R.id.activity_unit_quiz_txt_correct_incorrect_dialog).text =
            if (correct) "Right!" else "Wrong!"
        dialog.visibility = View.VISIBLE
    }

    private fun hideFeedback() {
        findViewById<View>(R.id.activity_unit_quiz_cl_correct_incorrect_dialog_root).visibility = View.GONE
    }

    /** Marks the right choice after a wrong pick. */
    fun highlightResultCard(answer: Number) {
        // Does nothing unless a choice question is shown; an index outside 0 to 3 is ignored by
        // getOrNull.
        val cards = multipleAnswersBinding?.let { listOf(it.cardOne, it.cardTwo, it.cardThree, it.cardFour) } ?: return
        cards.getOrNull(answer.toInt())?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.correct_choice_green))
    }

    /**
     * The question on screen is done: the next one follows once the tiles sent back by
     * ShowTilesRunnable have moved.
     */
    fun resetQuizState() {
        // Stops the countdown at once and stops tracking the timer, so a late success is ignored.
        // The next question is requested 600 ms later, and isAnswerCorrect stays set until
        // showQuestion runs.
        handler.removeCallbacks(secondTicker)
        timerObserved = null
        handler.postDelayed({
            hideFeedback()
            viewModel.showNextQuestion()
        }, 600)
    }

    /** Sends a spelling tile from an answer column back to a random empty drag target. */
    internal fun detachTileFromParent(tile: View, container: LinearLayout, parentView: View, showTiles: ShowTilesRunnable) {
        // Runs synchronously on the caller's thread and posts nothing.
        ScatterTileRunnable(tile, container, parentView, showTiles).run()
    }

    /**
     * Fills the result sheet: counts, percentage ring, lesson number and title, status and
     * message.
     */
    private fun showResult(result: QuizCompletedResponse) {
        val sheet = RingProgressBinding2.bind(findViewById(R.id.inc_activity_unit_quiz_bottom_sheet))
        val total = result.total_questions?.toInt() ?: 0
        val correct = result.correct_answers?.toInt() ?: 0
        // Integer division rounds down: 7 right of 9 gives 700 / 9 = 77. A total of 0 gives 0,
        // which avoids dividing by zero.
        val percent = if (total == 0) 0 else correct * 100 / total
        sheet.valueText1.text = total.toString()
        sheet.valueText2.text = correct.toString()
        sheet.valueText3.text = (result.incorrect_answers?.toInt() ?: 0).toString()
        sheet.valueText4.text = "$percent%"
        sheet.progressRing.percent = percent.toFloat()
        // Only the exact status "PASSED" gets the passed color; both ends of the ring gradient use
        // the same color.
        val color = ContextCompat.getColor(this, if (result.status == "PASSED") R.color.quiz_result_passed else R.color.quiz_result_not_passed)
        sheet.progressRing.fgColorStart = color
        sheet.progressRing.fgColorEnd = color
        sheet.valueText5.text = AppUtils.padTwoDigits(lesson?.orderNumber?.toInt() ?: 0)
        sheet.valueText6.text = lesson?.title
        sheet.valueText8.text = result.status
        sheet.valueText9.text = result.message
        val nextLessonId = result.next_lesson_id ?: ""
        sheet.primaryButton.text = "Next lesson"
        // With no next lesson id the button is hidden; its listener is set anyway.
        sheet.primaryButton.visibility = if (nextLessonId.isEmpty()) View.GONE else View.VISIBLE
        sheet.primaryButton.setOnClickListener { viewModel.loadNextLesson(nextLessonId) }
        sheet.secondaryButton.text = "Back to lessons"
        sheet.secondaryButton.setOnClickListener { finish() }
        sheet.panelOne.setOnClickListener { finish() }
        sheet.panelSeven.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Drops the ticker and every pending delayed task, so none of them touches views of a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * An `onClickListener` to listen for presses of the first answer.
     */
    private inner class FirstAnswerClickListener(
            private val question: QuestionBodyMultiple
    ) : android.view.View.OnClickListener {
        /**
         * The task to:
         *  - Reveal the correct answer
         */
        private inner class FirstAnswerHighlightTask : Runnable {
            /**
             * Runs 2000 ms after the tap: the chosen card turns green if index 0 was right;
             * otherwise it turns red and the right card is marked. A null answer reaches the !!
             * and throws.
             */
            override fun run() {
                if (question.answer?.toInt() == 0) {
                    // User is correct
                    multipleAnswersBinding?.cardOne?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.correct_choice_green))
                } else {
                    // User is wrong
                    multipleAnswersBinding?.cardOne?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.red))
                    highlightResultCard(question.answer!!)
                }
            }
        }

        /**
         * The task to:
         *  - Reset the quiz state
         */
        private inner class FirstAnswerResetTask : Runnable {
            override fun run() {
                // The flag stays set until showQuestion clears it for the next question, so no
                // tap is accepted against the old state.
                resetQuizState()
            }
        }

        // A single isAnswerCorrect flag is shared by all four answer listeners, so the first tap
        // on any card locks out every other card until showQuestion clears it.
        override fun onClick(view: android.view.View) {
            if (!isAnswerCorrect) {
                // Set before anything is posted, so a second tap before the next question is
                // shown is ignored and no second answer is saved.
                isAnswerCorrect = true
                // Saved under the body's id, not the questionId field.
                viewModel.saveAnswer(question.id, 0.toString())

                // Highlight the chosen answer
                multipleAnswersBinding?.cardOne?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.choice_icon_yellow))
                // The yellow mark shows the pick until the highlight task runs.
                multipleAnswersBinding?.labelOne?.setTextColor(ContextCompat.getColor(this@QuizActivity, R.color.text_label))

                // Set the runnable
                handler.postDelayed(FirstAnswerHighlightTask(), 2000)
                // The reset runs at 2800 ms and adds its own 600 ms, so the next question appears
                // 3400 ms after the tap.
                handler.postDelayed(FirstAnswerResetTask(), 2800)
            }
        }
    }

    /**
     * An `onClickListener` to listen for presses of the second answer.
     */
    private inner class SecondAnswerClickListener(
            private val question: QuestionBodyMultiple
    ) : android.view.View.OnClickListener {
        /**
         * The task to:
         *  - Reveal the correct answer
         */
        private inner class SecondAnswerHighlightTask : Runnable {
            override fun run() {
                // Same logic as the first card, with index 1 as the right answer.
                if (question.answer?.toInt() == 1) {
                    // User is correct
                    multipleAnswersBinding?.cardTwo?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.correct_choice_green))
                } else {
                    // User is wrong
                    multipleAnswersBinding?.cardTwo?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.red))
                    highlightResultCard(question.answer!!)
                }
            }
        }

        /**
         * The task to:
         *  - Reset the quiz state
         */
        private inner class SecondAnswerResetTask : Runnable {
            override fun run() {
                resetQuizState()
            }
        }

        override fun onClick(view: android.view.View) {
            if (!isAnswerCorrect) {
                isAnswerCorrect = true
                // Index 1 is saved as the string "1".
                viewModel.saveAnswer(question.id, 1.toString())

                // Highlight the chosen answer
                multipleAnswersBinding?.cardTwo?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.choice_icon_yellow))
                multipleAnswersBinding?.labelTwo?.setTextColor(ContextCompat.getColor(this@QuizActivity, R.color.text_label))

                // Set the runnable
                handler.postDelayed(SecondAnswerHighlightTask(), 2000)
                // Same timing: highlight at 2000 ms, next question at 3400 ms.
                handler.postDelayed(SecondAnswerResetTask(), 2800)
            }
        }
    }

    /**
     * An `onClickListener` to listen for presses of the third answer.
     */
    private inner class ThirdAnswerClickListener(
            private val question: QuestionBodyMultiple
    ) : android.view.View.OnClickListener {
        /**
         * The task to:
         *  - Reveal the correct answer
         */
        private inner class ThirdAnswerHighlightTask : Runnable {
            override fun run() {
                // Index 2 counts as right here.
                if (question.answer?.toInt() == 2) {
                    // User is correct
                    multipleAnswersBinding?.cardThree?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.correct_choice_green))
                } else {
                    // User is wrong
                    multipleAnswersBinding?.cardThree?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.red))
                    highlightResultCard(question.answer!!)
                }
            }
        }

        /**
         * The task to:
         *  - Reset the quiz state
         */
        private inner class ThirdAnswerResetTask : Runnable {
            override fun run() {
                resetQuizState()
            }
        }

        override fun onClick(view: android.view.View) {
            if (!isAnswerCorrect) {
                isAnswerCorrect = true
                viewModel.saveAnswer(question.id, 2.toString())

                // Highlight the chosen answer
                multipleAnswersBinding?.cardThree?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.choice_icon_yellow))
                multipleAnswersBinding?.labelThree?.setTextColor(ContextCompat.getColor(this@QuizActivity, R.color.text_label))

                // Set the runnable
                handler.postDelayed(ThirdAnswerHighlightTask(), 2000)
                // The next question comes 3400 ms after the tap, as for the other cards.
                handler.postDelayed(ThirdAnswerResetTask(), 2800)
            }
        }
    }

    /**
     * An `onClickListener` to listen for presses of the fourth answer.
     */
    private inner class FourthAnswerClickListener(
            private val question: QuestionBodyMultiple
    ) : android.view.View.OnClickListener {
        /**
         * The task to:
         *  - Reveal the correct answer
         */
        private inner class FourthAnswerHighlightTask : Runnable {
            override fun run() {
                // Index 3 counts as right here.
                if (question.answer?.toInt() == 3) {
                    // User is correct
                    multipleAnswersBinding?.cardFour?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.correct_choice_green))
                } else {
                    // User is wrong
                    multipleAnswersBinding?.cardFour?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.red))
                    highlightResultCard(question.answer!!)
                }
            }
        }

        /**
         * The task to:
         *  - Reset the quiz state
         */
        private inner class FourthAnswerResetTask : Runnable {
            override fun run() {
                resetQuizState()
            }
        }

        override fun onClick(view: android.view.View) {
            if (!isAnswerCorrect) {
                isAnswerCorrect = true
                viewModel.saveAnswer(question.id, 3.toString())

                // Highlight the chosen answer
                multipleAnswersBinding?.cardFour?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.choice_icon_yellow))
                multipleAnswersBinding?.labelFour?.setTextColor(ContextCompat.getColor(this@QuizActivity, R.color.text_label))

                // Set the runnable
                handler.postDelayed(FourthAnswerHighlightTask(), 2000)
                // As for the other cards: highlight at 2000 ms, reset at 2800 ms.
                handler.postDelayed(FourthAnswerResetTask(), 2800)
            }
        }
    }

    /**
     * A `TypeToken` to help the JSON serializer work on the list of possible answers.
     */
    private class AnswerListTypeToken : TypeToken<List<QuestionBodyCorrect>>()

    /**
     * Groups the tasks that run after a tile is released.
     */
    private inner class QuizTickRunnable {
        private inner class QuestionResetTask : Runnable {
            override fun run() {
                // Moves on to the next question with the usual 600 ms delay.
                resetQuizState()
            }
        }

        /**
         * Holds the tasks that move a tile back into the drop area and clear isAnimating.
         */
        private inner class ShowTilesRunnable {
            /**
             * Moves a tile out of its answer slot and back into an empty drop target, with the
             * same sizing and random offset rules as showSpelling.
             */
            private inner class TileAttachTask(
                    /**
                     * The tile view.
                     */
                    private val view: android.view.View,
                    /**
                     * The header layout view.
                     */
                    private val headerLayout: LinearLayout,
                    /**
                     * The container holding the tile.
                     */
                    private val tileContainer: android.view.View
            ) : Runnable {
                /**
                 * Each slot gets a seventh of the footer's measured width, so 700 px gives 100 px.
                 * spellingBinding must be set and the footer measured, or the !! throws.
                 */
                override fun run() {
                    // Remove the tile from their previous layout
                    val tileSize = spellingBinding?.footerLayout?.measuredWidth!! / 7
                    val params = android.widget.LinearLayout.LayoutParams(tileSize, android.widget.LinearLayout.LayoutParams.MATCH_PARENT)
                    (view.parent as android.widget.LinearLayout).layoutParams = params
                    (view.parent as android.widget.LinearLayout).addView(headerLayout)
                    (tileContainer as android.widget.LinearLayout).removeView(view)

                    // Set its background
                    view.background = ContextCompat.getDrawable(this@QuizActivity, R.drawable.shape_oval)

                    // Set its top z-index
                    view.elevation = 8f
                    view.setTop(0)
                    view.setLeft(0)
                    TextViewCompat.setTextAppearance(view as TextView, 1)
                    // The later style call is the one left on the tile.
                    TextViewCompat.setTextAppearance(view, R.style.textStyleButtonTitle_Small)

                    // Set its touch listener
                    view.setOnTouchListener(this@QuizActivity)

                    // Set its randomized position
                    val params2 = ConstraintLayout.LayoutParams(0, 0)
                            .apply {
                                this.dimensionRatio = "1:1"
                                if (isWideLayout) this.matchConstraintPercentHeight = 0.65f
                                else this.matchConstraintPercentWidth = 0.65f
                                this.matchConstraintMaxHeight = com.quaribex.android.magister.utils.AppUtils.dpToPx(this@QuizActivity, 100f).toInt()
                                this.matchConstraintMaxWidth = com.quaribex.android.magister.utils.AppUtils.dpToPx(this@QuizActivity, 100f).toInt()
                            }
                    view.layoutParams = params2
                    // Uses the same offset range as showSpelling, so a returned tile lands like a
                    // freshly dealt one.
                    view.x = Random().nextInt((dropAreaWidth - (itemSize * 0.65)).toInt()).toFloat()
                    view.y = Random().nextInt((dropAreaHeight - (itemSize * 0.65)).toInt()).toFloat()

                    // Place it into a random empty drop area
                    dragTargets.shuffle()
                    // If no target is empty, the loop ends without adding the tile, and the tile
                    // stays off screen.
                    for (targetView in dragTargets) {
                        val target = targetView as ConstraintLayout
                        if (target.childCount == 0) {
                            target.addView(view)
                            break
                        }
                    }
                }
            }

            /**
             * The task to:
             *  - Mark the tile animation as finished
             */
            private inner class TileRevealTask(
                    /**
                     * The tile view.
                     */
                    private val view: android.view.View
            ) : Runnable {
                override fun run() {
                    // Clearing the flag lets canGrab accept the next grab.
                    isAnimating = false
                }
            }

            /**
             * The task to:
             *  - Mark the tile animation as finished
             */
            private inner class TileHideTask(
                    /**
                     * The tile view.
                     */
                    private val view: android.view.View
            ) : Runnable {
                override fun run() {
                    // Clears the flag the same way after a hide, so grabbing is allowed again.
                    isAnimating = false
                }
            }
        }
    }
}
