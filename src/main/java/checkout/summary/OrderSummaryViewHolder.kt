/*
 * Builds one order-summary row: at construction it loads language words, reads the currency symbol
 * from shared preferences, gives the root a rounded background, sets both labels and attaches a
 * nested list adapter with spacing.
 */
package checkout.summary

import androidx.recyclerview.widget.RecyclerView
import app.checkout.adapters.CheckoutAdapter
import app.databinding.ListItemBaseBinding
import app.di.DimensionUnit
import app.di.ViewStyles
import com.elmerio.models.LanguageWords
import compat.ColorResolver
import app.decorations.SpacingItemDecoration
import utils.LayoutUtils
import localization.CategoryListObserver
import preferences.getPreferencesName

class OrderSummaryViewHolder(val binding: ListItemBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val languageWords: LanguageWords = CategoryListObserver(binding.root.context, 4).loadLanguageWords()
    /**
     * Falls back to SAR both when the key is missing and when the stored value is null.
     */
    val currencySymbol: String = binding.root.context
        .getSharedPreferences(binding.root.context.getPreferencesName(), 0)
        .getString("current_symbol", "SAR") ?: "SAR"
    val adapter = CheckoutAdapter(2)
    init {
        val bgColor = ColorResolver.getColor(this.binding.root.context, 2131099821)
        val strokeColor = ColorResolver.getColor(this.binding.root.context, 2131100947)
        val background = ViewStyles.createRoundedDrawable(0, bgColor, LayoutUtils.toPx(16.0f, DimensionUnit.DP), strokeColor)
        this.binding.rootLayout.background = background

        this.binding.titleView.text = languageWords.pages.thankYou["order_id"]
        this.binding.priceView.text = languageWords.pages.orders["final_total"]

        this.binding.recyclerView.adapter = adapter
        // Runs once per holder in init; adding it in a bind step instead would stack another
        // decoration on every rebind.
        this.binding.recyclerView.addItemDecoration(SpacingItemDecoration(0, LayoutUtils.dpToPx(12.0f)))
    }
}
