package app.productdetails.actions

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseAction
import app.pageinfo.ParcelFactory
import com.elmerio.models.StoreScope

/** The store's branches (scopes) and the product's availability in each; null when the store has none. */
data class GetStoreScopes(val scopeStores: ArrayList<StoreScope>?) : BaseAction() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val scopes = scopeStores
        if (scopes == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(scopes.size)
        for (scope in scopes) {
            scope.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetStoreScopes> = ParcelFactory(24)
    }
}
