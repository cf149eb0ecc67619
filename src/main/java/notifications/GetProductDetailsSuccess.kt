/*
 * Parcelable ApiResult carrying the product details that ViewModelResultMapper emits.
 */
package notifications

import app.blog.article.ApiResult
import com.elmerio.models.ProductDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductDetailsSuccess(val productDetails: ProductDetails): ApiResult()
