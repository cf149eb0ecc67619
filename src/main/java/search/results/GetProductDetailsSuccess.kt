/*
 * Result carrying one product's details, made parcelable by Parcelize so it can travel as state.
 */
package search.results

import android.os.Parcelable
import app.blog.article.ApiResult
import com.elmerio.models.ProductDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductDetailsSuccess(
    val productsDetails: ProductDetails
) : ApiResult() , Parcelable
