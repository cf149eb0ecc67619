package com.elmerio.features.store.productDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import adapters.OptionsAdapter
import app.databinding.FragmentProductDetailsBinding
import app.di.computeTotalPrice
import app.di.normalizeSelectedOptions
import app.prefs.CurrencyCache
import app.productdetails.actions.GetProductDetails
import app.productdetails.actions.ImageZoomLambda
import app.services.EcommerceTracker
import app.shared.BaseResult
import com.bumptech.glide.Glide
import com.elmerio.R
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductTagsBottomSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import com.elmerio.models.Tag
import javax.inject.Inject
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

    private val detailsModel: Lazy<ProductDetailsViewModel> = viewModels()
    private val detailsViewModel: ProductDetailsViewModel by detailsModel

    /** The product shown, once loaded. */
    lateinit var productDetails: ProductDetails

    /** The options shown (conditional ones come and go as values are chosen). */
    private val options = ArrayList<ProductOption>()

    override fun getViewModel(): ProductDetailsViewModel = detailsViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentProductDetailsBinding.inflate(inflater, container, false)

    /** The words the page's labels are written in. */
    fun languageWords(): LanguageWords = translations

    override fun bindViews() {
        binding?.apply {
            optionsList.layoutManager = LinearLayoutManager(requireContext())
            addToCartButton.text = translations.pages.products["add_to_cart"]
            addToCartButton.isEnabled = false
            addToCartButton.setOnClickListener { addToCart() }
        }
        loadProduct(false, false)
    }

    /** Loads the product ([isRefresh]: from the platform, not the cache; [isPartialFetch]: its details only). */
    fun loadProduct(isRefresh: Boolean, isPartialFetch: Boolean) {
        detailsViewModel.loadProduct(requireArguments().getLong("product_id"), isRefresh || isPartialFetch)
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is GetProductDetails) showProduct(action.productDetails)
    }

    private fun showProduct(details: ProductDetails) {
        productDetails = details
        val binding = binding ?: return
        binding.productTitle.text = details.name
        showImages(binding, details.images.orEmpty().mapNotNull { it.url }.ifEmpty { listOfNotNull(details.image) })
        val fromServer = details.options ?: arrayListOf()
        options.clear()
        options.addAll(fromServer.filter { it.isVisibility })
        binding.optionsList.adapter = OptionsAdapter(options, fromServer).apply { onOptionsChanged = ::updatePrice }
        binding.addToCartButton.isEnabled = details.isAvailable != false
        showTagsRow(binding, details)
        showCommentsRow(binding, details)
        updatePrice()
    }

    /** The product's tags in a row of its details; a tap opens them in the tags sheet ([showTags]). */
    private fun showTagsRow(binding: FragmentProductDetailsBinding, details: ProductDetails) {
        val tags = details.tags.orEmpty()
        binding.infoText4.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
        binding.infoText4.text = tags.mapNotNull { it.name }.joinToString("، ")
        binding.infoText4.setOnClickListener { details.tags?.let { showTags(this, it) } }
    }

    /** The comments' row; a tap opens the product's comments in their sheet, as ProductDetailsLambda 3 does. */
    private fun showCommentsRow(binding: FragmentProductDetailsBinding, details: ProductDetails) {
        binding.infoText2.text = translations.blocks.comments["title"]
        binding.infoText2.setOnClickListener {
            AllCommentsSheetFragment().apply {
                arguments = bundleOf("is_product" to true, "itemId" to details.id, "product_details" to details)
            }.show(childFragmentManager, "AllCommentsSheetFragment")
        }
    }

    /** Prices the product with the options chosen (the matching variant's price, or the base price plus the values'). */
    private fun updatePrice() {
        val details = productDetails
        binding?.priceView?.text = computeTotalPrice(
            details.unlimitedQunatity != true,
            details.availableQuantity,
            currencyPreferences.getCurrencySymbol(),
            options,
            details.skus,
            1,
            details.price?.amount ?: 0.0,
            false,
            true,
        ) { isValid, _ -> binding?.addToCartButton?.isEnabled = isValid }
    }

    /** The options chosen, as the cart takes them. */
    private fun selectedOptions(): ArrayList<SelectedOption> {
        val chosen = options.filter { !it.inputValues.isNullOrEmpty() }
            .map { option -> SelectedOption(option.id, ArrayList<Any?>(option.inputValues!!.map { it.id })) }
        return normalizeSelectedOptions(ArrayList(chosen), productDetails.options ?: arrayListOf())
    }

    private fun addToCart() {
        if (!::productDetails.isInitialized) return
        analyticsEvents.logAddToCart(productDetails, requireContext())
        detailsViewModel.addToCart(productDetails.id, 1, ArrayList<Any>(selectedOptions()))
    }

    companion object {
        /** Opens the product's [tags] in the tags sheet; the tag chosen opens its products. */
        fun showTags(fragment: ProductDetailsFragment, tags: ArrayList<Tag>) {
            ProductTagsBottomSheetFragment().apply {
                arguments = bundleOf("tags" to tags)
                onTagSelected = { tag ->
                    fragment.navigate(
                        R.id.search_fragment,
                        ProductsCategoryArgs.createArguments(
                            title = tag.name, itemId = null, searchKeyword = null, showAllType = null, tagId = tag.id,
                            cid = null, languageWords = fragment.translations, isChild = false, chosenProducts = null, mask = 0
                        )
                    )
                }
            }.show(fragment.childFragmentManager, "ProductTagsBottomSheetFragment")
        }
    }

    /** The product's images, side by side in the images strip; a tap opens them full width from that one (ImageZoomLambda). */
    private fun showImages(binding: FragmentProductDetailsBinding, urls: List<String>) {
        binding.imagesList.removeAllViews()
        for ((index, url) in urls.withIndex()) {
            val image = ImageView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
                contentDescription = url
                setOnClickListener { ImageZoomLambda(this@ProductDetailsFragment).invoke(ArrayList(urls), index) }
            }
            binding.imagesList.addView(image)
            Glide.with(image).load(url).into(image)
        }
    }
}
