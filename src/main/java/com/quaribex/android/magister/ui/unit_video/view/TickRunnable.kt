/*
 * Checks a drag answer while dragging is enabled: it shows feedback, then after 2000 ms posts
 * ReloadRunnable if the answer is correct or ChildRevealRunnable if not. Afterwards it makes the
 * dragged view visible and clears the touching flag.
 */
package com.quaribex.android.magister.ui.unit_video.view

import android.view.View

internal class TickRunnable(val activity: UnitVideoActivity) : Runnable {
    override fun run() {
        if (UnitVideoActivity.isDragEnabled(activity)) {
            UnitVideoActivity.setLastCorrect(activity,false)
            if (UnitVideoActivity.isAnswerCorrect(activity)) {
                activity.showFeedbackOf(true)
                this.activity.uiHandler.postDelayed(ReloadRunnable(this), 2000)
            } else {
                activity.showFeedbackOf(false)
                this.activity.uiHandler.postDelayed(
                    ChildRevealRunnable(this),
                    2000
                )
            }
        }
        UnitVideoActivity.getDraggedView(activity)?.visibility = View.VISIBLE
        UnitVideoActivity.setTouchingItem(activity,false)
    }
}
