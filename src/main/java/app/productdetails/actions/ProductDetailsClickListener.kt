/*
 * Handles a click on the product details screen: mode 0 pops the navigation back stack, and any
 * other mode calls the fragment's action handler with false.
 */
package app.productdetails.actions

import android.view.View
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import navigation.NavigationHelper

class ProductDetailsClickListener(private val f: ProductDetailsFragment, private val t: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(t) {
            0 -> NavigationHelper.findNavController(f).popBackStack()
            else -> f.onActionClick(false)
        }
    }
}
