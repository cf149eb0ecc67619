/*
 * A recycler-view holder for a category row that builds its language words and fixed layout params
 * once, when it is constructed, and exposes two optional callbacks for the adapter to assign.
 */
package store.categories

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageListBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreCategory
import localization.CategoryListObserver
import app.di.ImageScale
import utils.LayoutUtils

class CategoryViewHolder(val binding: ImageListBinding) : RecyclerView.ViewHolder(binding.root) {
    val languageWords: LanguageWords
    var onSubCategoryClick: ((StoreCategory) -> Unit)? = null
    var onEmptyClick: ((StoreCategory) -> Unit)? = null

    init {
        val root = binding.root
        // Each new holder builds its own observer and reloads the words, so this work repeats for
        // every holder the adapter creates.
        this.languageWords = CategoryListObserver(root.context, 4).loadLanguageWords()
        // This replaces the layout params the inflated root already had, so every row gets the
        // same sizing.
        root.layoutParams = LayoutUtils.createLayoutParams(ImageScale.FILL, ImageScale.WRAP, 0, 0, 12)
    }
}
