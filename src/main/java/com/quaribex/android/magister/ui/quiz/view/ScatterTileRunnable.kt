package com.quaribex.android.magister.ui.quiz.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.quaribex.android.magister.R
import com.quaribex.android.magister.utils.AppUtils
import java.util.Collections
import java.util.Random

/**
 * Moves one spelling tile out of its column into a randomly chosen empty drag target, at a random
 * position, restyled and draggable.
 */
internal class ScatterTileRunnable(
    private val tile: View,
    private val container: LinearLayout,
    private val parentView: View,
    private val showTiles: ShowTilesRunnable
) : Runnable {
    override fun run() {

        //region تعیین  سایز فضای نگهدارنده کارت
        val cardSize =
            showTiles.tick.activity.spellingBinding?.footerLayout?.measuredWidth?.div(7)
        // The holder is one seventh of footerLayout's measured width, so 700 px gives 100 px. This
        // must run before removeView, because tile.parent is null afterwards. If the binding is
        // missing, cardSize!! throws.
        val containerParams =LinearLayout.LayoutParams(
            cardSize!!,
            LinearLayout.LayoutParams.MATCH_PARENT)
        (tile.parent as LinearLayout).layoutParams = containerParams
        //endregion

        (tile.parent as LinearLayout).addView(container) // افزودن محفظه کارت
        (parentView as LinearLayout).removeView(tile) // حذف کارت از محل قبلی

        //کارت به اضافه حالت پیش فرض
        tile.background = ContextCompat.getDrawable(showTiles.tick.activity, R.drawable.shape_cardy_gray)
        tile.elevation = 8f
        tile.top = 0
        tile.left = 0
        TextViewCompat.setTextAppearance(tile as TextView, 1)
        TextViewCompat.setTextAppearance(
            (tile as TextView),
            R.style.TextAppearance_AppCompat_Small)
        // افزودن قابلیت جابه جایی به کارت
        tile.setOnTouchListener(showTiles.tick.activity)

        // A size of 0 by 0 means match constraints, so the 1:1 ratio and the 65% percent below
        // decide the tile size.
        val params = ConstraintLayout.LayoutParams(
            0, // عرض کارت
            0 // ارتفاع کارت
        )
        params.dimensionRatio = "1:1" // حفظ نسبت تصویر
        // On a wide layout the height is 65% of the parent, otherwise the width is. The ratio
        // gives the other side, and both are capped at 100 dp.
        if (showTiles.tick.activity.isWideLayout) {
            params.matchConstraintPercentHeight = 0.65f // ارتفاع کارت به صورت درصدی از والد
        } else {
            params.matchConstraintPercentWidth = 0.65f // عرض کارت به صورت درصدی از والد
        }

        params.matchConstraintMaxHeight = AppUtils.dpToPx(showTiles.tick.activity, 100f).toInt() // حداکثر ارتفاع
        params.matchConstraintMaxWidth = AppUtils.dpToPx(showTiles.tick.activity, 100f).toInt() // حداکثر عرض

        (tile as TextView).layoutParams = params
        // تنظیم موقعیت اولیه کارت به صورت تصادفی
        tile.x = Random().nextInt((showTiles.tick.activity.dropAreaWidth - (showTiles.tick.activity.itemSize * 0.65)).toInt()).toFloat()
        // nextInt needs a positive bound. With a dropAreaWidth of 500 and an itemSize of 200, the
        // bound is 370, so x falls in 0 to 369. A drop area smaller than 0.65 of itemSize throws.
        tile.y = Random().nextInt((showTiles.tick.activity.dropAreaHeight - (showTiles.tick.activity.itemSize * 0.65)).toInt()).toFloat()

        //تصادفی سازی ظرف های کارت
        Collections.shuffle(showTiles.tick.activity.dragTargets)
        // The shuffle plus first-empty search picks a random free target. If no target is empty,
        // the tile stays detached from every parent.
        for (target in showTiles.tick.activity.dragTargets) {
            val layout = target as ConstraintLayout // مقصد به ConstraintLayout تبدیل می‌شود
            if (layout.childCount == 0) { // اگر ViewGroup خالی باشد
                layout.addView(tile) // View را به ViewGroup اضافه کن
                break // بعد از اضافه کردن، حلقه را تمام کن
            }
        }
    }
}
