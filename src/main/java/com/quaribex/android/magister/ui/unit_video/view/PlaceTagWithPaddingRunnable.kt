/*
 * Takes a word tag out of its LinearLayout container, styles it as a single-line sentence tag and
 * adds it to topPanel or statusPanel, depending on whether its view id is even or odd. The tag's
 * old parent is first given one seventh of the bottom layout's width and the extra layout. The
 * tag's params are then kept in the activity's questionTopParams, which receives random margins
 * based on the text length.
 */
package com.quaribex.android.magister.ui.unit_video.view

import com.quaribex.android.magister.R
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import java.util.Random

internal class PlaceTagWithPaddingRunnable(
        private val view: View,
        private val layout: LinearLayout,
        private val container: View,
        private val reveal: ChildRevealRunnable): Runnable {
    override fun run() {
        // The bottom layout's measured width divided by 7, so 840 px gives 120 px; the next line
        // throws if the binding or the layout is null.
        val nextWordWidth = reveal.tick.activity.sentenceBinding?.bottomLayout?.measuredWidth?.div(7)
        nextWordWidth!!
        (view.parent as LinearLayout).layoutParams =
                LinearLayout.LayoutParams(
                        nextWordWidth,
                        LinearLayout.LayoutParams.MATCH_PARENT)
        (view.parent as LinearLayout).addView(layout)
        (container as LinearLayout).removeView(view)
        view.background = ContextCompat.getDrawable(reveal.tick.activity, R.drawable.bg_sentence_tag)
        view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        view.setOnTouchListener(reveal.tick.activity)
        (view as AppCompatTextView).setTextColor(ContextCompat.getColor(reveal.tick.activity, R.color.sentence_tag_text))
        (view as AppCompatTextView).setTextAppearance(reveal.tick.activity, R.style.TextAppearance_SentenceTag)
        (view as AppCompatTextView).maxLines = 1
        // An id remainder of 0 selects topPanel; any other remainder, including -1 for negative
        // odd ids, selects statusPanel; !! throws if the binding is null.
        when ((view as AppCompatTextView).id % 2) {
            0 ->
                reveal.tick.activity.sentenceBinding?.topPanel
            else ->
                reveal.tick.activity.sentenceBinding?.statusPanel
        }!!.addView(view)
        // The stored object is the tag's own layout params, so the margins set below apply to this
        // tag.
        reveal.tick.activity.questionTopParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Texts longer than nine characters get only a random bottom margin and 8 px side padding;
        // a 10 px tag_bottom_margin gives 10 to 19 px after truncation.
        if ((view as AppCompatTextView).text.length > 9) {
            reveal.tick.activity.questionTopParams?.setMargins(0, 
                    0, 
                    0, 
                    Random().nextInt(reveal.tick.activity.resources.getDimension(R.dimen.tag_bottom_margin).toInt()) + reveal.tick.activity.resources.getDimension(R.dimen.tag_bottom_margin).toInt())
            view.setPadding(8, 12, 8, 12)
        } else {
            // Shorter tags also get side margins from tag_side_margin up to tag_side_margin plus
            // tag_side_margin_spread minus one; a dimension that truncates to zero makes nextInt
            // throw.
            reveal.tick.activity.questionTopParams?.setMargins(
                    Random().nextInt(reveal.tick.activity.resources.getDimension(R.dimen.tag_side_margin_spread).toInt()) + reveal.tick.activity.resources.getDimension(R.dimen.tag_side_margin).toInt(), 
                    0, 
                    Random().nextInt(reveal.tick.activity.resources.getDimension(R.dimen.tag_side_margin_spread).toInt()) + reveal.tick.activity.resources.getDimension(R.dimen.tag_side_margin).toInt(),
                    Random().nextInt(reveal.tick.activity.resources.getDimension(R.dimen.tag_bottom_margin).toInt()) + reveal.tick.activity.resources.getDimension(R.dimen.tag_bottom_margin).toInt())
            view.setPadding(14, 12, 14, 12)
        }
    }
}
