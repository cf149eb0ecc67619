package com.elmerio.features.store.productDetails

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductDetailsBinding4
import app.databinding.ProductDetailsBinding5
import app.databinding.ProductOptionsBinding
import app.product.details.ProductHeaderController
import app.product.details.ShareProductHandler
import app.productdetails.ProductDetailsItemType
import app.productdetails.ProductDetailsSwitchMap
import app.productdetails.ProductDetailsViewHolder
import app.productdetails.ProductInfoViewHolder
import app.productdetails.actions.ProductDetailsInflateListener
import app.productdetails.actions.SheetClickListener
import app.ui.details.ColorOptionLambda
import app.ui.details.PriceChangeLambda
import app.ui.details.ProductDetailsScreen
import app.ui.details.ProductViewClickLambda
import app.databinding.TextWithIconItemBinding
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import com.elmerio.models.FieldsType
import com.elmerio.models.ImageModel
import com.elmerio.models.MapLocation
import files.FileCopier
import java.io.File
import kotlinx.coroutines.launch
import app.databinding.InstallmentItemBinding
import app.actions.OpenNotifyMeSheet
import app.di.computeTotalPrice
import app.di.normalizeSelectedOptions
import app.language.translate
import app.prefs.CurrencyCache
import app.product.actions.SelectionCallback
import app.prefs.SchemaStore
import com.elmerio.models.AppSetting
import app.productdetails.actions.GetCustomFields
import app.productdetails.actions.GetGiftInformation
import app.productdetails.actions.GetProductDetails
import app.productdetails.actions.GetProductOffers
import app.databinding.BankOfferListBinding
import app.ui.holders.BankOffersHolder
import com.elmerio.models.OfferModel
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
import localization.CategoryListObserver
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import com.elmerio.models.Tag
import com.elmerio.views.widgets.ElmerioTextView
import javax.inject.Inject
import app.productdetails.actions.AdClickLambda
import app.prefs.UserSession
import app.startup.AuthAction
import kotlin.properties.ReadOnlyProperty
import store.productsCategory.ProductsCategoryArgs

/**
 * A product's details page: the product the navigation names by its id (`product_id`) is loaded from the platform
 * ([ProductDetailsViewModel]) and shown (images, name, price, options); choosing options prices the chosen variant
 * (the rules of app/di/ProductOptionsKt), and the button adds it with those options to the cart. Views: those of the
 * first commit's [ProductDetailsBinding4] (`product_details_5`): the header (ads, share, heart), the list of rows
 * (`listView`, a row a [ProductDetailsItemType]), the out-of-stock footer stub and the add button; one of the product
 * is added (the page has no quantity).
 */
class ProductDetailsFragment : Hilt_ProductDetailsFragment<ProductDetailsBinding4, ProductDetailsViewModel>() {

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

    /** The info row (app/ui/details): images, title, price, and the options form, whose OptionsView keeps what is chosen; its callbacks are the page's. */
    val infoRow: ProductDetailsScreen by perView {
        ProductDetailsScreen(DataBindingUtil.inflate<ProductOptionsBinding>(layoutInflater, R.layout.product_options_item, binding!!.listView, false)).also { row ->
            row.onPriceChanged = { total, _ -> row.binding.priceText.text = total }
            row.onMediaClicked = onMediaClicked
            row.onCartClicked = onActionClicked
            row.onTagClicked = onTagClicked
            row.onShareClicked = { binding?.contentBinding?.iconTextView?.performClick() }
            row.onBackClicked = { ProductDetailsLambda(this, 4).invoke() }
            row.onFavoriteToggled = onFavoriteToggled
            row.binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /** The list's other rows: a line of text, or a column of rows (ProductDetailsViewHolder, ProductInfoViewHolder). */
    private val descriptionRow by perView { textRow() }
    private val installmentsRow by perView { columnRow() }
    private val sizeGuideRow by perView { textRow() }
    private val tagsRow by perView { textRow() }
    private val commentsRow by perView { textRow() }
    /** The `Options` kind's rows below the options form: quick order, gift, the custom fields. */
    private val extrasRow by perView { columnRow() }
    /** The product's offers (ProductResponseLambda's GetProductOffers), the cart's bank-offers row. */
    private val offersRow by perView {
        BankOffersHolder(DataBindingUtil.inflate<BankOfferListBinding>(layoutInflater, R.layout.bank_offer_list, binding!!.listView, false), false)
    }
    private var offers = ArrayList<OfferModel>()

    private fun textRow() = ProductDetailsViewHolder(ElmerioTextView(requireContext()).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
    })

    private fun columnRow() = ProductInfoViewHolder(LinearLayout(requireContext()).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    /** The row of a kind, as the first commit's switch table numbers the kinds (ProductDetailsSwitchMap). */
    private fun rowOf(kind: ProductDetailsItemType): RecyclerView.ViewHolder =
        when (ProductDetailsSwitchMap.`$SwitchMap$app$productdetails$ProductDetailsItemType`[kind.ordinal]) {
            1 -> infoRow
            2 -> extrasRow
            3 -> installmentsRow
            4 -> descriptionRow
            7 -> offersRow
            8 -> sizeGuideRow
            9 -> commentsRow
            10 -> tagsRow
            else -> throw IllegalArgumentException("no row for $kind")
        }

    /** The list's rows: the kinds shown, in order; each kind's one row is made with the page's view. */
    private inner class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var kinds: List<ProductDetailsItemType> = emptyList()
            set(value) { field = value; notifyDataSetChanged() }
        override fun getItemCount() = kinds.size
        override fun getItemViewType(position: Int) = kinds[position].ordinal
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = rowOf(ProductDetailsItemType.values()[viewType])
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }
    private val rowsAdapter by perView { RowsAdapter().also { binding!!.listView.adapter = it } }

    /** The images strip: the product's pictures, then its 3D images; a picture opens them full width (ProductViewClickLambda 0), a 3D image its viewer. */
    private class ImagesAdapter(val images: List<ProductDetails.Image>, val onClick: (View, ProductDetails.Image) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = images.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(parent.resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = images[position]
            val view = holder.itemView as ImageView
            view.contentDescription = if (image.type == ProductDetails.ImageType.Image3D) image.threeDImage_url else image.url
            view.setOnClickListener { onClick(it, image) }
            Glide.with(view).load(image.url).into(view)
        }
    }

    /** The header's share and heart (ShareProductHandler, ProductHeaderController.applyFavorite). */
    private val headerController by perView {
        ProductHeaderController(binding!!.contentBinding, analyticsEvents, SchemaStore(requireContext()).loadAppData(), translations, userShared,
            binding!!.card, { liked, _ -> onFavoriteToggled?.invoke(liked as Boolean) }, { _, position -> ImageZoomLambda(this).invoke(ArrayList(imageUrls), position as Int) })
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
                if (option.type == "image") ColorOptionLambda(infoRow, 0)(ImageModel(url), option.id)
                else PriceChangeLambda(infoRow, 1)(file, ImageModel(url), option.id)
            }
        }
    }

    /** Picks the value of an image, file, map or colour option; the options section keeps it. */
    private fun pickValue(option: ProductOption) {
        when (option.type) {
            FieldsType.ColorPicker.value -> SelectColorBottomSheetFragment().apply {
                onColorSelected = { ColorOptionLambda(infoRow, 2)(it, option.id); dismiss() }
            }.show(childFragmentManager, "SelectColorBottomSheetFragment")
            "map" -> MapFragment().apply {
                arguments = bundleOf("location_details" to MapLocation(null, null, "", true), "is_full_screen" to false,
                    "title" to option.name.orEmpty(), "is_read_only" to false)
                onLocationSelected = { latLng, address -> PriceChangeLambda(infoRow, 0)(latLng, address, option.id); dismiss() }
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

    /** The quick-order and gift rows and the custom fields' rows, in the extras row. */
    private val quickOrderRow by perView { ElmerioTextView(requireContext()).also { extrasRow.column.addView(it) } }
    private val giftRow by perView { ElmerioTextView(requireContext()).also { extrasRow.column.addView(it) } }
    private val installmentsList by perView { installmentsRow.column }
    /** The app's ads meant for the product page, in the header; a tap opens what one points at (AdClickLambda). */
    private val adsView by perView {
        binding!!.contentBinding.adsView.also { it.analyticsEvents = analyticsEvents; it.onAdClick = AdClickLambda(it, this) }
    }
    private val customFieldsList by perView { LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }.also { extrasRow.column.addView(it) } }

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
    var onItemSelected: ((Int) -> Unit)? = { index -> infoRow.binding.recyclerView.scrollToPosition(index) }

    /** The header's share text: the product's link goes to the apps that send text (ShareProductHandler). */
    private fun showShareRow(binding: ProductDetailsBinding4, details: ProductDetails) {
        binding.contentBinding.iconTextView.title = translations.translate("share")
        binding.contentBinding.iconTextView.setOnClickListener(ShareProductHandler(headerController, details, binding.contentBinding)::invoke)
    }

    /** Opens the images full width from the one tapped. */
    var onMediaClicked: ((View?) -> Unit)? = { view ->
        ImageZoomLambda(this).invoke(ArrayList(imageUrls), view?.let { infoRow.binding.recyclerView.getChildAdapterPosition(it) } ?: 0)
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

    /** The header's heart: liked for a product on the wishlist; a tap takes it off (ProductViewClickLambda 8) or puts it on (applyFavorite). */
    private fun showFavoriteRow(binding: ProductDetailsBinding4, details: ProductDetails) {
        val liked = details.favorite?.status == true
        binding.contentBinding.likeButton.setLiked(liked)
        binding.contentBinding.likeButton.setOnClickListener { if (liked) ProductViewClickLambda(infoRow, 8).invoke(null) else headerController.applyFavorite(details) }
    }

    /** The out-of-stock footer (the stub's text_with_icon_item) of a product whose store lets customers ask to be told when it is back. */
    private fun showNotifyRow(binding: ProductDetailsBinding4, details: ProductDetails) {
        val shown = details.isAvailable == false && details.features?.availabilityNotify != null
        if (shown && !binding.footerBinding.isInflated) binding.footerBinding.viewStub?.inflate() // ProductDetailsInflateListener
        else if (shown) onStubInflated()
        binding.footerBinding.root?.visibility = if (shown) View.VISIBLE else View.GONE
    }

    /** The footer is up (ProductDetailsInflateListener): its notify text opens the notify-me sheet (NotifyAvailabilityLambda). */
    fun onStubInflated() {
        val footer = binding?.footerBinding?.binding as TextWithIconItemBinding? ?: return
        val notify = productDetails.features?.availabilityNotify ?: return
        footer.icon.setOnClickListener { NotifyAvailabilityLambda(this).invoke(productDetails.id, notify) }
    }

    /** Opens the notify-me sheet of [action] ([isFullExpend]: fully expanded). */
    fun openNotifyMeSheet(action: OpenNotifyMeSheet, isFullExpend: Boolean) =
        showSheet(NotifyMeSheetFragment.newInstance(action), isFullExpend)

    private var imageUrls: List<String> = emptyList()
    // end of the lambdas' callbacks

    override fun getViewModel(): ProductDetailsViewModel = detailsViewModel

    fun productViewModel(): ProductDetailsViewModel = detailsViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<ProductDetailsBinding4>(inflater, R.layout.product_details_5, container, false)

    /** The words the page's labels are written in. */
    fun languageWords(): LanguageWords = translations

    /** On a first launch by a link the words are saved after the page was made: the add button and the share label read them then. */
    private val wordsSaved = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key != "language_words") return@OnSharedPreferenceChangeListener
        translations = CategoryListObserver(requireContext(), 4).loadLanguageWords()
        binding?.addButton?.title = translations.pages.products["add_to_cart"]
        binding?.contentBinding?.iconTextView?.title = translations.translate("share")
    }

    override fun onDestroyView() {
        PreferenceManager.getDefaultSharedPreferences(requireContext()).unregisterOnSharedPreferenceChangeListener(wordsSaved)
        super.onDestroyView()
    }

    override fun bindViews() {
        binding?.apply {
            languageWords = translations
            listView.layoutManager = LinearLayoutManager(requireContext())
            listView.itemAnimator = null
            addButton.title = translations.pages.products["add_to_cart"]
            addButton.isEnabled = false
            addButton.setOnClickListener(ProductDetailsClickListener(this@ProductDetailsFragment, 1))
            (this as? ProductDetailsBinding5)?.mTitle?.setOnClickListener(SheetClickListener(this, 0))
            footerBinding.setOnInflateListener(ProductDetailsInflateListener(this@ProductDetailsFragment))
        }
        PreferenceManager.getDefaultSharedPreferences(requireContext()).registerOnSharedPreferenceChangeListener(wordsSaved)
        // the extras' rows, made in this order with each view (a result shown again may come first)
        listOf(quickOrderRow, giftRow, customFieldsList)
        loadProduct(false, false)
    }

    /** Loads the product ([isRefresh]: from the platform, not the cache; [isPartialFetch]: its details only). */
    fun loadProduct(isRefresh: Boolean, isPartialFetch: Boolean) {
        detailsViewModel.loadProduct(requireArguments().getLong("product_id"), isRefresh, isPartialFetch)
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
        if (action is GetProductOffers) showOffers(action.offers)
    }

    /** The offers row, below the installments, once the product's offers are priced. */
    private fun showOffers(list: ArrayList<OfferModel>) {
        offers = list
        offersRow.bind(list)
        if (list.isNotEmpty() && ProductDetailsItemType.Offers !in rowsAdapter.kinds)
            rowsAdapter.kinds = (rowsAdapter.kinds + ProductDetailsItemType.Offers).sortedBy { it.ordinal }
    }

    private fun showProduct(details: ProductDetails) {
        productDetails = details
        val binding = binding ?: return
        adsView.showAds("product")
        binding.progress.visibility = View.GONE
        rowsAdapter.kinds = listOfNotNull(
            ProductDetailsItemType.ProductInfo, ProductDetailsItemType.Options,
            ProductDetailsItemType.Description.takeUnless { details.description.isNullOrBlank() },
            ProductDetailsItemType.Installments.takeUnless { details.servicesBlocks?.installments.isNullOrEmpty() },
            ProductDetailsItemType.Offers.takeIf { offers.isNotEmpty() },
            ProductDetailsItemType.SizeGuide.takeIf { details.hasSizeGuide == true },
            ProductDetailsItemType.Tags.takeUnless { details.tags.isNullOrEmpty() },
            ProductDetailsItemType.Comments,
        )
        infoRow.binding.titleText.text = details.name
        showImages(details)
        infoRow.binding.optionsView.apply {
            onOptionsChanged = ::updatePrice
            onPickValue = ::pickValue
            showOptions(details.options ?: arrayListOf())
        }
        binding.addButton.isEnabled = details.isAvailable != false
        showTagsRow(binding, details)
        showShareRow(binding, details)
        showFavoriteRow(binding, details)
        showNotifyRow(binding, details)
        showDetailsRows(binding, details)
        showQuickOrder(details)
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
            row.root.setOnClickListener { InstallmentsClickHandler(infoRow).invoke(installment) }
            installmentsList.addView(row.root)
        }
    }

    /** The product's tags in their row; a tap opens them in the tags sheet ([showTags]). */
    private fun showTagsRow(binding: ProductDetailsBinding4, details: ProductDetails) {
        tagsRow.textView.text = details.tags.orEmpty().mapNotNull { it.name }.joinToString("، ")
        tagsRow.textView.setOnClickListener { ProductDetailsLambda(this, 7).invoke() }
    }

    /** Whether the product is a digital one (its details open in DigitalProductDetailsSheetFragment). */
    fun isDigitalProduct(): Boolean = productDetails.type == "digital"

    /** The description's first lines (a tap opens it whole: MoreProductDetailsSheetFragment, or the digital product's sheet) and the size guide's row. */
    private fun showDetailsRows(binding: ProductDetailsBinding4, details: ProductDetails) {
        descriptionRow.textView.maxLines = 3
        descriptionRow.textView.text = HtmlCompat.fromHtml(details.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
        descriptionRow.textView.setOnClickListener {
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
        sizeGuideRow.textView.text = translations.pages.products["size_guides"]
        sizeGuideRow.textView.setOnClickListener { SizeGuidesLoadLambda(this).invoke() }
    }

    /** Opens the size guides in their sheet. */
    fun showSizeGuides(action: GetSizeGuides) {
        SizeGuideSheetFragment().apply { arguments = bundleOf("size_guide_list" to action.sizeGuidesList) }
            .show(childFragmentManager, "SizeGuideSheetFragment")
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
    private fun showCommentsRow(binding: ProductDetailsBinding4, details: ProductDetails) {
        commentsRow.textView.text = translations.blocks.comments["title"]
        commentsRow.textView.setOnClickListener { ProductDetailsLambda(this, 3).invoke() }
    }

    /** Prices the product with the options chosen (the matching variant's price, or the base price plus the values'). */
    private fun updatePrice() {
        val details = productDetails
        val total = computeTotalPrice(
            details.unlimitedQunatity != true,
            details.availableQuantity,
            currencyPreferences.getCurrencySymbol(),
            infoRow.binding.optionsView.options,
            details.skus,
            1,
            details.price?.amount ?: 0.0,
            false,
            true,
        ) { isValid, _ -> binding?.addButton?.isEnabled = isValid }
        PriceChangeLambda(infoRow, 2).invoke(total, details, infoRow.binding.priceText.text.toString())
    }

    /** The options chosen, as the cart takes them. */
    private fun selectedOptions(): ArrayList<SelectedOption> = infoRow.binding.optionsView.selectedOptionsList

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

    /** The product's pictures (or its image) then its 3D images, side by side in the images strip; a picture opens them full width from that one, a 3D image its viewer (Image3dBottomSheetFragment). */
    private fun showImages(details: ProductDetails) {
        val pictures = details.images.orEmpty().filter { it.type != ProductDetails.ImageType.Image3D }
            .ifEmpty { listOfNotNull(details.image).map { ProductDetails.Image(url = it) } }
        imageUrls = pictures.mapNotNull { it.url }
        infoRow.binding.recyclerView.adapter = ImagesAdapter(pictures + details.images.orEmpty().filter { it.type == ProductDetails.ImageType.Image3D }) { view, image ->
            if (image.type != ProductDetails.ImageType.Image3D) ProductViewClickLambda(infoRow, 0).invoke(view)
            else Image3dBottomSheetFragment().apply { arguments = bundleOf("url" to image.threeDImage_url) }
                .show(childFragmentManager, "Image3dBottomSheetFragment")
        }
    }
}
