/*
 * A Parcelable result that carries the product category found for a scanned code; equality, hash
 * and parceling all rest on that one category.
 */
package qrcode

import app.actions.ParcelCreator
import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.ProductsCategory
import app.shared.BaseResult

class GetProductByQrCodeSuccess(
        val productsCategory: ProductsCategory
) : BaseResult() {
    override fun describeContents() = 0

    override fun equals(other: Any?) = when (other) {
        is GetProductByQrCodeSuccess -> productsCategory == other.productsCategory
        else -> false
    }

    override fun hashCode() = productsCategory.hashCode()

    override fun toString() = "GetProductByQrCodeSuccess(productsCategory=$productsCategory)"

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(20) as Parcelable.Creator<GetProductByQrCodeSuccess>
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes nothing but the category's own data, so the parcel holds only the category's
        // layout.
        productsCategory.writeToParcel(out, flags)
    }
}
