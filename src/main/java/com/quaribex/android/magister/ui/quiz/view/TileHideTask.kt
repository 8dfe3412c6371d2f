package com.quaribex.android.magister.ui.quiz.view

import android.view.View

/**
 * Clears the activity's isAnimating flag. It is posted 500 ms after a right-column spelling tile
 * starts moving.
 */
internal class TileHideTask(
    private val view: View,
    private val showTiles: ShowTilesRunnable
) : Runnable {
    override fun run() {
        showTiles.tick.activity.isAnimating = false
    }
}
