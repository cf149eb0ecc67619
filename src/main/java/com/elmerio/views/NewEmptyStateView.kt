package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.elmerio.views.widgets.ElmerioTextView

/** The empty state of lists: a title and a message under it; the bindings set both, a blank one is hidden. */
class NewEmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val titleView = ElmerioTextView(context)
    val messageView = ElmerioTextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        for (view in listOf(titleView, messageView)) {
            view.gravity = Gravity.CENTER
            view.visibility = View.GONE
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun setTextTitle(title: String?) = show(titleView, title)

    fun setTextMessage(message: String?) = show(messageView, message)

    private fun show(view: ElmerioTextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
