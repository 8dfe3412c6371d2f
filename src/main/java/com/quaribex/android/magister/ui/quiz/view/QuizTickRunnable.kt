/*
 * Handles the end of an answer attempt and resets the drag state on every run. When
 * isAnswerComplete is set, it clears the flag and shows feedback. After 2000 ms it then either
 * updates preloadQuestionCount and runs a QuestionResetTask for a correct answer, or posts a
 * ShowTilesRunnable to return the tiles for a wrong one.
 */
package com.quaribex.android.magister.ui.quiz.view

import android.view.View

internal class QuizTickRunnable(val activity: QuizActivity) : Runnable {
    override fun run() {
            // The flag is cleared first, so a later tick does not handle the same answer twice.
            if (activity.isAnswerComplete) {
                activity.isAnswerComplete = false

                if (activity.checkAnswer) {
                    activity.showResultFeedback(true)
                    activity.handler.postDelayed({
                        // This branch only runs for a one-part spelling answer containing "2" or
                        // "3". "1 2" counts as not key, then "3" counts as key, and then "2" alone
                        // does not. For example, "2 4" is not key, while "3 2" is key.
                        if (activity.spellingAnswerLength == 1) {
                            if (activity.spellingAnswer!!.contains("2") || activity.spellingAnswer!!.contains("3")) {
                                var isKey = true
                                if (activity.spellingAnswer!!.contains("1 2")) {
                                    isKey = false
                                } else if (activity.spellingAnswer!!.contains("3")) {
                                    isKey = true
                                } else if (activity.spellingAnswer!!.contains("2")) {
                                    isKey = false
                                }
                                if (!isKey) {
                                    // A non-key answer toggles the count: 0 becomes 1, and 1 or 2
                                    // becomes 0. Any other value is left unchanged.
                                    if (activity.preloadQuestionCount == 1) {
                                        activity.preloadQuestionCount = 0
                                    }
                                    else if (activity.preloadQuestionCount == 2) {
                                        activity.preloadQuestionCount = 0
                                    }
                                    else if (activity.preloadQuestionCount == 0) {
                                        activity.preloadQuestionCount = 1
                                    }
                                }
                            }
                        }
                        // The length and answer are reset before the reset task runs. Inside this
                        // lambda, this is the QuizTickRunnable.
                        activity.spellingAnswerLength = -1
                        activity.spellingAnswer = ""
                        val resetQuestionTask =
                            QuestionResetTask(this)
                        resetQuestionTask.run()
                    }, 2000)
                } else {
                    activity.showResultFeedback(false)
                    // A wrong answer returns the tiles 2000 ms after the failure feedback.
                    activity.handler.postDelayed(ShowTilesRunnable(this), 2000)
                }
            }
        // This runs on every tick, whether or not an answer was complete.
        activity.draggedView?.visibility = View.VISIBLE
        activity.isDragging = false
    }
}
