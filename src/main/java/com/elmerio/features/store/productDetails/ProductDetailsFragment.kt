package com.elmerio.features.store.productDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.databinding.ProductOptionsBinding
import app.ui.details.ProductOptionsViewHolder
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import com.elmerio.models.FieldsType
import com.elmerio.models.ImageModel
import com.elmerio.models.MapLocation
import files.FileCopier
import java.io.File
import kotlinx.coroutines.launch
import app.databinding.FragmentProductDetailsBinding
import app.databinding.InstallmentItemBinding
import app.actions.OpenNotifyMeSheet
import app.di.computeTotalPrice
import app.di.normalizeSelectedOptions
import app.language.translate
import app.prefs.CurrencyCache
import app.product.actions.ProductShareAction
import app.product.actions.SelectionCallback
import app.ui.details.ProductCallbackLambda
import app.prefs.SchemaStore
import com.elmerio.models.AppSetting
import app.productdetails.actions.GetCustomFields
import app.productdetails.actions.GetGiftInformation
import app.productdetails.actions.GetProductDetails
import app.productdetails.actions.GetSizeGuides
import app.productdetails.actions.SizeGuidesLoadLambda
import app.productdetails.actions.ImageZoomLambda
import app.productdetails.actions.NotifyAvailabilityLambda
import app.productdetails.actions.ProductDetailsLambda
import app.productdetails.actions.ProductDetailsClickListener
import app.productdetails.actions.SelectedOptionsLambda
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import app.services.EcommerceTracker
import app.ui.details.InstallmentsClickHandler
import app.shared.BaseResult
import com.bumptech.glide.Glide
import com.elmerio.R
import com.elmerio.features.store.productDetails.subControllers.DigitalProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductTagsBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideSheetFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.models.CustomField
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import com.elmerio.models.Tag
import com.elmerio.views.widgets.ElmerioTextView
import javax.inject.Inject
import app.productdetails.actions.AdClickLambda
import com.elmerio.features.hostStoreFragment.views.AppAdsView
import app.prefs.UserSession
import app.startup.AuthAction
import kotlin.properties.ReadOnlyProperty
import store.productsCategory.ProductsCategoryArgs

/**
 * A product's details page: the product the navigation names by its id (`product_id`) is loaded from the platform
 * ([ProductDetailsViewModel]) and shown (images, name, price, options); choosing options prices the chosen variant
 * (the rules of app/di/ProductOptionsKt), and the button adds it with those options to the cart. Views: those of
 * [FragmentProductDetailsBinding] (images strip, title, price, options list, add button); one of the product is added,
 * as its quantity view (QuantityItemView) holds no count.
 */
class ProductDetailsFragment : Hilt_ProductDetailsFragment<FragmentProductDetailsBinding, ProductDetailsViewModel>() {

    @Inject
    lateinit var translations: LanguageWords
    @Inject
    lateinit var currencyPreferences: CurrencyCache
    @Inject
    lateinit var analyticsEvents: EcommerceTracker
    @Inject
    lateinit var userShared: UserSession

    private val detailsModel: Lazy<ProductDetailsViewModel> = viewModels()
    private val detailsViewModel: ProductDetailsViewModel by detailsModel

    /** The store's settings (WebViewLayoutListener: whether a long description is cut). */
    val appSettings: AppSetting get() = SchemaStore(requireContext()).loadAppSettings()

    /** The product shown, once loaded. */
    lateinit var productDetails: ProductDetails

    /** The options section (app/ui/details): its OptionsView shows the options and keeps what is chosen. */
    val optionsHolder by perView {
        ProductOptionsViewHolder(DataBindingUtil.inflate<ProductOptionsBinding>(layoutInflater, R.layout.product_options_item, binding!!.layoutDetails, false))
            .also { binding!!.layoutDetails.addView(it.binding.root, 0) }
    }

    /** A part of the page made once per view of it, and made again (and shown again) with a new view. */
    private fun <T> perView(make: () -> T): ReadOnlyProperty<Any?, T> {
        var made: Pair<Any?, T>? = null
        return ReadOnlyProperty { _, _ -> made?.takeIf { it.first === binding }?.second ?: make().also { made = binding to it } }
    }

    /** An image option's picked image is uploaded and kept (ImageOptionLambda 0), a file option's file attached (LocationOrPriceLambda 1). */
    private var pickingOption: ProductOption? = null
    private val filePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        val option = pickingOption ?: return@registerForActivityResult
        if (result.resultCode != Activity.RESULT_OK || uri == null) return@registerForActivityResult
        lifecycleScope.launch {
            val context = requireContext()
            val picked = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "picked")
            context.contentResolver.openInputStream(uri)?.use { input -> picked.outputStream().use { input.copyTo(it) } }
            val file = FileCopier.copy(context, picked)
            detailsViewModel.uploadOptionFile(file, option.id!!) { url ->
                if (option.type == "image") optionsHolder.onImageSelected(ImageModel(url), option.id)
                else optionsHolder.onImageUploaded(file, ImageModel(url), option.id)
            }
        }
    }

    /** Picks the value of an image, file, map or colour option; the options section keeps it. */
    private fun pickValue(option: ProductOption) {
        when (option.type) {
            FieldsType.ColorPicker.value -> SelectColorBottomSheetFragment().apply {
                onColorSelected = { optionsHolder.onColorSelected(it, option.id); dismiss() }
            }.show(childFragmentManager, "SelectColorBottomSheetFragment")
            "map" -> MapFragment().apply {
                arguments = bundleOf("location_details" to MapLocation(null, null, "", true), "is_full_screen" to false,
                    "title" to option.name.orEmpty(), "is_read_only" to false)
                onLocationSelected = { latLng, address -> optionsHolder.onLocationPicked(latLng, address, option.id); dismiss() }
            }.show(childFragmentManager, "MapFragment")
            else -> {
                pickingOption = option
                if (option.type == "image") filePicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
                else SelectedOptionsLambda(this)(option.id, option.values)
            }
        }
    }

    /** The file option being picked (SelectedOptionsLambda) and its picker, the option's value names the types it takes. */
    var selectedOptionId: Long = 0L
    val optionSelector = OptionSelector { types ->
        filePicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").apply { if (types.isNotEmpty()) putExtra(Intent.EXTRA_MIME_TYPES, types) })
    }
    fun interface OptionSelector { fun select(types: Array<String>) }

    /** The quick-order and gift rows and the custom fields' rows, below the product's details. */
    private val quickOrderRow by perView { ElmerioTextView(requireContext()).also { binding!!.layoutDetails.addView(it) } }
    private val giftRow by perView { ElmerioTextView(requireContext()).also { binding!!.layoutDetails.addView(it) } }
    private val installmentsList by perView { android.widget.LinearLayout(requireContext()).apply { orientation = android.widget.LinearLayout.VERTICAL }.also { binding!!.layoutDetails.addView(it) } }
    /** The app's ads meant for the product page (as the first commit's larger page's header shows them); a tap opens what one points at (AdClickLambda). */
    private val adsView by perView {
        AppAdsView(requireContext()).also { it.analyticsEvents = analyticsEvents; it.onAdClick = AdClickLambda(it, this); binding!!.layoutDetails.addView(it, 0) }
    }
    private val customFieldsList by perView { android.widget.LinearLayout(requireContext()).apply { orientation = android.widget.LinearLayout.VERTICAL }.also { binding!!.layoutDetails.addView(it) } }

    // The page's callbacks and rows as its lambdas call them (app/product/actions, app/ui/details, NotifyAvailabilityLambda)
    /** Opens the products of the [Tag] chosen in the tags sheet. */
    var onTagClick: ((Tag) -> Unit)? = { tag ->
        navigate(
            R.id.search_fragment,
            ProductsCategoryArgs.createArguments(
                title = tag.name, itemId = null, searchKeyword = null, showAllType = null, tagId = tag.id,
                cid = null, languageWords = translations, isChild = false, chosenProducts = null, mask = 0
            )
        )
    }

    /** Scrolls the images strip to the image at that index. */
    var onItemSelected: ((Int) -> Unit)? = { index ->
        binding?.imagesList?.getChildAt(index)?.let { (it.parent.parent as View).scrollTo(it.left, 0) }
    }

    /** The share row: the product's link goes to the apps that send text. */
    private fun showShareRow(binding: FragmentProductDetailsBinding, details: ProductDetails) {
        binding.infoText1.text = translations.translate("share")
        binding.infoText1.setOnClickListener { ProductShareAction(this, details).invoke(it) }
    }

    /** Opens the images full width from the one tapped. */
    var onMediaClicked: ((View?) -> Unit)? = { view ->
        ImageZoomLambda(this).invoke(ArrayList(imageUrls), binding!!.imagesList.indexOfChild(view))
    }

    /** Opens the products of the product's tag with that id. */
    var onTagClicked: ((String) -> Unit)? = { id -> productDetails.tags?.firstOrNull { it.id.toString() == id }?.let { onTagClick?.invoke(it) } }

    /** The page's action: adds the product to the cart. */
    var onActionClicked: (() -> Unit)? = { addToCart() }

    /** The action button (ProductDetailsClickListener 1): adds the product to the cart. */
    fun onActionClick(isBuyNow: Boolean) = onActionClicked?.invoke()

    /** Adds the product to the customer's wishlist (true) or takes it off (false); a guest is sent to sign-in, the heart taken back. */
    var onFavoriteToggled: ((Boolean) -> Unit)? = { liked ->
        productDetails.favorite?.status = liked && userShared.isLoggedIn()
        if (userShared.isLoggedIn()) detailsViewModel.setFavorite(productDetails.id, liked) else handleAction(AuthAction.LOGIN)
        binding?.let { showFavoriteRow(it, productDetails) }
    }

    /** The wishlist row: a full heart for a product on the wishlist; a tap takes it off or puts it on. */
    private fun showFavoriteRow(binding: FragmentProductDetailsBinding, details: ProductDetails) {
        val liked = details.favorite?.status == true
        binding.subtitleView2.text = if (liked) "♥" else "♡"
        binding.subtitleView2.setOnClickListener { if (liked) ProductCallbackLambda(this, 3).invoke(null) else onFavoriteToggled?.invoke(true) }
    }

    /** The notify-me row of a product out of stock whose store lets customers ask to be told when it is back. */
    private fun showNotifyRow(binding: FragmentProductDetailsBinding, details: ProductDetails) {
        val notify = details.features?.availabilityNotify
        binding.subtitleView4.visibility = if (details.isAvailable == false && notify != null) View.VISIBLE else View.GONE
        binding.subtitleView4.text = translations.pages.products["notify_availability"]
        binding.subtitleView4.setOnClickListener { NotifyAvailabilityLambda(this).invoke(details.id, notify!!) }
    }

    /** Opens the notify-me sheet of [action] ([isFullExpend]: fully expanded). */
    fun openNotifyMeSheet(action: OpenNotifyMeSheet, isFullExpend: Boolean) =
        showSheet(NotifyMeSheetFragment.newInstance(action), isFullExpend)

    private var imageUrls: List<String> = emptyList()
    // end of the lambdas' callbacks

    override fun getViewModel(): ProductDetailsViewModel = detailsViewModel

    fun productViewModel(): ProductDetailsViewModel = detailsViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentProductDetailsBinding.inflate(inflater, container, false)

    /** The words the page's labels are written in. */
    fun languageWords(): LanguageWords = translations

    override fun bindViews() {
        binding?.apply {
            optionsList.layoutManager = LinearLayoutManager(requireContext())
            addToCartButton.text = translations.pages.products["add_to_cart"]
            addToCartButton.isEnabled = false
            addToCartButton.setOnClickListener(ProductDetailsClickListener(this@ProductDetailsFragment, 1))
        }
        // the rows below the details, made in this order with each view (a result shown again may come first)
        listOf(quickOrderRow, giftRow, installmentsList, customFieldsList)
        loadProduct(false, false)
    }

    /** Loads the product ([isRefresh]: from the platform, not the cache; [isPartialFetch]: its details only). */
    fun loadProduct(isRefresh: Boolean, isPartialFetch: Boolean) {
        detailsViewModel.loadProduct(requireArguments().getLong("product_id"), isRefresh || isPartialFetch)
    }

    /** Opens [product]'s details, on the host [navHostId] when given. */
    fun openProduct(product: Product, navHostId: Int?) = navigate(R.id.productDetailsFragment, bundleOf("product_id" to product.id), navHostId)

    /** Loads the product again from the platform. */
    fun reload() = loadProduct(true, false)

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is GetProductDetails) showProduct(action.productDetails)
        if (action is AuthAction) navigate(R.id.hostLoginFragment)
        if (action is GetSizeGuides) showSizeGuides(action)
        if (action is GetCustomFields) showCustomFields(action.customFields)
        if (action is GetGiftInformation) showGifting(action)
    }

    private fun showProduct(details: ProductDetails) {
        productDetails = details
        val binding = binding ?: return
        adsView.showAds("product")
        binding.productTitle.text = details.name
        showImages(binding, details.images.orEmpty().filter { it.type != ProductDetails.ImageType.Image3D }.mapNotNull { it.url }.ifEmpty { listOfNotNull(details.image) })
        show3dImages(binding, details)
        optionsHolder.binding.optionsView.apply {
            onOptionsChanged = ::updatePrice
            onPickValue = ::pickValue
            showOptions(details.options ?: arrayListOf())
        }
        binding.addToCartButton.isEnabled = details.isAvailable != false
        showTagsRow(binding, details)
        showShareRow(binding, details)
        showFavoriteRow(binding, details)
        showNotifyRow(binding, details)
        showDetailsRows(binding, details)
        showQuickOrder(details)
        detailsViewModel.loadCustomFields(details.id)
        giftRow.visibility = View.GONE
        if (details.features?.buyAsGift == true) detailsViewModel.loadGiftInformation(details.id)
        showCommentsRow(binding, details)
        showInstallments(details)
        updatePrice()
    }

    /** The product's installment plans, a row each (logo, title); a tap opens the plan's sheet (InstallmentsClickHandler). */
    private fun showInstallments(details: ProductDetails) {
        installmentsList.removeAllViews()
        for (installment in details.servicesBlocks?.installments.orEmpty()) {
            val row = DataBindingUtil.inflate<InstallmentItemBinding>(layoutInflater, R.layout.installment_item, installmentsList, false)
            row.installmentData = installment
            row.invalidateAll()
            row.executePendingBindings()
            row.root.setOnClickListener { InstallmentsClickHandler(this).invoke(installment) }
            installmentsList.addView(row.root)
        }
    }

    /** The product's tags in a row of its details; a tap opens them in the tags sheet ([showTags]). */
    private fun showTagsRow(binding: FragmentProductDetailsBinding, details: ProductDetails) {
        val tags = details.tags.orEmpty()
        binding.infoText4.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
        binding.infoText4.text = tags.mapNotNull { it.name }.joinToString("، ")
        binding.infoText4.setOnClickListener { ProductDetailsLambda(this, 7).invoke() }
    }

    /** Whether the product is a digital one (its details open in DigitalProductDetailsSheetFragment). */
    fun isDigitalProduct(): Boolean = productDetails.type == "digital"

    /** The description's first lines (a tap opens it whole: MoreProductDetailsSheetFragment, or the digital product's sheet) and the size guide's row. */
    private fun showDetailsRows(binding: FragmentProductDetailsBinding, details: ProductDetails) {
        binding.productDescription.visibility = if (details.description.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.productDescription.maxLines = 3
        binding.productDescription.text = HtmlCompat.fromHtml(details.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
        binding.productDescription.setOnClickListener {
            if (isDigitalProduct()) {
                DigitalProductDetailsSheetFragment().apply {
                    arguments = bundleOf("arg_product_details" to details)
                    clickHandler = ::addToCart
                }.show(childFragmentManager, "DigitalProductDetailsSheetFragment")
            } else {
                MoreProductDetailsSheetFragment().apply {
                    arguments = bundleOf("arg_product_details" to details, "arg_is_from_product_de" to true)
                }.show(childFragmentManager, "MoreProductDetailsSheetFragment")
            }
        }
        binding.infoText3.visibility = if (details.hasSizeGuide == true) View.VISIBLE else View.GONE
        binding.infoText3.text = translations.pages.products["size_guides"]
        binding.infoText3.setOnClickListener { SizeGuidesLoadLambda(this).invoke() }
    }

    /** Opens the size guides in their sheet. */
    fun showSizeGuides(action: GetSizeGuides) {
        SizeGuideSheetFragment().apply { arguments = bundleOf("size_guide_list" to action.sizeGuidesList) }
            .show(childFragmentManager, "SizeGuideSheetFragment")
    }

    /** The product's 3D images after its pictures in the images strip; a tap shows one in Image3dBottomSheetFragment. */
    private fun show3dImages(binding: FragmentProductDetailsBinding, details: ProductDetails) {
        for (image in details.images.orEmpty().filter { it.type == ProductDetails.ImageType.Image3D }) {
            val view = ImageView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT)
                contentDescription = image.threeDImage_url
                setOnClickListener {
                    Image3dBottomSheetFragment().apply { arguments = bundleOf("url" to image.threeDImage_url) }
                        .show(childFragmentManager, "Image3dBottomSheetFragment")
                }
            }
            binding.imagesList.addView(view)
            Glide.with(view).load(image.url).into(view)
        }
    }

    /** The store's quick order (its settings' `quick_checkout`) for a product that allows it; a tap opens [QuickOrderSheetFragment]. */
    private fun showQuickOrder(details: ProductDetails) {
        val quickOrder = SchemaStore(requireContext()).loadAppSettings().quickCheckout
        quickOrderRow.visibility = if (quickOrder?.status == true && details.features?.quickBuy == true) View.VISIBLE else View.GONE
        quickOrderRow.text = quickOrder?.data?.title
        quickOrderRow.setOnClickListener {
            QuickOrderSheetFragment().apply { arguments = bundleOf("quick_order_model" to quickOrder, "product_id" to details.id) }
                .show(childFragmentManager, "QuickOrderSheetFragment")
        }
    }

    /** The product's gift images and messages; the gift row opens them in [GiftingSystemSheetFragment]. */
    private fun showGifting(gift: GetGiftInformation) {
        productDetails.giftImagesList = gift.giftImagesList
        productDetails.giftTextsList = gift.giftTextsList
        giftRow.visibility = View.VISIBLE
        giftRow.text = translations.blocks.buyAsGift["title"]
        giftRow.setOnClickListener {
            GiftingSystemSheetFragment().apply { arguments = bundleOf("arg_product_details" to this@ProductDetailsFragment.productDetails) }
                .show(childFragmentManager, "GiftingSystemSheetFragment")
        }
    }

    /** The product's custom fields, a row each (name: value); a tap opens the field in [CustomFieldsSheetFragment]. */
    private fun showCustomFields(fields: List<CustomField>) {
        customFieldsList.removeAllViews()
        for (field in fields) customFieldsList.addView(ElmerioTextView(requireContext()).apply {
            text = "${field.name.orEmpty()}: ${field.value.orEmpty()}"
            setOnClickListener {
                CustomFieldsSheetFragment().apply { arguments = bundleOf("custom_field" to field) }
                    .show(childFragmentManager, "CustomFieldsSheetFragment")
            }
        })
    }

    /** The comments' row; a tap opens the product's comments in their sheet (ProductDetailsLambda 3). */
    private fun showCommentsRow(binding: FragmentProductDetailsBinding, details: ProductDetails) {
        binding.infoText2.text = translations.blocks.comments["title"]
        binding.infoText2.setOnClickListener { ProductDetailsLambda(this, 3).invoke() }
    }

    /** Prices the product with the options chosen (the matching variant's price, or the base price plus the values'). */
    private fun updatePrice() {
        val details = productDetails
        binding?.priceView?.text = computeTotalPrice(
            details.unlimitedQunatity != true,
            details.availableQuantity,
            currencyPreferences.getCurrencySymbol(),
            optionsHolder.binding.optionsView.options,
            details.skus,
            1,
            details.price?.amount ?: 0.0,
            false,
            true,
        ) { isValid, _ -> binding?.addToCartButton?.isEnabled = isValid }
    }

    /** The options chosen, as the cart takes them. */
    private fun selectedOptions(): ArrayList<SelectedOption> = optionsHolder.binding.optionsView.selectedOptionsList

    private fun addToCart() {
        if (!::productDetails.isInitialized) return
        analyticsEvents.logAddToCart(productDetails, requireContext())
        detailsViewModel.addToCart(productDetails.id, 1, ArrayList<Any>(selectedOptions()))
    }

    companion object {
        /** The page's action, as the page's lambdas run it (ProductDetailsLambda 5). */
        fun handleAction(fragment: ProductDetailsFragment) = fragment.onActionClick(false)

        /** Opens the product's [tags] in the tags sheet; the tag chosen opens its products. */
        fun showTags(fragment: ProductDetailsFragment, tags: ArrayList<Tag>) {
            ProductTagsBottomSheetFragment().apply {
                arguments = bundleOf("tags" to tags)
                onTagSelected = SelectionCallback(fragment, 0)
            }.show(fragment.childFragmentManager, "ProductTagsBottomSheetFragment")
        }
    }

    /** The product's images, side by side in the images strip; a tap opens them full width from that one (ImageZoomLambda). */
    private fun showImages(binding: FragmentProductDetailsBinding, urls: List<String>) {
        binding.imagesList.removeAllViews()
        imageUrls = urls
        for (url in urls) {
            val image = ImageView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
                contentDescription = url
                setOnClickListener { ProductCallbackLambda(this@ProductDetailsFragment, 0).invoke(it) }
            }
            binding.imagesList.addView(image)
            Glide.with(image).load(url).into(image)
        }
    }
}
