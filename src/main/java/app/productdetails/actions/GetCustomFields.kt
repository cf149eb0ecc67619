package app.productdetails.actions

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseAction
import app.pageinfo.ParcelFactory
import com.elmerio.models.CustomField

/** The product's custom fields (the inputs the customer fills in before adding it to the cart). */
data class GetCustomFields(val customFields: ArrayList<CustomField>) : BaseAction() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(customFields.size)
        for (field in customFields) {
            field.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCustomFields> = ParcelFactory(19)
    }
}
