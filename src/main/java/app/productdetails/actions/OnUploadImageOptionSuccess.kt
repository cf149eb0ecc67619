/*
 * Carries an uploaded image URL as a parcelable BaseAction that is equal and hashed by the URL
 * string alone, with ParcelFactory supplying the CREATOR.
 */
package app.productdetails.actions

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseAction
import app.pageinfo.ParcelFactory

class OnUploadImageOptionSuccess(
    val url: String,
) : BaseAction() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnUploadImageOptionSuccess> = ParcelFactory(29)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUploadImageOptionSuccess) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "OnUploadImageOptionSuccess(url=$url)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The whole parcel payload is this one string, written with writeString.
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0
}
