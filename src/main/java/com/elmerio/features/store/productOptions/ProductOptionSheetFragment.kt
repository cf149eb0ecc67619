package com.elmerio.features.store.productOptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.cart.actions.GetCartItemsSuccess
import app.databinding.CartTotalOptionsBinding
import app.di.computeTotalPrice
import app.services.EcommerceTracker
import app.shared.BaseResult
import app.shared.ShowSuccessMessage
import app.store.productoptions.OptionsSubmitLambda
import com.elmerio.models.CartModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.SelectedOption

/**
 * The options sheet of a product added from a list (quick add) or the cart: the product (`product_details`) is shown
 * with its options under the binding's "item options" title (the product page's rows and rules, in
 * [CartTotalOptionsBinding.optionsView]); the footer's
 * button, priced with the options chosen, adds it with them to the cart and the sheet closes once it is in.
 */
class ProductOptionSheetFragment : Hilt_ProductOptionSheetFragment<CartTotalOptionsBinding, ProductOptionsViewModel>() {

    lateinit var languageWords: LanguageWords

    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: Lazy<ProductOptionsViewModel> = viewModels { viewModelFactory }

    /** The product whose options are shown. */
    val product: ProductDetails by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getParcelable<ProductDetails>("product_details")!!
    }

    lateinit var analyticsEvents: EcommerceTracker

    /** From the product's page the options go back to it ([onOptionsSelected]) or to the cart; from the cart they update its item. */
    val submitOnly: Lazy<Boolean> = lazy { OptionsSubmitLambda(this, 1)() as Boolean }
    var onOptionsSelected: ((ArrayList<SelectedOption>, Int, Long?, String?) -> Unit)? = null
    var sourceId: Long? = null
    var sourceName: String? = null
    var selectedQuantity: Int = 1

    /** Takes the cart the item's update answers with. */
    var listener: ((CartModel) -> Any?)? = null

    fun closeSheet() = dismiss()

    override fun getViewModel(): ProductOptionsViewModel = viewModel.value

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        CartTotalOptionsBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        binding.languageWords = languageWords
        binding.invalidateAll()
        binding.icons.setOnClickListener { dismiss() }
        binding.optionsView.onOptionsChanged = ::updatePrice
        binding.optionsView.showOptions(product.options ?: arrayListOf())
        binding.cartTotal.onButtonClick = { OptionsSubmitLambda(this, 0)() }
    }

    /** Prices the product with the options chosen; the button only adds a valid choice. */
    private fun updatePrice() {
        val binding = binding ?: return
        val optionsView = binding.optionsView
        val price = computeTotalPrice(
            product.unlimitedQunatity != true,
            product.availableQuantity,
            optionsView.currencyPreferences.getCurrencySymbol(),
            optionsView.options,
            product.skus,
            optionsView.quantity,
            product.price?.amount ?: 0.0,
            false,
            true,
        ) { isValid, _ -> binding.cartTotal.button.isEnabled = isValid && product.isAvailable != false }
        binding.cartTotal.button.text = "${languageWords.pages.products["add_to_cart"] ?: ""} $price".trim()
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is ShowSuccessMessage) dismiss()
        if (action is GetCartItemsSuccess) listener?.invoke(action.cartItems)
    }
}
