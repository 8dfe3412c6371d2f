/*
 * Sends every placed tile in the current question back to its bank and rewinds the question
 * counter. For sentence questions, right-panel tiles become chips through AnswerChipRunnable and
 * left-panel tiles through AutoSizeAnswerChipRunnable. For spelling questions, right-column tiles
 * go to the activity's detachTileFromParent and left-column tiles to ScatterTileRunnable. Each
 * tile gets a fresh lime slot container and decrements filledCount. Each tile also sets
 * isAnimating and schedules a task 500 ms later. The actual moves are posted, so they run after
 * this loop finishes.
 */
package com.quaribex.android.magister.ui.quiz.view

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.quaribex.android.magister.R

/**
 * The tick gives access to the activity, and this runnable is handed to every task it posts so
 * they can reach the same activity.
 */
internal class ShowTilesRunnable(val tick: QuizTickRunnable) :
    Runnable {
    override fun run() {
        // At question 0 the whole quiz state is reset; otherwise the counter goes back one, so 5
        // becomes 4.
        if (tick.activity.questionNumber == 0)
            tick.activity.resetQuizState()
        else
            tick.activity.questionNumber--

        tick.activity.sentenceAnswer = ""
        // Both answers are cleared before tiles return. A questionType other than SENTENCE or
        // SPELLING does only this bookkeeping.
        tick.activity.spellingAnswer = ""
        if (tick.activity.questionType == "SENTENCE") {
            // Each child of rightPanel is cast to LinearLayout, and the cast throws for any other
            // view type.
            tick.activity.sentenceBinding?.rightPanel?.children?.forEach { rightTwoLineChipLayout ->
                val rightLinearLayout = rightTwoLineChipLayout as LinearLayout

                // The tile is removed only later, when the posted chip task runs. So this index
                // loop walks an unchanged child list.
                for (b in 0 until rightLinearLayout.childCount) {
                    val tile = rightLinearLayout.getChildAt(b)

                    // علامت‌گذاری حالت انیمیشن
                    tick.activity.isAnimating = true
                    // Each tile schedules its own reset, so the first one to fire clears
                    // isAnimating about 500 ms after the loop.
                    tick.activity.handler.postDelayed(ResetFlagRunnable(rightTwoLineChipLayout,this), 500)

                    // filledCount drops once per tile, so three right tiles and two left tiles
                    // lower it by five.
                    tick.activity.filledCount--

                    //region ایجاد محفظه کارت
                    val itemContainer = LinearLayout(tick.activity.baseContext)
                    // The generated id is unique among views, and the slot is filled later by the
                    // chip task.
                    itemContainer.id = View.generateViewId()
                    itemContainer.orientation = LinearLayout.VERTICAL
                    itemContainer.background = ContextCompat.getDrawable(tick.activity, R.drawable.shape_enabled_field_lime)
                    // The slot spans the row width, with a height of action_bar_item_size and
                    // equal side margins of margin_medium2.
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, // عرض کارت برابر با محفظه
                        tick.activity.resources.getDimension(R.dimen.action_bar_item_size).toInt() // ارتفاع کارت
                    )
                    params.setMargins(
                        tick.activity.resources.getDimension(R.dimen.margin_medium2).toInt(),  // margin چپ
                        0, // margin بالا
                        tick.activity.resources.getDimension(R.dimen.margin_medium2).toInt(), // margin راست
                        0 // margin پایین
                    )
                    params.gravity = Gravity.CENTER
                    itemContainer.gravity = Gravity.CENTER_VERTICAL
                    itemContainer.layoutParams = params
                    //endregion

                    // اتصال کارت به بانک سوالات
                    tick.activity.sentenceBinding?.bottomPanel?.post(
                        AnswerChipRunnable(
                            tile,
                            itemContainer,
                            rightTwoLineChipLayout,
                            this@ShowTilesRunnable
                        )
                    )
                }

            }
            // Left-panel tiles follow the same steps, but they use the auto-size chip so their
            // text can shrink to fit one line.
            tick.activity.sentenceBinding?.leftPanel?.children?.forEach { leftTwoLineChipLayout ->
                val leftTwoLineChipLinearLayout = leftTwoLineChipLayout as LinearLayout

                for (b in 0 until leftTwoLineChipLinearLayout.childCount) {
                    val tile = leftTwoLineChipLinearLayout.getChildAt(b)

                    // علامت‌گذاری حالت انیمیشن
                    tick.activity.isAnimating = true
                    // Each tile posts its own delayed flag reset, just like the right panel.
                    tick.activity.handler.postDelayed(ResetFlagDelayedRunnable(leftTwoLineChipLayout,this), 500)
                    tick.activity.filledCount--

                    //region ایجاد محفظه کارت
                    val itemContainer = LinearLayout(tick.activity.baseContext)
                    itemContainer.id = View.generateViewId()
                    itemContainer.orientation = LinearLayout.VERTICAL
                    itemContainer.background = ContextCompat.getDrawable(tick.activity, R.drawable.shape_enabled_field_lime)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, // عرض کارت برابر با محفظه
                        tick.activity.resources.getDimension(R.dimen.action_bar_item_size).toInt() // ارتفاع کارت
                    )
                    params.setMargins(
                        tick.activity.resources.getDimension(R.dimen.margin_medium2).toInt(),  // margin چپ
                        0, // margin بالا
                        tick.activity.resources.getDimension(R.dimen.margin_medium2).toInt(), // margin راست
                        0 // margin پایین
                    )
                    params.gravity = Gravity.CENTER
                    itemContainer.gravity = Gravity.CENTER_VERTICAL
                    itemContainer.layoutParams = params
                    //endregion

                    // اتصال کارت به بانک سوالات
                    tick.activity.sentenceBinding?.bottomPanel?.post(
                        AutoSizeAnswerChipRunnable(
                            tile,
                            itemContainer,
                            leftTwoLineChipLayout, this@ShowTilesRunnable
                        )
                    )
                }

            }
        } else if (tick.activity.questionType == "SPELLING") {
            // In spelling mode, each tile in the right column returns through the activity's
            // detachTileFromParent, with its slot and this runnable passed along.
            tick.activity.spellingBinding?.rightColumn?.children?.forEach { innerContainer ->
                val parentLinearLayout = innerContainer as LinearLayout

                for(b in 0 until parentLinearLayout.childCount)
                {
                    val tile = parentLinearLayout.getChildAt(b)

                    // علامت‌گذاری حالت انیمیشن
                    tick.activity.isAnimating = true
                    // TileHideTask receives the inner row and this runnable after 500 ms.
                    tick.activity.handler.postDelayed(TileHideTask(innerContainer, this@ShowTilesRunnable),500)
                    tick.activity.filledCount--

                    //region ایجاد محفظه کارت
                    val itemContainer = LinearLayout(tick.activity.baseContext)
                    itemContainer.id = View.generateViewId()
                    itemContainer.orientation = LinearLayout.VERTICAL
                    itemContainer.background = ContextCompat.getDrawable(tick.activity, R.drawable.shape_enabled_field_lime)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, // عرض کارت برابر با محفظه
                        tick.activity.resources.getDimension(R.dimen.action_bar_item_size).toInt() // ارتفاع کارت
                    )
                    params.setMargins(
                        tick.activity.resources.getDimension(R.dimen.margin_medium2).toInt(),  // margin چپ
                        0, // margin بالا
                        tick.activity.resources.getDimension(R.dimen.margin_medium2).toInt(), // margin راست
                        0 // margin پایین
                    )
                    params.gravity = Gravity.CENTER
                    itemContainer.gravity = Gravity.CENTER_VERTICAL
                    itemContainer.layoutParams = params
                    //endregion

                    // اتصال کارت به محفظه
                    tick.activity.spellingBinding?.footerLayout?.post {
                        // اتصال کارت به بانک سوالات
                        tick.activity.detachTileFromParent(
                            tile,
                            itemContainer,
                            innerContainer,
                            this@ShowTilesRunnable
                        )
                    }
                }

            }
            // Left-column tiles are handed to ScatterTileRunnable, which places each one in the
            // first empty drag target it finds.
            tick.activity.spellingBinding?.leftColumn?.children?.forEach { innerContainer ->
                val parentLinearLayout = innerContainer as LinearLayout

                for(b in 0 until parentLinearLayout.childCount)
                {
                    val tile = parentLinearLayout.getChildAt(b)

                    // علامت‌گذاری حالت انیمیشن
                    tick.activity.isAnimating = true
                    // TileRevealTask receives the inner row and this runnable after 500 ms.
                    tick.activity.handler.postDelayed(TileRevealTask(innerContainer,this@ShowTilesRunnable),500)
                    // Each returned tile lowers filledCount by one.
                    tick.activity.filledCount--

                    //region ایجاد محفظه کارت
                    val itemContainer = LinearLayout(tick.activity.baseContext)
                    itemContainer.id = View.generateViewId()
                    itemContainer.orientation = LinearLayout.VERTICAL
                    itemContainer.background = ContextCompat.getDrawable(tick.activity, R.drawable.shape_enabled_field_lime)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, // عرض کارت برابر با محفظه
                        tick.activity.resources.getDimension(R.dimen.action_bar_item_size).toInt() // ارتفاع کارت
                    )
                    params.setMargins(
                        tick.activity.resources.getDimension(R.dimen.margin_medium2).toInt(),  // margin چپ
                        0, // margin بالا
                        tick.activity.resources.getDimension(R.dimen.margin_medium2).toInt(), // margin راست
                        0 // margin پایین
                    )
                    params.gravity = Gravity.CENTER
                    itemContainer.gravity = Gravity.CENTER_VERTICAL
                    itemContainer.layoutParams = params
                    //endregion

                    // اتصال کارت به محیط جابه‌جایی
                    tick.activity.spellingBinding?.footerLayout?.post(
                        ScatterTileRunnable(
                            tile,
                            itemContainer,
                            innerContainer, this@ShowTilesRunnable
                        )
                    )
                }

            }
        }
    }
}
