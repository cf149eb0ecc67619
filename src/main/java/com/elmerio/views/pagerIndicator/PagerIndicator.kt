package com.elmerio.views.pagerIndicator

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The page dots under a slider; [isTouched] is set while the user's finger is on the slider. */
class PagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var isTouched = false
}
