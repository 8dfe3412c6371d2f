/*
 * Detaches one tile from its row in the left sentence panel and turns it into a single-line orange
 * chip whose text shrinks to fit. A lime slot container takes its old place. It follows the same
 * steps as the plain chip task: size the old row, add the slot, remove the tile, style it, pick a
 * side bank by id parity, then apply random margins through the activity's marginParams. The one
 * difference is the uniform auto-size step.
 */
package com.quaribex.android.magister.ui.quiz.view

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.quaribex.android.magister.R
import java.util.Random

internal class AutoSizeAnswerChipRunnable(
    private val tile: View,
    private val container: LinearLayout,
    private val parentView: View,
    private val showTiles: ShowTilesRunnable
) : Runnable {
    override fun run() {

        //region تعیین  سایز فضای نگهدارنده کارت
        val cardSize =
            showTiles.tick.activity.sentenceBinding?.bottomPanel?.measuredWidth?.div(7)
        // The row becomes one seventh of bottomPanel's measured width, so 840 px gives 120 px. The
        // !! fails if sentenceBinding or bottomPanel is null, and tile.parent is read before the
        // tile is removed below.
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
        // The Context overload is used below API 23, where setTextAppearance(int) is unavailable.
        // The cast inside both branches also smart-casts tile for setTextColor and maxLines.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            (tile as AppCompatTextView).setTextAppearance(showTiles.tick.activity, R.style.TextAppearance_AppCompat_Medium)
        } else {
            (tile as AppCompatTextView).setTextAppearance(R.style.TextAppearance_AppCompat_Medium)
        }
        tile.setTextColor(ContextCompat.getColor(showTiles.tick.activity, R.color.primary_text_color))
        // One line plus uniform auto-size lets long text shrink in 1 px steps between the two
        // dimension sizes. The platform requires the maximum to exceed the minimum and the step to
        // be positive.
        tile.maxLines = 1
        // تنظیم اندازه خودکار متن
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            tile as TextView,
            showTiles.tick.activity.resources?.getDimension(R.dimen.medium_text_size_medium)!!.toInt(),
            showTiles.tick.activity.resources?.getDimension(R.dimen.s_medium_text_size_medium)!!.toInt(),
            1,
            TypedValue.COMPLEX_UNIT_PX
        )
        // Parity of the view id chooses the bank: id 6 goes to sideBar and id 9 to actionBar. The
        // !! throws if the chosen bar is null.
        val defaultContainer = if (tile.id % 2 == 0)
            showTiles.tick.activity.sentenceBinding?.sideBar
        else
            showTiles.tick.activity.sentenceBinding?.actionBar

        defaultContainer!!.addView(tile)

        showTiles.tick.activity.marginParams = tile.layoutParams
            .let { it as ViewGroup.MarginLayoutParams }
        // The horizontal margins are margin_medium plus a random value below margin_margin, and
        // the bottom is margin_medium plus a random value below margin_medium2. Each nextInt bound
        // must be positive. Mutating marginParams changes the tile's own layout params.
        showTiles.tick.activity.marginParams?.setMargins(
            Random().nextInt(showTiles.tick.activity.resources.getDimension(R.dimen.margin_margin).toInt()) + showTiles.tick.activity.resources.getDimension(R.dimen.margin_medium).toInt(),  // margin چپ
            0, // margin بالا
            Random().nextInt(showTiles.tick.activity.resources.getDimension(R.dimen.margin_margin).toInt()) + showTiles.tick.activity.resources.getDimension(R.dimen.margin_medium).toInt(), // margin راست
            Random().nextInt(showTiles.tick.activity.resources.getDimension(R.dimen.margin_medium2).toInt()) + showTiles.tick.activity.resources.getDimension(R.dimen.margin_medium).toInt() // margin پایین
        )
        // The padding is in raw pixels.
        tile.setPadding(16, 12, 16, 12) // فاصله داخلی برای متن
    }
}
