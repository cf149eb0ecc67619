/*
 * Wraps the suggested products list as a parcelable BaseAction whose equality and hash follow the
 * list contents; its CREATOR comes from ParcelFactory.
 */
package app.productdetails.actions

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseAction
import app.pageinfo.ParcelFactory

class GetMaybeYouLikeProducts(
    val products: ArrayList<Parcelable?>,
) : BaseAction() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetMaybeYouLikeProducts> =
            ParcelFactory(20)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetMaybeYouLikeProducts) return false

        if (products != other.products) return false

        return true
    }

    override fun hashCode(): Int {
        return products.hashCode()
    }

    override fun toString(): String =
        "GetMaybeYouLikeProducts" + "(products=$products)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The layout is the element count followed by each product written with writeParcelable,
        // which also accepts the null entries the list type allows; for example, two products
        // write 2 and then two parcelable records.
        dest.writeInt(products.size)
        for (product in products) {
            dest.writeParcelable(product, flags)
        }
    }

    override fun describeContents(): Int = 0
}
