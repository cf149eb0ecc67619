/*
 * Holds an optional image kind and image string; Gson maps the enum from snake_case JSON values,
 * and the class writes itself to an Android Parcel by hand.
 */
package com.elmerio.models.appArchitecture

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IntroModel(
    val type: ImageType? = null,
    val image: String? = null
) : Parcelable {

    enum class ImageType {
        @SerializedName("small_image")
        SmallImage,

        @SerializedName("medium_image")
        MediumImage,

        @SerializedName("large_image")
        LargeImage
    }

    companion object CREATOR : Parcelable.Creator<IntroModel> {
        override fun createFromParcel(parcel: Parcel): IntroModel = IntroModel(
            type = if (parcel.readInt() == 0) null else ImageType.valueOf(parcel.readString()!!),
            image = parcel.readString()
        )

        override fun newArray(size: Int): Array<IntroModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored by constant name, which createFromParcel turns back into the enum with
            // valueOf.
            dest.writeString(type.name)
        }
        dest.writeString(image)
    }

}
