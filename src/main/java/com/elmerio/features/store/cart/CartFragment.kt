package com.elmerio.features.store.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.actions.NavigateToCheckout
import app.actions.PostQuickAddToCart
import app.cart.actions.AddProductToCartCoroutine
import app.cart.actions.CartCheckoutLambda
import app.cart.actions.CartFragmentAction
import app.cart.actions.CartMessage
import app.cart.actions.CartNoteAction
import app.cart.actions.CartNoteFailureAlert
import app.cart.actions.CartRefreshAction
import app.cart.actions.CartToggleAction
import app.cart.actions.DiscountSavingsBinder
import app.cart.actions.DispatchLambda
import app.cart.actions.CartProductActionLambda
import app.cart.actions.GetCartItemsSuccess
import app.cart.actions.GetProductOffers
import app.cart.actions.PostAddCouponSuccess
import app.cart.actions.RefreshCart
import app.cart.actions.RequestSpecialPriceSuccess
import app.cart.actions.SpecialPriceSuccessLambda
import app.cart.actions.ShowAddCouponLambda
import app.cart.actions.ShowProductOptionsLambda
import app.coroutines.CoroutineLauncher
import app.databinding.AbstractEmptyCartBinding
import app.di.normalizeSelectedOptions
import app.lambdas2.SwitchLambda
import app.prefs.CurrencyCache
import app.prefs.UserSession
import app.services.SettingsStore
import app.startup.AuthAction
import app.shared.BaseResult
import bundles.BundleHelper
import cartactions.RefreshCartAction
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.models.AppSetting
import com.elmerio.models.CartModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.models.ProductDetails
import com.elmerio.models.RequestPriceQuote
import javax.inject.Inject

/**
 * The cart: the saved cart's items and totals ([CartViewModel] over the platform's cart), pull to refresh; an item's
 * quantity changes with its stepper and the item leaves with its remove button ([CartProductActionLambda]); the
 * coupon sheet ([ShowAddCouponLambda]) applies a coupon; checkout asks the platform where the cart goes on and opens
 * its checkout page in the [PaymentSheetFragment]. An item's image goes up through the [UploadImagesSheetFragment].
 */
class CartFragment : Hilt_CartFragment<AbstractEmptyCartBinding, CartViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var userShared: UserSession
    @Inject
    lateinit var userCurrency: CurrencyCache
    @Inject
    lateinit var appSettings: AppSetting

    /** The restaurant's chosen branch (read by the checkout). */
    val branchShared: SettingsStore by lazy { SettingsStore(requireContext(), 7) }

    private val cartViewModels: Lazy<CartViewModel> = viewModels()
    @get:JvmName("cartViewModel")
    val viewModel: CartViewModel by cartViewModels

    /** The cart last shown (also read as [cart]). */
    var cartModel: CartModel? = null
    val cart: CartModel? get() = cartModel

    /** The cart's coupon: the code the coupon sheet starts with and applies. */
    var coupon = CartModel.Coupon()

    /** The currency symbol the cart's prices are shown in. */
    val currency: Lazy<String> = lazy { userCurrency.getCurrencySymbol() }

    private val itemsAdapter = CartItemsAdapter { userCurrency.getCurrencySymbol() }

    override fun getViewModel(): BaseViewModel = viewModel

    fun viewModel(): CartViewModel = viewModel

    fun getViewBinding(): AbstractEmptyCartBinding? = binding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        AbstractEmptyCartBinding.inflate(inflater, container, false)

    override fun bindViews() {
        binding?.apply {
            languageWords = this@CartFragment.languageWords
            invalidateAll()
            itemsAdapter.couponLabel = this@CartFragment.languageWords.pages.checkout["have_coupon"]
            itemsAdapter.totalLabel = this@CartFragment.languageWords.pages.cart["final_total"]
            itemsAdapter.onQuantityChange = ::updateQuantity
            // an item leaves the cart (asked first on the last unit in stock); a grouped item shows its products
            itemsAdapter.onRemove = { item -> CartProductActionLambda(1, this@CartFragment)(item.id) }
            itemsAdapter.onGroupClick = CartProductActionLambda(0, this@CartFragment)
            itemsAdapter.onCouponClick = ShowAddCouponLambda(this@CartFragment)
            itemsAdapter.noteLabel = this@CartFragment.languageWords.pages.products["add_note"]
            itemsAdapter.onNoteClick = ::writeNote
            itemsAdapter.uploadLabel = this@CartFragment.languageWords.common.uploader["upload"]
            itemsAdapter.onUploadClick = ::uploadImage
            itemsAdapter.offersLabel = this@CartFragment.languageWords.blocks.header["offers"] as String?
            itemsAdapter.onSpecialOffersClick = ::showSpecialOffers
            itemsAdapter.optionsLabel = this@CartFragment.languageWords.pages.cart["item_options"]
            itemsAdapter.onOptionsClick = ShowProductOptionsLambda(this@CartFragment)
            itemsAdapter.languageWords = this@CartFragment.languageWords
            // the conditional offer's discount reached: the footer's savings line
            itemsAdapter.onEligibleDiscountChanged = DiscountSavingsBinder(this@CartFragment)
            itemsList.layoutManager = LinearLayoutManager(requireContext())
            itemsList.adapter = itemsAdapter
            refreshLayout.setOnRefreshListener { CartFragmentAction(this@CartFragment, 1)() }
            // a guest signs in first; else the platform's cart status says where the cart goes on
            cartTotalView.onButtonClick = CartCheckoutLambda(this@CartFragment, cartTotalView)
            if (appSettings.isRequestOfferPriceEnabled == true) {
                cartTotalView.showRequestQuote(this@CartFragment.languageWords.pages.cart["request_price_quote"],
                    CartCheckoutLambda(cartTotalView, this@CartFragment))
            }
        }
        CartFragmentAction(this, 2)()
    }

    /** Checkout was asked for: the cart's status ([CartRefreshAction]) leads on; the screen waits for it. */
    fun onCheckoutClicked(action: NavigateToCheckout) {
        if (action.url.isEmpty()) showLoading(true) else handleAction(action)
    }

    /** Opens sign-in for a guest. */
    fun requireAuth(action: AuthAction) = handleAction(action)

    /** The special price sheet was confirmed: the cart asks for a price quote and waits for it. */
    fun requestPriceQuote() {
        showLoading(true)
        viewModel.requestPriceQuote()
    }

    /** A result the screen's lambdas hand it, handled as the view model's ([isEvent]: a one-off event). */
    fun handleAction(action: BaseResult, isEvent: Boolean) = handleResult(action, isEvent)

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        when (action) {
            is GetCartItemsSuccess -> showCart(action.cartItems)
            is PostAddCouponSuccess -> showCart(action.cartItems)
            is RefreshCart, is RefreshCartAction, is CartNoteFailureAlert -> viewModel.refresh()
            is CartMessage -> showMessage(action.message)
            is GetProductOffers -> itemsAdapter.setOffers(action.offers)
            is NavigateToCheckout -> if (action.url.isNotEmpty()) openCheckout(action.url)
            is RequestSpecialPriceSuccess -> showPriceQuote(action.quote)
            is AuthAction -> navigate(R.id.hostLoginFragment)
            // a product the special-offer sheet adds (SpecialOfferActionLambda 0)
            is PostQuickAddToCart -> CoroutineLauncher.launch(viewModel, block = AddProductToCartCoroutine(viewModel, action.productId, null, true))
            else -> Unit
        }
    }

    override fun showLoading(show: Boolean) {
        super.showLoading(show)
        binding?.refreshLayout?.isRefreshing = show
    }

    private fun updateQuantity(item: ProductDetails, quantity: Int) {
        if (binding?.refreshLayout?.isRefreshing == true) return
        val options = ArrayList<Any>(normalizeSelectedOptions(item.copySelectedOption(item.selectedOptions), item.options ?: arrayListOf()))
        CoroutineLauncher.launch(viewModel, block = CartNoteAction(viewModel, item.id, quantity, item.notes ?: "", options))
    }

    /** The item's note sheet; the note saved goes to the platform with the item's quantity and options (`DispatchLambda` 0). */
    private fun writeNote(item: ProductDetails) {
        WriteNoteSheetFragment().apply {
            productId = item.id
            quantity = item.quantity ?: 1
            notes = item.notes ?: ""
            options = ArrayList<Any>(normalizeSelectedOptions(item.copySelectedOption(item.selectedOptions), item.options ?: arrayListOf()))
            onUpdate = { id, note, count, options -> DispatchLambda(this@CartFragment, 0)(id, note, count, options) }
        }.show(childFragmentManager, "WriteNoteSheetFragment")
    }

    /** The cart's special offers in their sheet; what it hands on comes back to this screen. */
    private fun showSpecialOffers(offers: ArrayList<OfferModel>) {
        SpecialOfferSheetFragment().apply {
            arguments = android.os.Bundle().apply { putParcelableArrayList("special_offers", offers) }
        }.show(childFragmentManager, "SpecialOfferSheetFragment")
    }

    /** The item's image sheet (the image uploaded before, if any); the upload's cart comes back to this screen. */
    private fun uploadImage(item: ProductDetails) {
        UploadImagesSheetFragment().apply {
            item.uploadedFiles?.firstOrNull()?.let { images.add(it) }
            productId = item.id
        }.show(childFragmentManager, "UploadImagesSheetFragment")
    }

    private fun showCart(cartItems: CartModel) {
        cartModel = cartItems
        cartItems.coupon?.name?.let { coupon.name = it }
        itemsAdapter.setCart(cartItems)
        binding?.apply {
            val isEmpty = cartItems.items.isNullOrEmpty()
            itemsList.visibility = if (isEmpty) View.GONE else View.VISIBLE
            cartTotalView.visibility = if (isEmpty) View.GONE else View.VISIBLE
            emptyStateView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
        // the cart's offers follow its items
        if (!cartItems.items.isNullOrEmpty()) CoroutineLauncher.launch(viewModel, block = { CartToggleAction(viewModel, true)() })
    }

    /** The quote was requested: its message, and on to its order; the cart (now ordered) is loaded again. */
    private fun showPriceQuote(quote: RequestPriceQuote) {
        showLoading(false)
        SpecialPriceSuccessSheetFragment().apply {
            arguments = BundleHelper.bundleOf("message" to quote.message)
            onActionClick = SpecialPriceSuccessLambda(this, quote)
            onCloseClick = SwitchLambda(6, this@CartFragment, this)
        }.show(childFragmentManager, "SpecialPriceSuccessSheetFragment")
    }

    /** The platform's checkout page, in the payment sheet; when it closes the cart is loaded again (it may be ordered). */
    private fun openCheckout(url: String) {
        showLoading(false)
        PaymentSheetFragment().apply {
            arguments = BundleHelper.bundleOf("payment_url" to url)
            onDismissCallback = { if (this@CartFragment.isAdded) viewModel.refresh() }
        }.show(childFragmentManager, "PaymentSheetFragment")
    }
}
