/*
 * Resets the activity's state first, then shows its stored question list again through
 * showQuestionList.
 */
package com.quaribex.android.magister.ui.unit_video.view

internal class ReloadRunnable(private val tick: TickRunnable) : Runnable {
    override fun run() {
        tick.activity.resetState()
        tick.activity.showQuestionList(tick.activity.questionList)
    }
}
