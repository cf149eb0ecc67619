/*
 * Carries a fetched product's details as a parcelable, successful ApiResult.
 */
package app.ui.lambdas

import app.blog.article.ApiResult
import com.elmerio.models.ProductDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductDetailsSuccess(val product: ProductDetails) : ApiResult()
