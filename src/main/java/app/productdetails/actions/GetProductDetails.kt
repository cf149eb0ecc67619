/*
 * Wraps one ProductDetails as a parcelable BaseAction; equality, hash and toString all delegate to
 * that object, and ParcelFactory supplies the CREATOR.
 */
package app.productdetails.actions

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseAction
import app.pageinfo.ParcelFactory
import com.elmerio.models.ProductDetails

class GetProductDetails(
    val productDetails: ProductDetails,
) : BaseAction() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetProductDetails> =
            ParcelFactory(22)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetProductDetails) return false

        if (productDetails != other.productDetails) return false

        return true
    }

    override fun hashCode(): Int {
        return productDetails.hashCode()
    }

    override fun toString(): String =
        "GetProductDetails" + "(productDetails=$productDetails)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds only the details' own record, with no flag or count before it, because
        // the property cannot be null.
        productDetails.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0
}
