package com.elmerio.features.hostStoreFragment.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.AppAdsViewBinding
import app.listeners.AdClickLambda
import app.prefs.AdsCache
import app.services.EcommerceTracker
import com.elmerio.models.AdModel

/**
 * The app's ads (the bars the platform's advertisements give, saved by the schema's load): shows those meant for the
 * current page ("all" or the page's name) and not closed there, each in its own colours; a click goes through
 * [AdClickLambda] (logged, then [onAdClick]).
 */
class AppAdsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var adsShared: AdsCache = AdsCache(context)
    lateinit var analyticsEvents: EcommerceTracker
    var onAdClick: ((AdModel) -> Unit)? = null
    /** Called once an ad is closed on its page (app.lambdas.DispatchLambda 20). */
    var onAdClosed: (() -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    /** The view's content: the ads' rows go in its `adContainer`. */
    val binding: AppAdsViewBinding = AppAdsViewBinding.inflate(LayoutInflater.from(context), this)

    /** Shows the saved ads meant for [page]; the view is gone when none is. */
    fun showAds(page: String) {
        binding.adContainer.removeAllViews()
        for (ad in adsShared.loadAds()) {
            val pages = ad.pages ?: continue
            if (!pages.contains("all") && !pages.contains(page) || ad.closeIn.contains(page)) continue
            ad.currentPage = page
            binding.adContainer.addView(TextView(context).apply {
                text = listOfNotNull(ad.title, ad.description).joinToString("\n")
                gravity = Gravity.CENTER
                ad.style?.fontColor?.let { setTextColor(Color.parseColor(it)) }
                ad.style?.backgroundColor?.let { setBackgroundColor(Color.parseColor(it)) }
                // the click is logged (Firebase, AppsFlyer, Adjust), then handed to onAdClick
                setOnClickListener(AdClickLambda(ad, this@AppAdsView)::invoke)
            })
        }
        visibility = if (binding.adContainer.childCount > 0) VISIBLE else GONE
    }
}
