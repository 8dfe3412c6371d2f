package com.quaribex.android.magister.ui.unit_video.view

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.quaribex.android.magister.R
import com.quaribex.android.magister.binding.CorrectBinding
import com.quaribex.android.magister.binding.MultipleBinding
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuestionBodyCorrect
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuestionBodyMultiple
import com.quaribex.android.magister.ui.unit_video.viewmodel.UnitVideoViewModel
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnitVideoActivity : AppCompatActivity() {

    private val viewModel: UnitVideoViewModel by viewModel()

    private var multipleBinding: MultipleBinding? = null
    private var correctBinding: CorrectBinding? = null
    private var isTapLocked: Boolean = false
    private var progress: Int = 0
    /**
     * Bound to the main looper, so every posted runnable runs on the UI thread. That is why
     * isTapLocked and progress are read and written without synchronization.
     */
    val uiHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Does nothing when the list is null, is empty, or starts with anything other than a
     * QuestionBodyMultiple.
     */
    private fun showQuestionListOf(questions: ArrayList<*>?) {

        val question = questions?.firstOrNull()

        if (question is QuestionBodyMultiple) {

            // Backgrounds go back to white before the new listeners are attached. Label text
            // colours are left as the last tap set them.
            setButtonsOfMultiple()

            setAnswerTakenOf(
                question = question,
                questions = questions
            )

        }

    }

    private fun showFeedbackOf(like: Boolean) {

        // Exactly one of the two message layouts is visible afterwards. INVISIBLE keeps the hidden
        // one's space in the layout. With no correctBinding nothing changes.
        correctBinding?.run {
            when (like) {

                true -> {

                    cardStackMessageCorrectLayout?.visibility = View.VISIBLE
                    cardStackMessageWrongLayout?.visibility = View.INVISIBLE

                }

                false -> {

                    cardStackMessageCorrectLayout?.visibility = View.INVISIBLE
                    cardStackMessageWrongLayout?.visibility = View.VISIBLE

                }

            }
        }

    }

    private fun advanceAfterAnswer(skipCount: Int) {

        viewModel.advance(skipCount)

    }

    /**
     * Only progress is reset. isTapLocked is handled separately by each path.
     */
    private fun resetStateOf() {

        progress = 0

    }

    private fun setAnswerTakenOf(question: QuestionBodyMultiple, questions: ArrayList<*>?) {

        multipleBinding?.run {

            // Card positions map to answer strings: cardOne "0", cardTwo "1", cardThree "2",
            // cardFour "3". All four listeners share the same question and list.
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

            cardOne?.setCardBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
            cardTwo?.setCardBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
            cardThree?.setCardBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
            cardFour?.setCardBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))

        }

    }

    // Returns false while a previous swipe answer is still being handled
    private fun tryConsumeTapOf(): Boolean {

        if (isTapLocked == true) {
            return false
        }

        isTapLocked = true

        // The lock lasts only 250 ms after an accepted tap. It is not tied to the 2000 ms advance
        // posted by the swipe listeners.
        uiHandler.postDelayed({ isTapLocked = false }, 250)

        // Counts accepted taps in this question list. The swipe runnables copy it into the loading
        // bar, and resetStateOf sets it back to 0.
        progress++

        return true

    }

    /**
     * Records the "false" answer for the card currently on top of the stack. It then advances
     * after 2000 ms.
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

            // Correct feedback is shown when the stored answer is false. A null stored answer
            // throws.
            activity.showFeedbackOf(like = questions[manager.topPosition].answer!! != true)

            activity.uiHandler.postDelayed(DislikeAdvanceRunnable(this), 2000)

        }

    }

    /**
     * Reads topPosition when it runs, 2000 ms after the tap, rather than the position that was
     * tapped.
     */
    class DislikeAdvanceRunnable(private val listener: DislikeClickListener) : Runnable {
        override fun run() {

            // the last card was answered: move on to the following questions
            if (listener.manager.topPosition + 1 == listener.questions.size) {
                listener.activity.resetStateOf()

                listener.activity.showQuestionListOf(listener.nextQuestions)

            } else {
                // Swiping moves the next card to the top, and the bar then shows the tap count.
                listener.activity.correctBinding?.cardStackView?.swipe()
                listener.activity.correctBinding?.loadingBar?.progress = listener.activity.progress
            }

        }
    }

    /**
     * Records the "true" answer for the card on top. It mirrors DislikeClickListener except for
     * the answer sent and how feedback is judged.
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

            // Correct feedback is shown only when the stored answer is true. A null stored answer
            // throws.
            activity.showFeedbackOf(like = questions[manager.topPosition].answer!! == true)

            activity.uiHandler.postDelayed(LikeAdvanceRunnable(this), 2000)

        }

    }

    class LikeAdvanceRunnable(private val listener: LikeClickListener) : Runnable {
        override fun run() {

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

    class RatingThreeClickListener(
            val activity: UnitVideoActivity,
            val question: QuestionBodyMultiple,
            val questions: ArrayList<*>?
    ) : View.OnClickListener {

        override fun onClick(view: View?) {

            if (activity.isTapLocked) return

            // Sets the lock directly instead of through tryConsumeTapOf. The 250 ms auto-release
            // never applies, and progress is not incremented. The lock stays set until the finish
            // runnable clears it at 2800 ms.
            activity.isTapLocked = true

            activity.viewModel.collectAnswer(
                    questionId = question.id,
                    answer = 3.toString()
            )

            // The violet background and blue label mark the pending choice until the colour
            // runnable runs.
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

            // At 2000 ms the chosen card turns green or red. At 2800 ms the finish runnable resets
            // the cards, which leaves the result on screen for 800 ms.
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

    class RatingThreeColorRunnable(private val listener: RatingThreeClickListener) : Runnable {
        override fun run() {
            // answer must parse as an integer. A non-numeric value throws NumberFormatException
            // here. A null value is simply not equal to 3, but the `!!` below then throws.
            if (listener.question.answer?.toInt() == 3) {
                listener.activity.multipleBinding?.cardFour?.setCardBackgroundColor(
                                        ContextCompat.getColor(
                        /* context = */ listener.activity.applicationContext,
                        /* id = */ R.color.correct_choice_green
                        )
                        )

                // A correct choice returns before advanceAfterAnswer, so the view model is
                // advanced only after a wrong choice.
                return
            }

            listener.activity.multipleBinding?.cardFour?.setCardBackgroundColor(
                            ContextCompat.getColor(
                    /* context = */ listener.activity.applicationContext,
                    /* id = */ R.color.wrong_choice_red
                    )
                    )

            // skipCount is the correct choice's index, 0 to 3, not the index the user picked.
            listener.activity.advanceAfterAnswer(skipCount = listener.question.answer?.toInt()!!)

        }
    }

    class RatingThreeFinishRunnable(private val listener: RatingThreeClickListener) : Runnable {
        override fun run() {

            // The finish runnable also runs after a correct choice. It redraws the same captured
            // list and rebinds every card to its first element.
            listener.activity.resetStateOf()

            listener.activity.showQuestionListOf(listener.questions)

            // Cleared last, so taps stay blocked until the cards are white again and their
            // listeners are rebound.
            listener.activity.isTapLocked = false

        }
    }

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

    class RatingTwoFinishRunnable(private val listener: RatingTwoClickListener) : Runnable {
        override fun run() {

            listener.activity.resetStateOf()

            listener.activity.showQuestionListOf(listener.questions)

            listener.activity.isTapLocked = false

        }
    }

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

    class RatingOneFinishRunnable(private val listener: RatingOneClickListener) : Runnable {
        override fun run() {

            listener.activity.resetStateOf()

            listener.activity.showQuestionListOf(listener.questions)

            listener.activity.isTapLocked = false

        }
    }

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

    class RatingZeroFinishRunnable(private val listener: RatingZeroClickListener) : Runnable {
        override fun run() {

            listener.activity.resetStateOf()

            listener.activity.showQuestionListOf(listener.questions)

            listener.activity.isTapLocked = false

        }
    }
}
