package app.product.details

import app.databinding.AbstractHostStoreBinding

import app.di.shareText

import android.view.View

import com.elmerio.models.ProductDetails

import app.language.WordLookup

 class ShareProductHandler(
    val controller: ProductHeaderController,
    val productDetails: ProductDetails,
    val binding: AbstractHostStoreBinding) : Function1<View, Unit> {

    override fun invoke(it: View) {
        controller.analyticsEvents.logEvent("share_product")
        productDetails.url?.let { it1 ->
            binding.root.context.shareText(
                it1,
                WordLookup.getWord(controller.languageWords, "share") as String?
            )
        }
    }
}
