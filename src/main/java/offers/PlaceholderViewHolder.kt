/*
 * Holds an OfferImageBinding as a RecyclerView row whose root gets create(ImageScale.FILL,
 * ImageScale.WRAP) layout params when constructed, after languageWords and imageLoader are built.
 */
package offers

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OfferImageBinding
import app.prefs.CurrencyCache
import localization.CategoryListObserver
import app.di.ImageScale
import views.create

class PlaceholderViewHolder(internal val binding: OfferImageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts null and is only filled in by the caller, as is onClick.
     */
    var item : LoadingItem? = null
    var onClick: (() -> Unit)? = null
    val languageWords = CategoryListObserver(binding.root.context, 4).loadLanguageWords()
    val imageLoader = CurrencyCache(binding.root.context)
    init {
        binding.root.layoutParams = create(ImageScale.FILL, ImageScale.WRAP)
    }
}
