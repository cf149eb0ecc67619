/*
 * Sets up a comments section header once, at construction: the title, a subtitle whose text
 * depends on the product details style, and a RecyclerView with spacing and a comments adapter.
 * The language words, supported schema and app settings are each loaded from the view's context
 * when the holder is created. The click callbacks are stored for callers, and nothing here invokes
 * them.
 */
package app.ui.holders

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerSectionBinding
import app.decorations.SpacingItemDecoration
import app.di.AppDataNormalizer
import app.prefs.LanguageCache
import app.prefs.SchemaStore
import comments.CommentsAdapter
import utils.LayoutUtils
import localization.CategoryListObserver
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.models.RatingModel
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.models.appArchitecture.SchemaModel

class ProductsHeaderHolder(
    val binding: RecyclerSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The language words are loaded per holder at construction, and every text set in init reads
     * from them.
     */
    val languageWords: LanguageWords = CategoryListObserver(binding.root.context, 4).loadLanguageWords()
    val supportedSchema: SchemaModel.Supported = LanguageCache(binding.root.context).loadLanguage()
    val appSettings: AppSetting = SchemaStore(binding.root.context).loadAppSettings()

    // Callbacks
    var onItemClick: ((RatingModel.Data.Rating) -> Unit)? = null
    var onViewAllClick: (() -> Unit)? = null

    // Child Adapter
    val productsAdapter = CommentsAdapter()

    init {
        with(binding) {

            // The title comes from the comments block's "title" entry; a missing key gives null
            // text.
            titleView.text = (languageWords.blocks.comments as HashMap<String, CharSequence>)["title"]
            // 2. Setup Subtitle (Business Style Logic)
            val subtitleText = if (AppDataNormalizer.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.NewDesign) {

                // The NewDesign style joins the footer's "more_from" text and the comments title
                // with a space, so "More from" and "Reviews" give "More from Reviews". Other
                // styles use the home block's "display_all" text.
                @Suppress("UNCHECKED_CAST")
                val footer = languageWords.blocks.footer as HashMap<String, CharSequence>
                val emore = footer["more_from"]

                val comment = languageWords.blocks.comments as HashMap<String, CharSequence>
                val products = comment["title"]

                "$emore $products"

            }else{
                @Suppress("UNCHECKED_CAST")
                val home = languageWords.blocks.home as HashMap<String, CharSequence>
                home["display_all"]
            }

            subtitleView.apply {
                text = subtitleText
                // The subtitle is tinted with the app's primary color, applied as a single-color
                // state list.
                LayoutUtils.setTint(this, ColorStateList.valueOf(LayoutUtils.getPrimaryColor()))
            }





            // 3. Setup RecyclerView List
            val padding = LayoutUtils.dpToPx(12f)
            // The first two spacing arguments are 12 dp and the last two are 4 dp. The decoration
            // is added only once because init runs once per holder.
            val verticalPadding = LayoutUtils.dpToPx(4f)

            val decoration = SpacingItemDecoration(padding, padding, verticalPadding, verticalPadding)
            binding.recyclerView.addItemDecoration(decoration)
            // The comments adapter is attached empty here; filling it is left to callers.
            binding.recyclerView.adapter = productsAdapter


        }
    }
}
