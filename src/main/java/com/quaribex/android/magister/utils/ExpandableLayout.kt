package com.quaribex.android.magister.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A vertical layout whose first child is the always-visible header; the other children show only
 * while it is expanded. Starts collapsed; the listener hears each toggle, not setExpand.
 */
class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnExpandListener {
        fun onExpand(expanded: Boolean)
    }

    private var expanded = false
    private var listener: OnExpandListener? = null

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        applyState()
    }

    fun setOnExpandListener(listener: OnExpandListener?) {
        this.listener = listener
    }

    fun isExpanded(): Boolean = expanded

    fun setExpand(expand: Boolean) {
        expanded = expand
        applyState()
    }

    fun toggle() {
        setExpand(!expanded)
        listener?.onExpand(expanded)
    }

    private fun applyState() {
        for (i in 1 until childCount) getChildAt(i).visibility = if (expanded) View.VISIBLE else View.GONE
    }
}
