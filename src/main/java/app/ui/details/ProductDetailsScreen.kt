package app.ui.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductOptionsBinding

/**
 * The larger product page's product-info row (`ProductDetailsItemType.ProductInfo`): the options form of
 * `product_options_item` and the page's callbacks its lambdas call (ColorOptionLambda, PriceChangeLambda,
 * ProductViewClickLambda).
 */
class ProductDetailsScreen(val binding: ProductOptionsBinding) : RecyclerView.ViewHolder(binding.root) {
    var onPriceChanged: ((String, String) -> Unit)? = null
    var onMediaClicked: ((View?) -> Unit)? = null
    var onCartClicked: (() -> Unit)? = null
    var onTagClicked: ((String) -> Unit)? = null
    var onShareClicked: (() -> Unit)? = null
    var onBackClicked: (() -> Unit)? = null
    var onFavoriteToggled: ((Boolean) -> Unit)? = null
}
