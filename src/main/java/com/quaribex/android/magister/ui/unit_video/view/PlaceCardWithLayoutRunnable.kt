/*
 * Takes a letter tile out of its LinearLayout container and makes it a square spelling card with a
 * touch listener, placed in a random empty ConstraintLayout slot from the activity's wordViews.
 * The tile's old parent is first set to one seventh of the footer width and gets the extra layout.
 * The tile is then restyled and sized. This expects the footer to have been measured.
 */
package com.quaribex.android.magister.ui.unit_video.view

import com.quaribex.android.magister.R
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.quaribex.android.magister.utils.AppUtils
import java.util.Random

internal class PlaceCardWithLayoutRunnable(
        private val view: View,
        private val layout: LinearLayout,
        private val container: View,
        private val reveal: ChildRevealRunnable): Runnable {
    override fun run() {
        // This is the footer's measured width divided by 7, so 700 px gives 100 px; the next line
        // throws if the binding or the footer is null.
        val nextLetterWidth = reveal.tick.activity.spellingBinding?.footer?.measuredWidth?.div(7)
        nextLetterWidth!!
        (view.parent as LinearLayout).layoutParams =
                LinearLayout.LayoutParams(
                        nextLetterWidth,
                        LinearLayout.LayoutParams.MATCH_PARENT)

        (view.parent as LinearLayout).addView(layout)
        (container as LinearLayout).removeView(view)
        // The container no longer holds the tile, so adding it to a slot below cannot fail because
        // it already has a parent.
        view.background = ContextCompat.getDrawable(reveal.tick.activity, R.drawable.bg_spelling_tile)
        view.elevation = 8f
        view.top = 0
        view.left = 0
        TextViewCompat.setTextAppearance(view as TextView, 1)
        TextViewCompat.setTextAppearance(view, R.style.TextAppearance_SpellingTile)
        view.setOnTouchListener(reveal.tick.activity)
        // With 0 by 0 match-constraint sizes, the 1:1 ratio and 65 percent of the parent decide
        // the square's size, limited to 100 dp on each side.
        val constraintLayoutParams = ConstraintLayout.LayoutParams(
                0,
                0)
        constraintLayoutParams.dimensionRatio = "1:1"
        if (reveal.tick.activity.isSpellingWide)
            constraintLayoutParams.matchConstraintPercentHeight = 0.65f
        else
            constraintLayoutParams.matchConstraintPercentWidth = 0.65f
        constraintLayoutParams.matchConstraintMaxHeight = AppUtils.dpToPx(reveal.tick.activity, 100f).toInt()
        constraintLayoutParams.matchConstraintMaxWidth = AppUtils.dpToPx(reveal.tick.activity, 100f).toInt()
        view.layoutParams = constraintLayoutParams
        // The offset is drawn below containerWidth - playerHeightOffset * 0.65, so 1000 and 200
        // give 0 to 869; a bound that is not positive makes nextInt throw.
        view.x = Random().nextInt((reveal.tick.activity.containerWidth - reveal.tick.activity.playerHeightOffset * 0.65).toInt())
                .toFloat()
        view.y = Random().nextInt((reveal.tick.activity.containerHeight - reveal.tick.activity.playerHeightOffset * 0.65).toInt())
                .toFloat()
        // Shuffling picks a random empty slot; if every slot is full, the card is not added
        // anywhere.
        reveal.tick.activity.wordViews!!.shuffle()
        // Put the card into the first empty slot
        for (parent in reveal.tick.activity.wordViews!!) {
            if ((parent as ConstraintLayout).childCount == 0) {
                parent.addView(view)
                break
            }
        }
    }
}
