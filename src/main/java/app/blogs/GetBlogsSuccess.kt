/*
 * A success result holding the blogs model. Writing it to a parcel is left entirely to the model,
 * so the parcel layout is the model's own.
 */
package app.blogs

import android.os.Parcel
import app.blog.article.ApiResult
import app.parcel.ParcelableCreator
import com.elmerio.models.CustomBlogsModel

data class GetBlogsSuccess(
    val blogs: CustomBlogsModel
): ApiResult() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        blogs.writeToParcel(out, flags)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR = ParcelableCreator(9)
    }
}
