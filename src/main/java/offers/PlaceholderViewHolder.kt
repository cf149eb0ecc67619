package offers

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OfferImageBinding as ItemTagsBinding
import app.prefs.CurrencyCache
import localization.CategoryListObserver
import app.di.ImageScale as LayoutSize
import views.create

class PlaceholderViewHolder(internal val binding: ItemTagsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var item : LoadingItem? = null
    var onClick: (() -> Unit)? = null
    val languageWords = CategoryListObserver(binding.root.context, 4).loadLanguageWords()
    val imageLoader = CurrencyCache(binding.root.context)
    init {
        binding.root.layoutParams = create(LayoutSize.FILL, LayoutSize.WRAP)
    }
}
