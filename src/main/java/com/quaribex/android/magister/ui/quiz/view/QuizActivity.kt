package com.quaribex.android.magister.ui.quiz.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.gson.reflect.TypeToken
import com.quaribex.android.magister.R
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuestionBodyCorrect
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuestionBodyMultiple
import com.quaribex.android.magister.ui.quiz.viewmodel.QuizViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Random

/**
 * An activity for taking quizzes.
 */
class QuizActivity : AppCompatActivity(), View.OnTouchListener {
    private val viewModel: QuizViewModel by viewModel()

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
            override fun run() {
                // A null answer fails this check, takes the wrong branch and then throws at the !!
                // below, so answer must be set for multiple-choice questions.
                if (question.answer == 0) {
                    // User is correct
                    multipleAnswersBinding?.cardOne?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.white))
                } else {
                    // User is wrong
                    multipleAnswersBinding?.cardOne?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.red))
                    // The correct card is only highlighted when the user's pick was wrong.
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
                // The quiz state is reset before the flag is cleared, so no tap is accepted
                // against the old state.
                resetQuizState()
                isAnswerCorrect = false
            }
        }

        // A single isAnswerCorrect flag is shared by all four answer listeners, so the first tap
        // on any card locks out every other card until a reset task clears it.
        override fun onClick(view: android.view.View) {
            if (!isAnswerCorrect) {
                // Set before anything is posted, so a second tap before the 2800 ms reset is
                // ignored and no second answer is saved.
                isAnswerCorrect = true
                // The answer is saved as the card's zero-based index in text form, here "0".
                viewModel.saveAnswer(question.id, 0.toString())

                // Highlight the chosen answer
                multipleAnswersBinding?.cardOne?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.choice_icon_yellow))
                multipleAnswersBinding?.labelOne?.setTextColor(ContextCompat.getColor(this@QuizActivity, R.color.text_label))

                // Set the runnable
                handler.postDelayed(FirstAnswerHighlightTask(), 2000)
                // The result shows at 2000 ms and the reset runs at 2800 ms, so the outcome stays
                // visible for 800 ms before the quiz state is reset.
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
                // Same rule as the first card, with index 1.
                if (question.answer == 1) {
                    // User is correct
                    multipleAnswersBinding?.cardTwo?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.white))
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
                isAnswerCorrect = false
            }
        }

        override fun onClick(view: android.view.View) {
            if (!isAnswerCorrect) {
                isAnswerCorrect = true
                viewModel.saveAnswer(question.id, 1.toString())

                // Highlight the chosen answer
                multipleAnswersBinding?.cardTwo?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.choice_icon_yellow))
                multipleAnswersBinding?.labelTwo?.setTextColor(ContextCompat.getColor(this@QuizActivity, R.color.text_label))

                // Set the runnable
                handler.postDelayed(SecondAnswerHighlightTask(), 2000)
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
                // Same rule as the first card, with index 2.
                if (question.answer == 2) {
                    // User is correct
                    multipleAnswersBinding?.cardThree?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.white))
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
                isAnswerCorrect = false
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
                // Same rule as the first card, with index 3.
                if (question.answer == 3) {
                    // User is correct
                    multipleAnswersBinding?.cardFour?.setCardBackgroundColor(ContextCompat.getColor(this@QuizActivity, R.color.white))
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
                isAnswerCorrect = false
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
                handler.postDelayed(FourthAnswerResetTask(), 2800)
            }
        }
    }

    /**
     * A `TypeToken` to help the JSON serializer work on the list of possible answers.
     */
    private class AnswerListTypeToken : TypeToken<List<QuestionBodyCorrect>>()

    private inner class QuizTickRunnable {
        private inner class QuestionResetTask : Runnable {
            override fun run() {
                resetQuizState()
            }
        }

        private inner class ShowTilesRunnable {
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
                override fun run() {
                    // Remove the tile from their previous layout
                    val tileSize = spellingBinding?.footerLayout?.measuredWidth!! / 7
                    // These params are applied to the tile's parent, not to the tile itself.
                    val params = android.widget.LinearLayout.LayoutParams(tileSize, android.widget.LinearLayout.LayoutParams.MATCH_PARENT)
                    (view.parent as android.widget.LinearLayout).layoutParams = params
                    (view.parent as android.widget.LinearLayout).addView(headerLayout)
                    (tileContainer as android.widget.LinearLayout).removeView(view)

                    // Set its background
                    view.background = ContextCompat.getDrawable(this@QuizActivity, R.drawable.shape_oval)

                    // Set its top z-index
                    view.elevation = 8f
                    // Top and left are set to zero so that only the x and y set below decide where
                    // the tile is drawn.
                    view.setTop(0)
                    view.setLeft(0)
                    // The tile must be a TextView, otherwise this cast throws.
                    TextViewCompat.o(view as TextView, 1)
                    TextViewCompat.o(view, R.style.textStyleButtonTitle_Small)

                    // Set its touch listener
                    view.setOnTouchListener(this@QuizActivity)

                    // Set its randomized position
                    val params2 = ConstraintLayout.LayoutParams(0, 0)
                            .apply {
                                // Keeps the tile square whatever width the constraints give it.
                                this.dimensionRatio = "1:1"
                                // isWideLayout decides which field takes the 0.65 fraction. This
                                // is the same 0.65 that bounds the random position below.
                                if (isWideLayout) this.P = 0.65f
                                else this.O = 0.65f
                                this.N = com.quaribex.android.magister.utils.AppUtils.dpToPx(this@QuizActivity, 100f).toInt()
                                this.M = com.quaribex.android.magister.utils.AppUtils.dpToPx(this@QuizActivity, 100f).toInt()
                            }
                    view.layoutParams = params2
                    // The random offset keeps the scaled tile inside the drop area. For example, a
                    // width of 500 and an itemSize of 200 give a bound of 500 - 130 = 370, so x
                    // falls in 0..369. Random.nextInt throws if that bound is zero or negative.
                    view.x = Random().nextInt((dropAreaWidth - (itemSize * 0.65)).toInt()).toFloat()
                    view.y = Random().nextInt((dropAreaHeight - (itemSize * 0.65)).toInt()).toFloat()

                    // Place it into a random empty drop area
                    dragTargets.shuffle()
                    // The tile goes into the first empty target in the shuffled order. If every
                    // target already has a child, the tile has already left its container and
                    // stays detached.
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
                    // Clearing isAnimating is the only effect. The view passed in is not read.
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
                    // Identical to the reveal task, and only clears isAnimating.
                    isAnimating = false
                }
            }
        }
    }
}
