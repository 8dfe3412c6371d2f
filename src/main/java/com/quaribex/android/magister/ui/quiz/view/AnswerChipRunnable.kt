/*
 * Moves one answer tile out of its row in a sentence panel and restyles it as an orange chip in a
 * side bank, leaving an empty slot container where it sat. The run reads the bottom panel width
 * from the activity's sentence binding and resizes the tile's current row. It then inserts the
 * slot, detaches the tile and re-adds it to sideBar or actionBar. The new margins are random and
 * are stored in the activity's marginParams.
 */
package com.quaribex.android.magister.ui.quiz.view

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.quaribex.android.magister.R
import java.util.Random

internal class AnswerChipRunnable(
    private val tile: View,
    private val container: LinearLayout,
    private val parentView: View,
    private val showTiles: ShowTilesRunnable
) : Runnable {
    override fun run() {

        //region تعیین  سایز فضای نگهدارنده کارت
        val cardSize =
            showTiles.tick.activity.sentenceBinding?.bottomPanel?.measuredWidth?.div(7)
        // The row width is one seventh of bottomPanel's measured width, so 700 px gives 100 px;
        // the !! throws if the binding or the panel is null. tile.parent must be read here and
        // before removeView below, because after removal it is null.
        val containerParams =LinearLayout.LayoutParams(
            cardSize!!,
            LinearLayout.LayoutParams.MATCH_PARENT)
        (tile.parent as LinearLayout).layoutParams = containerParams
        //endregion

        (tile.parent as LinearLayout).addView(container) // افزودن محفظه کارت
        (parentView as LinearLayout).removeView(tile) // حذف کارت از محل قبلی

        //کارت و تنظیمات آن
        tile.background = ContextCompat.getDrawable(showTiles.tick.activity, R.drawable.shape_round_selective_orange)
        // الگوی کلی
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // اعمال LayoutParams جدید به کارت‌ها
        tile.layoutParams = layoutParams
        // This cast throws if the tile is not an AppCompatTextView, and it smart-casts tile for
        // the text calls that follow.
        tile as AppCompatTextView
        // setTextAppearance(int) exists only from API 23, so older devices use the overload that
        // takes a Context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            tile.setTextAppearance(showTiles.tick.activity, R.style.TextAppearance_AppCompat_Medium)
        } else {
            tile.setTextAppearance(R.style.TextAppearance_AppCompat_Medium)
        }
        tile.setTextColor(ContextCompat.getColor(showTiles.tick.activity, R.color.primary_text_color))
        tile.maxLines = 1
        // Even ids go to sideBar and odd ids to actionBar, so id 4 goes to sideBar and id 7 to
        // actionBar. The tile was removed from parentView above, so it has no parent when it is
        // added.
        val defaultContainer = if (tile.id % 2 == 0)
            showTiles.tick.activity.sentenceBinding?.sideBar
        else
            showTiles.tick.activity.sentenceBinding?.actionBar

        defaultContainer!!.addView(tile)

        showTiles.tick.activity.marginParams = tile.layoutParams
            .let { it as ViewGroup.MarginLayoutParams }
        // Left and right margins are margin_medium plus a random value below margin_margin, and
        // the bottom margin is margin_medium plus a random value below margin_medium2. For
        // example, with 8 px and 4 px the left margin falls between 4 and 11. nextInt throws
        // unless its bound is positive. marginParams is the tile's own layout params object, so
        // this changes the tile's margins.
        showTiles.tick.activity.marginParams?.setMargins(
            Random().nextInt(showTiles.tick.activity.resources.getDimension(R.dimen.margin_margin).toInt()) + showTiles.tick.activity.resources.getDimension(R.dimen.margin_medium).toInt(),  // margin چپ
            0, // margin بالا
            Random().nextInt(showTiles.tick.activity.resources.getDimension(R.dimen.margin_margin).toInt()) + showTiles.tick.activity.resources.getDimension(R.dimen.margin_medium).toInt(), // margin راست
            Random().nextInt(showTiles.tick.activity.resources.getDimension(R.dimen.margin_medium2).toInt()) + showTiles.tick.activity.resources.getDimension(R.dimen.margin_medium).toInt() // margin پایین
        )
        // The padding values are raw pixels and are not scaled by density.
        tile.setPadding(16, 12, 16, 12) // فاصله داخلی برای متن
    }
}
