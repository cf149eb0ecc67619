/*
 * Holds the bound options layout for one list row, along with its callback slots and prebuilt
 * forwarding lambdas. The lambdas keep a reference to this holder and read binding and the
 * callback properties only when they are invoked, so callbacks may be assigned after construction.
 */
package app.ui.details

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductOptionsBinding
import app.productdetails.ProductSelectionHolder
import localization.CategoryListObserver
import com.elmerio.models.LanguageWords

class ProductOptionsViewHolder(val binding: ProductOptionsBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Loaded once per holder at construction, using the row's context.
     */
    val languageWords: LanguageWords = CategoryListObserver(binding.root.context, 4).loadLanguageWords()
    val selectionTracker = ProductSelectionHolder()

    var onItemClicked: ((Any?) -> Unit)? = null
    var onStockChanged: ((Any?, Any?) -> Unit)? = null
    var onQuantityEdited: ((Any?, Any?, Any?) -> Unit)? = null
    var onDetailsChanged: ((Any?) -> Unit)? = null
    var onVariantChanged: ((Any?) -> Unit)? = null
    /**
     * Read by LocationOrPriceLambda's default branch, which passes the total and previous price
     * strings.
     */
    var onColorPicked: ((Any?, Any?) -> Unit)? = null
    var onCartUpdated: (() -> Unit)? = null
    var onPriceLoaded: ((Any?, Any?) -> Unit)? = null
    var onItemRemoved: ((Any?) -> Unit)? = null
    var onFavoriteToggled: ((Any?) -> Unit)? = null
    var onResetSelection: (() -> Unit)? = null

    val optionsUpdater = ProductDetailsUpdateLambda(this, 0)
    val onImageSelected = ImageOptionLambda(this, 0)
    val onLocationPicked = LocationOrPriceLambda(this, 0)
    val onQuantityChanged = ImageOptionLambda(this, 1)
    val onImageUploaded = LocationOrPriceLambda(this, 1)
    val onColorSelected = ImageOptionLambda(this, 2)
    val onOptionIdChanged = ProductDetailsUpdateLambda(this, 1)
}
