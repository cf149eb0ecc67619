/*
 * A parcelable action that carries a loaded ProductsCategory. Its parcel layout is just the
 * category's own serialized form.
 */
package store.productsCategory

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelCreator
import base.ParcelableAction
import com.elmerio.models.ProductsCategory

data class OnProductsLoaded(val productsCategory: ProductsCategory) : ParcelableAction() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnProductsLoaded> = ParcelCreator(8) as Parcelable.Creator<OnProductsLoaded>
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the category is written here, so the creator must read back exactly that layout.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        this.productsCategory.writeToParcel(out, flags)
    }
}
