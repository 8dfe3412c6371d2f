/*
 * A Runnable that, when run, calls setDropLocked(false) on the activity reached through
 * reveal.tick.
 */
package com.quaribex.android.magister.ui.unit_video.view

import android.view.View

internal class HideViewOnTouchRunnable(private val view: View, private val reveal: ChildRevealRunnable): Runnable {
    override fun run() {
        reveal.tick.activity.setDropLocked(false)
    }
}
