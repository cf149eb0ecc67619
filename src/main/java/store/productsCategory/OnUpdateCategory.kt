/*
 * A parcelable action that carries one StoreCategory, written as the category's own parcel form.
 */
package store.productsCategory

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelCreator
import base.ParcelableAction
import com.elmerio.models.StoreCategory

data class OnUpdateCategory(val category: StoreCategory) : ParcelableAction() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnUpdateCategory> = ParcelCreator(9) as Parcelable.Creator<OnUpdateCategory>
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The whole payload is the category, so the reading creator must match its layout.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        category.writeToParcel(out, flags)
    }
}
