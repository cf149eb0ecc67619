package app.ui.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductOptionsBinding
import app.prefs.SchemaStore
import com.elmerio.models.AppSetting

/**
 * The larger product page's product-info row (`ProductDetailsItemType.ProductInfo`): the options form of
 * `product_options_item` and the page's callbacks its lambdas call (ColorOptionLambda, PriceChangeLambda,
 * ProductViewClickLambda), and the store's settings (`WebViewLayoutListener`: whether a long description is cut).
 */
class ProductDetailsScreen(val binding: ProductOptionsBinding) : RecyclerView.ViewHolder(binding.root) {
    val appSettings: AppSetting = SchemaStore(binding.root.context).loadAppSettings()
    var onPriceChanged: ((String, String) -> Unit)? = null
    var onMediaClicked: ((View?) -> Unit)? = null
    var onCartClicked: (() -> Unit)? = null
    var onTagClicked: ((String) -> Unit)? = null
    var onShareClicked: (() -> Unit)? = null
    var onBackClicked: (() -> Unit)? = null
    var onFavoriteToggled: ((Boolean) -> Unit)? = null
}
