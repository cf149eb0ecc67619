package app.brands

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import adapters.BindingAdapters
import com.elmerio.R
import com.elmerio.models.Brand

/** A brand's logo cell; its views come from `brand_logo_item`, inflated into it by its adapter. */
class BrandLogoView(context: Context) : FrameLayout(context) {

    var data: Brand? = null
        set(value) {
            field = value
            contentDescription = value?.name
            findViewById<ImageView>(R.id.brandLogo)?.let { BindingAdapters.loadImage(it, value?.logo, null, 8) }
        }
}
