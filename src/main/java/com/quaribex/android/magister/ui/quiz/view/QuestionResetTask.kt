package com.quaribex.android.magister.ui.quiz.view

/**
 * Run by QuizTickRunnable two seconds after a right drag answer: the quiz goes on to the next
 * question.
 */
internal class QuestionResetTask(private val tick: QuizTickRunnable) : Runnable {
    override fun run() {
        tick.activity.resetQuizState()
    }
}
