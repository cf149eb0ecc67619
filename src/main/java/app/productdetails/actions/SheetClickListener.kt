/*
 * Handles clicks for two kinds of target, chosen by mode: mode 0 scrolls a product details list to
 * the top and expands its app bar, and other modes run a sheet's delete listener and then dismiss
 * the sheet.
 */
package app.productdetails.actions

import android.view.View
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import app.databinding.ProductDetailsBinding4 as ProductDetailsBinding

class SheetClickListener(private val target: Any, private val t: Int) : View.OnClickListener {
    override fun onClick(v: View?) = when(t) {
        0 -> { (target as ProductDetailsBinding).listView.smoothScrollToPosition(0); target.contentBinding.appBarLayout.setExpanded(true) }
        else -> { (target as DeleteCartProductSheetFragment).deleteListener?.invoke(); target.dismiss() }
    }
}
