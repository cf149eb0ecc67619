package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable

/** A link into the store the app was opened with: a product by id, or a category by id or by its address. */
data class DeepLinking(
    val type: DeepLinkType,
    val id: Long? = null,
    val categoryUrl: String? = null,
) : Parcelable {
    enum class DeepLinkType { ProductDetails, Category }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeValue(id)
        parcel.writeString(categoryUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinking> = object : Parcelable.Creator<DeepLinking> {
            override fun createFromParcel(parcel: Parcel) = DeepLinking(
                DeepLinkType.valueOf(parcel.readString()!!),
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<DeepLinking?> = arrayOfNulls(size)
        }
    }
}
