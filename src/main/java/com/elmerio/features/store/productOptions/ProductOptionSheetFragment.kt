package com.elmerio.features.store.productOptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.actions.OpenNotifyMeSheet
import app.cart.actions.GetCartItemsSuccess
import app.databinding.CartTotalOptionsBinding
import app.di.computeTotalPrice
import app.services.EcommerceTracker
import app.shared.BaseResult
import app.shared.ShowSuccessMessage
import app.productdetails.actions.OnUploadImageOptionSuccess
import app.store.productoptions.AvailabilityNotifyLambda
import app.store.productoptions.OptionSelectionLambda
import app.store.productoptions.OptionsSubmitLambda
import app.store.productoptions.ProductImageResultHandler
import app.store.productoptions.ProductOptionSelectionLambda
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.models.CartModel
import com.elmerio.models.FieldsType
import com.elmerio.models.ImageModel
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

    /** An image option's picked image is uploaded (ProductOptionSelectionLambda 1, ProductImageResultHandler 0). */
    var uploadedImageId: Long = 0
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ProductImageResultHandler(this, 0).onActivityResult(it)
    }

    /** A file option's picked document is uploaded with its progress shown (OptionSelectionLambda, ProductImageResultHandler 1). */
    var optionId: Long = 0
    val filePickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
        ProductImageResultHandler(this, 1).onActivityResult(it)
    }

    /** The variant chosen (its sku), for notify-me when it is unavailable (AvailabilityNotifyLambda). */
    var productOptionId: Long = 0
    private var canNotify = false

    /** A navigation the sheet's lambdas hand it, handled as a result ([isEvent]: a one-off event). */
    fun navigate(action: BaseResult, isEvent: Boolean) = if (isEvent) handleEvent(action) else handleState(action)

    override fun getViewModel(): ProductOptionsViewModel = viewModel.value

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        CartTotalOptionsBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        binding.languageWords = languageWords
        binding.invalidateAll()
        binding.icons.setOnClickListener { dismiss() }
        binding.optionsView.onOptionsChanged = ::updatePrice
        binding.optionsView.onPickValue = { option ->
            when (option.type) {
                "image" -> ProductOptionSelectionLambda(this, 1)(option.id)
                FieldsType.File.value -> OptionSelectionLambda(this)(option.id, option.values)
            }
        }
        binding.optionsView.showOptions(product.options ?: arrayListOf())
        binding.cartTotal.onButtonClick = { if (canNotify) AvailabilityNotifyLambda(this)() else OptionsSubmitLambda(this, 0)() }
    }

    /** Prices the product with the options chosen; the button only adds a valid choice. */
    private fun updatePrice() {
        val binding = binding ?: return
        val optionsView = binding.optionsView
        var available = product.isAvailable != false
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
        ) { isValid, skuId ->
            productOptionId = skuId as? Long ?: 0L
            available = isValid && available
        }
        // an unavailable choice of a product with notify-me: the button asks to be told when it is back
        canNotify = !available && product.features?.availabilityNotify != null
        binding.cartTotal.button.isEnabled = available || canNotify
        binding.cartTotal.button.text = if (canNotify) languageWords.pages.products["notify_availability"]
            else "${languageWords.pages.products["add_to_cart"] ?: ""} $price".trim()
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is ShowSuccessMessage) dismiss()
        if (action is GetCartItemsSuccess) listener?.invoke(action.cartItems)
        if (action is OnUploadImageOptionSuccess) binding?.optionsView?.showSelectedImage(null, ImageModel(action.url), viewModel.value.uploadedOptionId)
        if (action is OpenNotifyMeSheet) NotifyMeSheetFragment.newInstance(action).show(parentFragmentManager, "NotifyMeSheetFragment")
    }
}
