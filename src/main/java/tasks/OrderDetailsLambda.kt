/*
 * Opens an order's details screen for a given order id, titled with the "details" word from the
 * fragment's order-page language words.
 */
package tasks

import bundles.BundleHelper

import com.elmerio.R
import com.elmerio.features.hostStoreFragment.HostStoreFragment

class OrderDetailsLambda (val fragment: HostStoreFragment): Function1<Long, Unit> {

	/**
	 * The cast throws if "details" is missing or not a String; R.id.myOrdersFragment is passed as
	 * the third argument to navigate.
	 */
	override fun invoke(orderId: Long) {
		(fragment.languageWords().pages.orders["details"] as String).let { str ->
			fragment.navigate(
				R.id.clientOrderDetailsFragment,
				BundleHelper.bundleOf(
					Pair<String, String>("arg_title", str),
					Pair<String, Long>("order_id", orderId)
				),
				R.id.myOrdersFragment
			)
		}
	}
}
