/*
 * A parcelable, successful ApiResult holding a possibly null products category and an isCached
 * flag.
 */
package app.ui.lambdas

import app.blog.article.ApiResult
import com.elmerio.models.ProductsCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductsListSuccess(val productsCategory: ProductsCategory?, val isCached: Boolean) : ApiResult()
