/*
 * Holds the quick-checkout row and keeps the quick-checkout settings, the click callback and a
 * QuickCheckoutHandler together. QuickCheckoutClick reads quickCheckout and onCheckoutClick from
 * this holder when the row is clicked.
 */
package app.ui.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderDetailsBaseBinding
import app.di.ImageScale
import app.handlers.QuickCheckoutHandler
import app.prefs.SchemaStore
import utils.LayoutUtils
import com.elmerio.models.AppSetting

class QuickCheckoutHolder(
    val binding: OrderDetailsBaseBinding
) : RecyclerView.ViewHolder(binding.root) {

    var onCheckoutClick: ((AppSetting.QuickCheckout) -> Unit)? = null

    /**
     * Read from stored app settings once per holder, so later changes to the settings are not seen
     * by an existing holder.
     */
    val quickCheckout = SchemaStore(binding.root.context).loadAppSettings().quickCheckout


    init {
        // 1. Setup Layout Params
        binding.root.layoutParams = LayoutUtils.createLinearLayoutParams(
            width = ImageScale.FILL,
            height = ImageScale.WRAP,
        )

    }

    /**
     * Property initializers run in declaration order, so the handler is built after quickCheckout
     * and the layout params are set.
     */
    val adapter  = QuickCheckoutHandler(this, 3)
}
