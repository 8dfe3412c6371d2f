/*
 * Moves a letter tile out of its LinearLayout container and turns it into a square, touchable
 * spelling card inside a random empty ConstraintLayout slot from the activity's wordViews. First
 * the tile's current parent is resized to one seventh of the footer width and given the extra
 * layout. Then the tile is restyled and sized. The footer must already be measured when this runs.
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

internal class PlaceCardWithBackgroundRunnable(
        private val view: View,
        private val layout: LinearLayout,
        private val container: View,
        private val reveal: ChildRevealRunnable): Runnable {
    override fun run() {
        // One seventh of the footer's measured width, so 700 px gives 100 px per slot; the next
        // line throws if the binding or the footer is null.
        val nextLetterWidth = reveal.tick.activity.spellingBinding?.footer?.measuredWidth?.div(7)
        nextLetterWidth!!
        (view.parent as LinearLayout).layoutParams =
                LinearLayout.LayoutParams(
                        nextLetterWidth,
                        LinearLayout.LayoutParams.MATCH_PARENT)

        (view.parent as LinearLayout).addView(layout)
        (container as LinearLayout).removeView(view)
        // The tile was removed from its container just above, so it has no parent and can be added
        // to a slot further down without an exception.
        view.background = ContextCompat.getDrawable(reveal.tick.activity, R.drawable.bg_spelling_tile)
        view.elevation = 8f
        view.top = 0
        view.left = 0
        TextViewCompat.setTextAppearance(view as TextView, 1)
        TextViewCompat.setTextAppearance(view, R.style.TextAppearance_SpellingTile)
        view.setOnTouchListener(reveal.tick.activity)
        // Zero width and height mean match-constraint, so the 1:1 ratio and 65 percent of the
        // parent set the size, capped at 100 dp on each side.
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
        // The bound is containerWidth minus 0.65 times playerHeightOffset, so 1000 - 200 * 0.65 =
        // 870 gives 0 to 869; nextInt throws if the bound is not positive.
        view.x = Random().nextInt((reveal.tick.activity.containerWidth - reveal.tick.activity.playerHeightOffset * 0.65).toInt())
                .toFloat()
        view.y = Random().nextInt((reveal.tick.activity.containerHeight - reveal.tick.activity.playerHeightOffset * 0.65).toInt())
                .toFloat()
        // The shuffle makes the chosen empty slot random; if no slot is empty, the card ends up
        // with no parent.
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
