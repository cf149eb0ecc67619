package com.elmerio.features.store.cart.subControllers

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.handlers.BundleArgs
import app.services.EcommerceTracker
import app.shared.BaseResult
import app.store.lambda.AvailabilityNotifyLambda
import app.store.lambda.SpecialOfferActionLambda
import app.store.lambda.TagOrProductClickLambda
import com.elmerio.ElmerioApplication
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.models.Product
import com.elmerio.views.widgets.ElmerioButtonView
import com.elmerio.views.widgets.ElmerioTextView
import localization.CategoryListObserver

/**
 * The cart's special offers (argument "special_offers"): each offer's title and description, its products (a tap opens
 * the product; an available one has a cart button, one out of stock that can notify a "notify me" button) and its tags (a tap opens the tag's products).
 * What the sheet hands on goes to the screen that shows it, and the sheet closes.
 */
class SpecialOfferSheetFragment : BaseBottomSheetFragment<ViewBinding, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    val languageWords: LanguageWords by lazy { CategoryListObserver(requireContext(), 4).loadLanguageWords() }

    val analyticsEvents: EcommerceTracker by lazy { (requireActivity().application as ElmerioApplication).appComponent.eventTracker() }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    val offers: List<OfferModel>
        get() = arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleArgs.getSpecialOffers(arguments)
            else arguments.getParcelableArrayList<OfferModel>("special_offers")
        } as List<OfferModel>? ?: emptyList()

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val content = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        val scroll = ScrollView(inflater.context).apply { addView(content) }
        return ViewBinding { scroll }
    }

    override fun setupWebView() {
        val content = (binding?.root as ScrollView?)?.getChildAt(0) as LinearLayout? ?: return
        val context = content.context
        for (offer in offers) {
            content.addView(ElmerioTextView(context).apply { text = offer.title })
            content.addView(ElmerioTextView(context).apply { text = offer.description })
            for (product in offer.products.orEmpty()) {
                content.addView(ElmerioButtonView(context).apply {
                    text = product.name
                    setOnClickListener { TagOrProductClickLambda(this@SpecialOfferSheetFragment, 1)(product) }
                })
                // an available product's cart button: a booking product is booked, any other added to the cart
                if (product.isAvailable != false) content.addView(ElmerioButtonView(context).apply {
                    text = languageWords.pages.products["add_to_cart"]
                    setOnClickListener { SpecialOfferActionLambda(this@SpecialOfferSheetFragment, 0)(product.id, product.type) }
                })
                val notify = product.features?.availabilityNotify
                if (product.isAvailable == false && notify != null) content.addView(ElmerioButtonView(context).apply {
                    text = languageWords.pages.products["notify_availability"]
                    setOnClickListener { AvailabilityNotifyLambda(this@SpecialOfferSheetFragment)(product.id, notify) }
                })
            }
            for (tag in offer.tags.orEmpty()) content.addView(ElmerioButtonView(context).apply {
                text = tag.name
                setOnClickListener { TagOrProductClickLambda(this@SpecialOfferSheetFragment, 0)(tag) }
            })
        }
    }

    private val host: BaseFragment<*, *>? get() = parentFragment as? BaseFragment<*, *>

    /** Hands [action] to the screen that shows the sheet. */
    fun handleAction(action: BaseResult, isEvent: Boolean) {
        host?.showResult(action, isEvent)
    }

    fun openProductDetails(product: Product) = host?.openProductDetails(product)
}
