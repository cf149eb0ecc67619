package app.blog.article

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator
import com.elmerio.models.ArticleModel

data class ArticleByIdSuccess(
    val blogs: ArticleModel,
) : ApiResult() {

    override fun describeContents(): Int = 0

    override fun toString(): String = "GetArticleByIdSuccess(blogs=$blogs)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        blogs.writeToParcel(out, flags)
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleByIdSuccess> =
            ParcelableCreator(1) as Parcelable.Creator<ArticleByIdSuccess>
    }
}
