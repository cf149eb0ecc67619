/*
 * Result carrying a list of search products, made parcelable by Parcelize.
 */
package search.results

import android.os.Parcelable
import app.blog.article.ApiResult
import com.elmerio.models.Product
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetSearchProductSuccess(
    val products: ArrayList<Product> ,
) : ApiResult() , Parcelable
