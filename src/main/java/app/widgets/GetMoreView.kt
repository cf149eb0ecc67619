package app.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A "get more" row whose tap runs [onGetMoreClick]. */
class GetMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var onGetMoreClick: (() -> Unit)? = null
}
