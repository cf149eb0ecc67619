/*
 * Result value carrying a brand's product list and optional brand, compared by value and written
 * to an Android Parcel. The parcel holds the product count, then each product through
 * writeParcelable, then a 0 or 1 flag followed by the brand's own fields when present; the shared
 * CREATOR must read the data back in that same order.
 */
package app.brand

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator
import app.shared.BaseResult
import com.elmerio.models.Brand
import com.elmerio.models.Product

class GetBrandProductsSuccess(products: ArrayList<Product>, brand: Brand?) : BaseResult() {
    val products: ArrayList<Product>
    val brand: Brand?

    init {
        this.products = products
        this.brand = brand
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetBrandProductsSuccess) return false

        if (products != other.products) return false
        if (brand != other.brand) return false
        return true
    }

    override fun hashCode(): Int {
        var result = products.hashCode()
        // Multiplies by 31 to combine the fields; a null brand contributes 0, which matches equals
        // treating two null brands as equal.
        result = 31 * result + (brand?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetBrandProductsSuccess(products=${products}, brand=${brand})"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each product must be Parcelable, or the cast throws ClassCastException.
        val it: Iterator<*> = products.also { dest.writeInt(it.size) }.iterator()
        while (it.hasNext()) dest.writeParcelable(it.next() as Parcelable, flags)
        if (brand == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The brand is written inline after the flag, not through writeParcelable, so no class
            // name comes before its fields.
            brand.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<GetBrandProductsSuccess?> =
            ParcelableCreator(14) as Parcelable.Creator<GetBrandProductsSuccess?>
    }
}
