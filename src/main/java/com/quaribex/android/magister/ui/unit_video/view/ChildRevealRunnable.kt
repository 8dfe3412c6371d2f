/*
 * Runs after a wrong answer: it steps the question index back, then rebuilds the answer area of
 * the current sentence or spelling question. When the index label is already zero, it instead
 * resets the activity and shows the question list; in either case it then clears the stored
 * sentence answer and spelled word. For each child of every row in the two panels or rows, it
 * locks dropping, schedules a hide of that row after 500 ms, lowers the correct count and builds a
 * fresh vertical LinearLayout slot. A placement runnable, posted to the bottom layout or footer,
 * then fills that slot. All shared state goes through UnitVideoActivity's static accessors on the
 * tick's activity.
 */
package com.quaribex.android.magister.ui.unit_video.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.quaribex.android.magister.R

/**
 * Holds the TickRunnable that posted it, reaches the activity and its uiHandler through it, and
 * passes itself on to each runnable it posts.
 */
internal class ChildRevealRunnable(val tick: TickRunnable) :
    Runnable {
    /**
     * Read through tick on every access, so it is always the activity the tick was built with.
     */
    private val activity: UnitVideoActivity get() = tick.activity

    override fun run() {
        // A label of zero takes the reset path, which resets the activity state and redisplays the
        // question list; any other value, for example 3, is lowered to 2.
        if (UnitVideoActivity.getQuestionIndexLabel(activity) == 0) {
            activity.resetStateOf()
            activity.showQuestionList(
                UnitVideoActivity.getQuestionList(
                    activity
                )
            )
        } else {
            UnitVideoActivity.setQuestionIndexLabel(
                activity,
                UnitVideoActivity.getQuestionIndexLabel(
                    activity
                ) - 1
            )
        }
        // Both stored answers are cleared whichever branch ran above, so the next check starts
        // from empty strings.
        UnitVideoActivity.setSentenceAnswer(activity, "")
        UnitVideoActivity.setSpelledWord(activity, "")
        // The question type string picks which binding is rebuilt; a type other than SENTENCE or
        // SPELLING leaves the views untouched.
        if (UnitVideoActivity.getQuestionType(activity)
                .equals("SENTENCE")
        ) {
            // Each child of rightPanel is cast to LinearLayout, so a child of another type throws
            // ClassCastException here; a null binding or panel skips the block through the safe
            // calls.
            UnitVideoActivity.getSentenceBinding(activity)?.rightPanel?.children?.forEach {
                val ll = it as LinearLayout
                for (i in 0 until ll.childCount) {
                    val childAt =
                        ll.getChildAt(i)
                    // Dropping is locked before the slots are rebuilt, and the lock is set again
                    // for each child.
                    UnitVideoActivity.setDropLocked(activity,true)
                    // The hide runnable gets the whole row, not the child, and one is posted per
                    // child; each fires 500 ms later on uiHandler.
                    activity.uiHandler.postDelayed(
                        HideViewOnTouchRunnable(
                            it,
                            this
                        ),
                        500
                    )
                    // The correct count is set from the correct index minus one, so an index of 4
                    // gives 3; this is recomputed from the index for every child.
                    UnitVideoActivity.setCorrectCount(
                        activity,
                        UnitVideoActivity.getCorrectIndex(activity) - 1
                    )
                    val linearLayout =
                        LinearLayout(activity.baseContext)
                    // The new slot gets an id from View.generateViewId, which does not clash with
                    // other generated ids.
                    linearLayout.id = View.generateViewId()
                    linearLayout.orientation =
                        LinearLayout.VERTICAL
                    // ContextCompat resolves the rectangle_26 drawable against the activity
                    // context.
                    linearLayout.background =
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.rectangle_26
                        )
                    // The slot fills its parent's width; its height comes from the
                    // view_with_border_margin dimension, truncated to whole pixels.
                    val params =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            activity.resources.getDimension(R.dimen.view_with_border_margin).toInt()
                        )
                    // Half margins go on the left and right only, with none above or below.
                    params.setMargins(
                        activity.resources.getDimension(R.dimen.half_margin).toInt(),
                        0,
                        activity.resources.getDimension(R.dimen.half_margin).toInt(),
                        0
                    )
                    // params.gravity places the slot inside its parent, while linearLayout.gravity
                    // vertically centers the slot's own children.
                    params.gravity = Gravity.CENTER
                    linearLayout.gravity = Gravity.CENTER_VERTICAL
                    linearLayout.layoutParams = params

                    // Placement runs on a later pass of bottomLayout's message queue and receives
                    // the child, the new slot, its row and this runnable.
                    UnitVideoActivity.getSentenceBinding(activity)?.bottomLayout?.post(
                        PlaceTagRunnable(
                            childAt,
                            linearLayout,
                                it,
                            this
                        )
                    )
                }
            }
            // The left panel repeats the right-panel steps, but it uses the click-hide and
            // padded-placement runnables.
            UnitVideoActivity.getSentenceBinding(activity)?.leftPanel?.children?.forEach {
                val ll = it as LinearLayout
                for (i in 0 until ll.childCount) {
                    val childAt =
                        ll.getChildAt(i)
                    UnitVideoActivity.setDropLocked(activity,true)
                    activity.uiHandler.postDelayed(
                        HideViewOnClickRunnable(
                            it,
                            this
                        ),
                        500
                    )
                    UnitVideoActivity.setCorrectCount(
                        activity,
                        UnitVideoActivity.getCorrectIndex(activity) - 1
                    )
                    val linearLayout =
                        LinearLayout(activity.baseContext)
                    linearLayout.id = View.generateViewId()
                    linearLayout.orientation =
                        LinearLayout.VERTICAL
                    linearLayout.background =
                        ContextCompat.getDrawable(activity, R.drawable.rectangle_26)
                    val params =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            activity.resources.getDimension(R.dimen.view_with_border_margin).toInt()
                        )
                    params.setMargins(
                        activity.resources.getDimension(R.dimen.half_margin).toInt(),
                        0,
                        activity.resources.getDimension(R.dimen.half_margin).toInt(),
                        0
                    )
                    params.gravity = Gravity.CENTER
                    linearLayout.gravity = Gravity.CENTER_VERTICAL
                    linearLayout.layoutParams = params
                    UnitVideoActivity.getSentenceBinding(activity)?.bottomLayout?.post(
                        PlaceTagWithPaddingRunnable(
                            childAt,
                            linearLayout,
                            it,
                            this
                        )
                    )
                }
            }
        } else if (UnitVideoActivity.getQuestionType(activity)
                .equals("SPELLING")
        ) {
            // For spelling, secondRow is handled first. In this loop alone, an exception inside
            // the per-child body is caught and its stack trace printed, and the loop moves on to
            // the next child.
            UnitVideoActivity.getSpellingBinding(activity)?.secondRow?.children?.forEach {
                val ll = it as LinearLayout
                for (i in 0 until ll.childCount) {
                    val childAt =
                        ll.getChildAt(i)
                    try {
                        UnitVideoActivity.setDropLocked(activity,true)
                        activity.uiHandler.postDelayed(
                            HideViewRunnable(
                                it,
                                this
                            ),
                            500
                        )
                        UnitVideoActivity.setCorrectCount(
                            activity,
                            UnitVideoActivity.getCorrectIndex(activity) - 1
                        )
                        val linearLayout =
                            LinearLayout(activity.baseContext)
                        linearLayout.id = View.generateViewId()
                        linearLayout.orientation =
                            LinearLayout.VERTICAL
                        linearLayout.background =
                            ContextCompat.getDrawable(activity, R.drawable.rectangle_26)
                        val params =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                activity.resources.getDimension(R.dimen.view_with_border_margin).toInt()
                            )
                        params.setMargins(
                            activity.resources.getDimension(R.dimen.half_margin).toInt(),
                            0,
                            activity.resources.getDimension(R.dimen.half_margin).toInt(),
                            0
                        )
                        params.gravity = Gravity.CENTER
                        linearLayout.gravity = Gravity.CENTER_VERTICAL
                        linearLayout.layoutParams = params
                        // For spelling questions, placement is posted to footer instead of
                        // bottomLayout.
                        UnitVideoActivity.getSpellingBinding(activity)?.footer?.post(
                            PlaceCardWithBackgroundRunnable(
                                childAt,
                                linearLayout,
                                it,
                                this
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // firstRow repeats the same steps without a try block, so an exception here propagates
            // out of run.
            UnitVideoActivity.getSpellingBinding(activity)?.firstRow?.children?.forEach {
                val ll = it as LinearLayout
                for (i in 0 until ll.childCount) {
                    val childAt =
                        ll.getChildAt(i)
                    UnitVideoActivity.setDropLocked(activity,true)
                    activity.uiHandler.postDelayed(
                        HideViewAfterDelayRunnable(
                            it,
                            this
                        ),
                        500
                    )
                    UnitVideoActivity.setCorrectCount(
                        activity,
                        UnitVideoActivity.getCorrectIndex(activity) - 1
                    )
                    val linearLayout =
                        LinearLayout(activity.baseContext)
                    linearLayout.id = View.generateViewId()
                    linearLayout.orientation =
                        LinearLayout.VERTICAL
                    linearLayout.background =
                        ContextCompat.getDrawable(activity, R.drawable.rectangle_26)
                    val params =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            activity.resources.getDimension(R.dimen.view_with_border_margin).toInt()
                        )
                    params.setMargins(
                        activity.resources.getDimension(R.dimen.half_margin).toInt(),
                        0,
                        activity.resources.getDimension(R.dimen.half_margin).toInt(),
                        0
                    )
                    params.gravity = Gravity.CENTER
                    linearLayout.gravity = Gravity.CENTER_VERTICAL
                    linearLayout.layoutParams = params

                    // The layout-based card placement runs after footer's next layout pass, and it
                    // receives the same four arguments as the other placements.
                    UnitVideoActivity.getSpellingBinding(activity)?.footer?.post(
                        PlaceCardWithLayoutRunnable(
                            childAt,
                            linearLayout,
                            it,
                            this
                        )
                    )
                }
            }
        }
    }
}
