/*
 * Builds a full-width summary row whose two action buttons and icon are tinted with the primary
 * color and routed through MenuClickListener to nullable callbacks. Localized words, settings, a
 * session helper and the stored currency symbol are read as property initializers, which run
 * before init, so init can hand the words to the binding. The owner assigns the callbacks after
 * construction; a click before then does nothing.
 */
package bradadex

import app.databinding.OrderSummaryBinding
import app.di.ClipboardHelper
import app.di.DimensionUnit
import app.di.ImageScale
import app.di.ViewStyles
import app.prefs.SchemaStore
import app.prefs.UserSession
import preferences.getPreferencesName
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import java.util.Locale
import localization.CategoryListObserver
import utils.LayoutUtils

class WalletViewHolder(val binding: OrderSummaryBinding) : RecyclerView.ViewHolder(binding.root) {

    val words: LanguageWords = CategoryListObserver(binding.root.context, 4).loadLanguageWords()
    val settings: AppSetting = SchemaStore(binding.root.context).loadAppSettings()
    val currencyHelper = UserSession(binding.root.context)
    /**
     * Falls back to "SAR" both when the key is absent and when null is stored under it.
     */
    val currencySymbol = binding.root.context
        .getSharedPreferences(binding.root.context.getPreferencesName(), Context.MODE_PRIVATE)
        .getString("current_symbol", "SAR") ?: "SAR"

    var onWalletClick: (() -> Unit)? = null
    var onLoyaltyClick: ((String) -> Unit)? = null
    var onPointsClick: (() -> Unit)? = null

    init {
        binding.apply {
            languageWords = words

            root.layoutParams = LayoutUtils.createLayoutParams(
                width = ImageScale.FILL,
                height = ImageScale.WRAP,
            )

            // This rounded drawable is built once from the primary color with factor 0.8 and a
            // 180dp radius, and is shared by arrowIcon and avatarImage.
            var c = ClipboardHelper.withAlpha(0.8f, LayoutUtils.primaryColor())
            val primaryColor = ViewStyles.createRoundedDrawable(
                radius = LayoutUtils.toPixels(180f, DimensionUnit.DP),
                tint = c,
            )

            // Code 0 sends "loyalty" to onLoyaltyClick; code 1 calls onPointsClick.
            firstAmount.setOnClickListener(MenuClickListener(this@WalletViewHolder, 0))
            shippingAmount.setOnClickListener(MenuClickListener(this@WalletViewHolder, 1))
            // This listener is replaced at the end of init by one with code 3; both codes call
            // onWalletClick.
            icon.setOnClickListener(MenuClickListener(this@WalletViewHolder, 2))

            arrowIcon.background = primaryColor
            // The icon depends on whether the default locale is Arabic at construction time; a
            // later locale change does not update it.
            firstAmount.icon = if (Locale.getDefault().language == "ar")
                ClipboardHelper.iconFor(60005)
            else
                ClipboardHelper.iconFor(60008)

            shippingAmount.icon = if (Locale.getDefault().language == "ar")
                ClipboardHelper.iconFor(60005)
            else
                ClipboardHelper.iconFor(60008)

            // Each button gets its own 8dp rounded background, tinted with the primary color at
            // factor 0.1, with title and icon in the full primary color.
            val tint = ClipboardHelper.withOpacity(0.1f, LayoutUtils.primaryColor())
            shippingAmount.background = ViewStyles.createRoundedDrawable(
                radius = LayoutUtils.toPixels(8f, DimensionUnit.DP),
                tint = tint,
            )

            shippingAmount.setTitleColor(LayoutUtils.primaryColor())
            shippingAmount.setIconColor(LayoutUtils.primaryColor())

            avatarImage.background = primaryColor

            val tint2 = ClipboardHelper.withOpacity(0.1f, LayoutUtils.primaryColor())
            firstAmount.background = ViewStyles.createRoundedDrawable(
                radius = LayoutUtils.toPixels(8f, DimensionUnit.DP),
                tint = tint2,
            )
            firstAmount.setTitleColor(LayoutUtils.primaryColor())
            firstAmount.setIconColor(LayoutUtils.primaryColor())

            icon.setOnClickListener(MenuClickListener(this@WalletViewHolder, 3))
        }
    }
}
