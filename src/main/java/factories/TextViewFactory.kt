package factories

import android.content.Context
import android.text.TextUtils
import app.di.ViewExtensions
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView

/** Builds the text views screens add in code (a tab's title). */
object TextViewFactory {
    fun createTextView(
        context: Context, text: String, id: Int, ellipsize: TextUtils.TruncateAt, color: Int,
        verticalPadding: Int, horizontalPadding: Int, typeface: FontTypeface,
    ): ElmerioTextView = ElmerioTextView(context).apply {
        this.id = id
        this.text = text
        this.ellipsize = ellipsize
        maxLines = 1
        setTextColor(color)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        ViewExtensions.setFont(this, typeface)
    }
}
