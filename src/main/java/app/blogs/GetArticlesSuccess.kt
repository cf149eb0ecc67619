/*
 * Holds a paged stream of blog articles as an ApiResult. Its parcel form is that stream alone,
 * written with writeValue. Its creator is built from 8.
 */
package app.blogs

import android.os.Parcel
import androidx.paging.PagingData
import app.blog.article.ApiResult
import app.parcel.ParcelableCreator
import com.elmerio.models.BlogArticle

data class GetArticlesSuccess(
    val blogs: PagingData<BlogArticle>
): ApiResult() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(blogs)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(8)
    }
}
