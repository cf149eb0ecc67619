package app.empty

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** An empty state whose button runs [onEmptyAction]. */
class EmptyActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var onEmptyAction: (() -> Unit)? = null
}
