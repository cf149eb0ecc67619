package app.brands

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import adapters.BindingAdapters
import com.elmerio.models.Brand
import com.elmerio.views.widgets.ElmerioTextView

/** A brand's cell: its logo over its name. */
class BrandView(context: Context) : LinearLayout(context) {

    val logoView = ImageView(context)
    val nameView = ElmerioTextView(context)

    var data: Brand? = null
        set(value) {
            field = value
            nameView.text = value?.name
            BindingAdapters.loadImage(logoView, value?.logo, null, 8)
        }

    init {
        orientation = VERTICAL
        addView(logoView)
        addView(nameView)
    }
}
