/*
 * Opens the add-coupon sheet on the cart's child fragment manager, prefilled through the coupon
 * argument with the current name or an empty string. CouponNameLambda is hooked in so a changed
 * name is stored and applied to the cart.
 */
package app.cart.actions

import bundles.BundleHelper
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.AddCouponSheetFragment

class ShowAddCouponLambda(private val fragment: CartFragment) : Function0<Unit> {
    override fun invoke() {
        val sheet = AddCouponSheetFragment()
        sheet.onCouponChanged = CouponNameLambda(fragment)
        sheet.arguments = BundleHelper.bundleOf("coupon" to (fragment.coupon.name ?: ""))
        sheet.show(
            fragment.childFragmentManager,
            "AddCouponSheetFragment"
        )
    }
}
