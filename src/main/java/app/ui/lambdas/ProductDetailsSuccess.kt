package app.ui.lambdas

import app.blog.article.ApiResult
import com.elmerio.models.ProductDetails
import kotlinx.parcelize.Parcelize

/** The details of a product picked from the restaurant's list arrived: [product]. */
@Parcelize
data class ProductDetailsSuccess(val product: ProductDetails) : ApiResult()
