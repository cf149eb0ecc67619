/*
 * Sets up a horizontal products row once, at construction: container layout params with a top
 * padding, the localized title and "display all" subtitle, and a horizontal RecyclerView with
 * spacing, a larger view cache and the row adapter. The product and favorite callbacks are stored
 * for callers and are not invoked here.
 */
package app.ui.holders

import android.content.res.ColorStateList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListSectionBinding2
import app.decorations.SpacingItemDecoration
import app.di.AppDataNormalizer
import app.di.ImageScale
import app.parcel2.TintUtils
import app.productdetails.ProductsRowAdapter
import utils.LayoutUtils
import localization.CategoryListObserver
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.ComponentsStyle

class ProductsRowHolder(
    val binding: ListSectionBinding2
) : RecyclerView.ViewHolder(binding.root) {

    // Event Callbacks
    var onProductClick: ((DataProduct) -> Unit)? = null
    var onFavoriteClick: ((DataProduct) -> Unit)? = null


    // Adapter
    val adapter = ProductsRowAdapter()

    init {
        // 1. Setup Container Layout
        val context = binding.root.context
        // The language words are loaded into a local value, used only during init and not kept on
        // the holder.
        val languageWords: LanguageWords = CategoryListObserver(context, 4).loadLanguageWords()

        // Use Helper to get layout params
        val layoutParams = LayoutUtils.createLayoutParams(
            width = ImageScale.FILL,
            topPadding = LayoutUtils.dpToPx(80f) +
                    if(AppDataNormalizer.settings.imageSize == ComponentsStyle.ProductCellImageSize.Large)
                        context.resources.getDimension(2131165452).toInt()
                    else context.resources.getDimension(2131166121).toInt(),

            )

        // The top padding is 80 dp plus one of two dimension resources, chosen by whether the
        // product image size is Large. getDimension returns pixels as a float, which toInt
        // truncates; for example, 160 px plus 48.7 px gives 208.
        binding.root.layoutParams = layoutParams

        // The title is the orders page's "sub_products" entry; a missing key gives null text.
        val titleText = (languageWords.pages.orders as HashMap<String, CharSequence>)["sub_products"]

        binding.title.text = titleText

        // 2. Subtitle View (Processed Keys)
        @Suppress("UNCHECKED_CAST")
        val home = languageWords.blocks.home as HashMap<String, CharSequence>
        val displayAllText = home["display_all"]

        binding.subtitle.apply {
            text = displayAllText
            // The subtitle tint uses the primary color, applied as a single-color state list.
            TintUtils.setTint(this, ColorStateList.valueOf(LayoutUtils.getPrimaryColor()))
        }

        // 3. RecyclerView Logic Moved Here

        binding.items_recycler.apply {

            // Cache more item views
            setItemViewCacheSize(20)

            // Styling: Add Horizontal Spacing
            val spacing = LayoutUtils.dpToPx(6f)

            // The spacing decoration gets 6 dp for its first two arguments and 0 for the last two.
            val decoration = SpacingItemDecoration(spacing, spacing, 0, 0)
            addItemDecoration(decoration)

            // Adapter & Layout Manager
            adapter = this@ProductsRowHolder.adapter
            // The row scrolls horizontally in normal, not reversed, order.
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        }


    }
}
