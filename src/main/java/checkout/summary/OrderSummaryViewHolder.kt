package checkout.summary

import androidx.recyclerview.widget.RecyclerView
import app.checkout.adapters.CheckoutAdapter
import app.databinding.ListItemBaseBinding
import app.di.DimensionUnit
import app.di.ViewStyles
import com.elmerio.models.LanguageWords
import compat.ColorResolver
import decoration.SpacingItemDecoration
import display.LayoutUtils
import localization.CategoryListObserver
import settings.PreferenceNames

class OrderSummaryViewHolder(val binding: ListItemBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val languageWords: LanguageWords = CategoryListObserver(binding.root.context, 4).loadLanguageWords()
    val currencySymbol: String = binding.root.context
        .getSharedPreferences(PreferenceNames.getDefaultName(binding.root.context), 0)
        .getString("current_symbol", "SAR") ?: "SAR"
    val adapter = CheckoutAdapter(2)
    init {
        val bgColor = ColorResolver.getColor(this.binding.root.context, 2131099821)
        val strokeColor = ColorResolver.getColor(this.binding.root.context, 2131100947)
        val background = ViewStyles.roundedDrawable(0, bgColor, LayoutUtils.toPixels(16.0f, DimensionUnit.DP), strokeColor, 17)
        this.binding.rootLayout.background = background

        this.binding.titleView.text = languageWords.pages.thankYou["order_id"]
        this.binding.priceView.text = languageWords.pages.orders["final_total"]

        this.binding.recyclerView.adapter = adapter
        this.binding.recyclerView.addItemDecoration(SpacingItemDecoration(0, LayoutUtils.dpToPx(12.0f), 0, 0, 0, 16))
    }
}
