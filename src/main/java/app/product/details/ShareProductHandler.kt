/*
 * On a view click, logs a share event and shares the product URL through the clipboard helper,
 * with the translated text for the "share" key as its label.
 */
package app.product.details

import app.databinding.AbstractHostStoreBinding

import app.di.ClipboardHelper

import android.view.View

import com.elmerio.models.ProductDetails

import app.startup.ParcelHelper

 class ShareProductHandler(
    val controller: ProductHeaderController,
    val productDetails: ProductDetails,
    val binding: AbstractHostStoreBinding) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // The event is logged even when there is no URL; the share itself runs only when url is
        // non-null.
        controller.analyticsEvents.logEvent2("share_product")
        productDetails.url?.let { it1 ->
            ClipboardHelper.shareLink(
                binding.root.context,
                it1,
                ParcelHelper.translate(controller.languageWords, "share")
            )
        }
    }
}
