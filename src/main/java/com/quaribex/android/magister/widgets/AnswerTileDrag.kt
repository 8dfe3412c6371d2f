package com.quaribex.android.magister.widgets

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.abs

/**
 * The answer tiles of a sentence or spelling question, for the unit quiz and the unit video's
 * questions: a tile dragged onto a free slot (or just tapped, onto the first free one) fills that
 * slot. The screen gives its slots, whether a tile may be picked up now, and what follows a grab,
 * a filled slot and every release.
 */
class AnswerTileDrag(
    private val slots: () -> List<LinearLayout>,
    private val canGrab: () -> Boolean,
    private val onGrab: (View) -> Unit,
    private val onPlaced: () -> Unit,
    private val onRelease: () -> Unit
) {
    private var grabbed: View? = null
    private var downX = 0f
    private var downY = 0f
    private var startX = 0f
    private var startY = 0f

    fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A tile already in a slot stays there until a wrong answer sends it back.
                if (!canGrab() || slots().contains(view.parent)) return false
                grabbed = view
                onGrab(view)
                downX = event.rawX
                downY = event.rawY
                startX = view.translationX
                startY = view.translationY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (grabbed !== view) return false
                view.translationX = startX + event.rawX - downX
                view.translationY = startY + event.rawY - downY
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (grabbed !== view) return false
                val tapped = abs(event.rawX - downX) + abs(event.rawY - downY) <
                    ViewConfiguration.get(view.context).scaledTouchSlop
                view.translationX = startX
                view.translationY = startY
                val slot = if (event.actionMasked == MotionEvent.ACTION_UP) {
                    slotAt(event.rawX, event.rawY) ?: if (tapped) slots().firstOrNull { isFree(it) } else null
                } else null
                if (slot != null) {
                    place(view as TextView, slot)
                    onPlaced()
                }
                onRelease()
                return true
            }
        }
        return false
    }

    /** The tiles' words in slot order: joined without spaces for a spelling, with them for a sentence. */
    fun answer(spelling: Boolean): String =
        slots().joinToString(if (spelling) "" else " ") { (it.getChildAt(0) as? TextView)?.text?.toString() ?: "" }

    private fun isFree(slot: LinearLayout) = slot.childCount == 0 || slot.getChildAt(0) !is TextView

    private fun slotAt(rawX: Float, rawY: Float): LinearLayout? {
        val location = IntArray(2)
        return slots().firstOrNull {
            it.getLocationOnScreen(location)
            isFree(it) && rawX >= location[0] && rawX < location[0] + it.width &&
                rawY >= location[1] && rawY < location[1] + it.height
        }
    }

    private fun place(tile: TextView, slot: LinearLayout) {
        (tile.parent as? ViewGroup)?.removeView(tile)
        tile.translationX = 0f
        tile.translationY = 0f
        tile.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        slot.removeAllViews()
        slot.addView(tile)
    }

    companion object {
        /** Whether an answer is the right one, case and punctuation aside, and for a spelling its spaces too. */
        fun isRight(answer: String, right: String, spelling: Boolean): Boolean =
            if (spelling) normalized(answer).replace(" ", "") == normalized(right).replace(" ", "")
            else normalized(answer) == normalized(right)

        private fun normalized(text: String) =
            text.lowercase().replace(Regex("[^\\p{L}\\p{N} ]"), "").trim().replace(Regex(" +"), " ")
    }
}
