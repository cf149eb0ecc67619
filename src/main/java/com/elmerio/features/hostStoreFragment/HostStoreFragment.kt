package com.elmerio.features.hostStoreFragment

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.actions.HomeAction
import app.databinding.HostStoreFragmentBinding
import app.handlers.BundleArgs
import app.services.EcommerceTracker
import app.shared.BaseResult
import com.bumptech.glide.Glide
import com.elmerio.R
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.DeepLinking
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.appArchitecture.AppData
import store.productsCategory.ProductsCategoryArgs
import javax.inject.Inject

/**
 * The store theme's host, after the splash: the app bar with the store's logo, name and search in the schema's
 * colours, the ads of the home page, and below them the screen it opens (first the home page).
 */
class HostStoreFragment : Hilt_HostStoreFragment<HostStoreFragmentBinding, HostStoreViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var appData: AppData
    @Inject
    lateinit var analyticsEvents: EcommerceTracker
    private val hostStoreViewModel: HostStoreViewModel by viewModels()

    override fun getViewModel(): HostStoreViewModel = hostStoreViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return HostStoreFragmentBinding.inflate(inflater, container, false)
    }

    /** The words of the app's language, as the screens it opens read their titles. */
    fun languageWords(): LanguageWords = languageWords

    override fun bindViews() {
        binding?.apply {
            val appBar = appData.appBar
            appBar?.bg?.let { toolbar.setBackgroundColor(it.toInt()) }
            titleView.text = appData.store
            appBar?.titleColor?.let { titleView.setTextColor(it.toInt()) }
            appBar?.logo?.let { Glide.with(this@HostStoreFragment).load(it).into(logoImage) }
            // the search box of the app bar: the schema's search glyph (icon font), in the bar's icon colour
            appBar?.searchIconCode?.let { dataHolder.labelIcon.text = String(Character.toChars(it.toInt())) }
            appBar?.iconsColor?.let { dataHolder.labelIcon.setTextColor(ColorStateList.valueOf(it.toInt())) }
            adsView.analyticsEvents = analyticsEvents
            adsView.showAds("home")
        }
        // the host opens on the home page (kept by the child fragment manager when the view is made again)
        if (childFragmentManager.findFragmentByTag(HOME_PAGE) == null) openDestination(HomeAction.instance)
        requireActivity().supportFragmentManager.setFragmentResultListener("deep_linking", viewLifecycleOwner) { _, result -> openDeepLink(result) }
    }

    /** Shows the screen [action] names inside the host: [HomeAction], the home page. */
    fun openDestination(action: BaseResult) {
        val container = binding?.contentLayout ?: return
        if (action is HomeAction) {
            childFragmentManager.beginTransaction().replace(container.id, HomePageFragment(), HOME_PAGE).commit()
        }
    }

    /** Opens the store link the activity hands on ("deep_linking"): a product's details, a category's products. */
    private fun openDeepLink(result: Bundle) {
        val link = (if (Build.VERSION.SDK_INT >= 33) BundleArgs.getDeepLinking(result) else result.getParcelable<DeepLinking>("deep_linking")) as DeepLinking?
        val id = link?.id ?: return
        when (link.type) {
            DeepLinking.DeepLinkType.ProductDetails -> openProductDetails(Product(id))
            DeepLinking.DeepLinkType.Category -> navigate(
                R.id.search_fragment, ProductsCategoryArgs.createArguments(
                    title = null, itemId = id.toString(), searchKeyword = null, showAllType = null, tagId = null,
                    cid = null, languageWords = languageWords, isChild = false, chosenProducts = null, mask = 0
                )
            )
        }
    }

    private companion object {
        const val HOME_PAGE = "home_page"
    }
}
