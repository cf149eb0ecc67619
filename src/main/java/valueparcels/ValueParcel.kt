package valueparcels

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import app.parcel.ParcelableCreator
import values.CollectedValue

/** Collected blog articles, loaded. */
data class ValueParcel(val value: CollectedValue?) : ApiResult() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(value)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ValueParcel> = ParcelableCreator(12) as Parcelable.Creator<ValueParcel>
    }
}
