/*
 * Moves a word tag out of its LinearLayout container, styles it as a one-line sentence tag and
 * adds it to one of two panels of the sentence binding, chosen by whether its view id is even or
 * odd. The tag's old parent is first set to one seventh of the bottom layout's width and gets the
 * extra layout. The tag's layout params are stored in the activity's questionTopParams and given
 * random margins that depend on the text length.
 */
package com.quaribex.android.magister.ui.unit_video.view

import com.quaribex.android.magister.R
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import java.util.Random

internal class PlaceTagRunnable(
        private val view: View,
        private val layout: LinearLayout,
        private val container: View,
        private val reveal: ChildRevealRunnable): Runnable {
    override fun run() {
        // One seventh of the bottom layout's measured width, so 840 px gives 120 px; the next line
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
        // Even ids go to topPanel; odd ids, including negative ones where the remainder is -1, go
        // to statusPanel; !! throws if the binding is null.
        when ((view as AppCompatTextView).id % 2) {
            0 ->
                reveal.tick.activity.sentenceBinding?.topPanel
            else ->
                reveal.tick.activity.sentenceBinding?.statusPanel
        }!!.addView(view)
        // This is the tag's own params object, so the setMargins calls below change the tag's
        // margins.
        reveal.tick.activity.questionTopParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Texts over nine characters get only a bottom margin and narrower padding. getDimension
        // returns pixels, which are truncated here, so a 10 px tag_bottom_margin gives a bottom
        // margin of 10 to 19 px.
        if ((view as AppCompatTextView).text.length > 9) {
            reveal.tick.activity.questionTopParams?.setMargins(0, 
                    0, 
                    0, 
                    Random().nextInt(reveal.tick.activity.resources.getDimension(R.dimen.tag_bottom_margin).toInt()) + reveal.tick.activity.resources.getDimension(R.dimen.tag_bottom_margin).toInt())
            view.setPadding(8, 12, 8, 12)
        } else {
            // Shorter tags also get left and right margins from tag_side_margin up to
            // tag_side_margin plus tag_side_margin_spread minus one; nextInt throws if a dimension
            // truncates to zero.
            reveal.tick.activity.questionTopParams?.setMargins(
                    Random().nextInt(reveal.tick.activity.resources.getDimension(R.dimen.tag_side_margin_spread).toInt()) + reveal.tick.activity.resources.getDimension(R.dimen.tag_side_margin).toInt(), 
                    0, 
                    Random().nextInt(reveal.tick.activity.resources.getDimension(R.dimen.tag_side_margin_spread).toInt()) + reveal.tick.activity.resources.getDimension(R.dimen.tag_side_margin).toInt(),
                    Random().nextInt(reveal.tick.activity.resources.getDimension(R.dimen.tag_bottom_margin).toInt()) + reveal.tick.activity.resources.getDimension(R.dimen.tag_bottom_margin).toInt())
            view.setPadding(14, 12, 14, 12)
        }
    }
}
