/*
 * Builds one of two action types from a parcel, chosen once by the type given at construction.
 * Type 0 reads an int into ReverseBackFavoriteAction, where any non-zero value is true; any other
 * type reads an AdModel into ShowAdsAction.
 */
package app.productdetails.actions

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.AdModel

class SwitchingParcelCreator(
    val type: Int
) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> ReverseBackFavoriteAction(
                status = parcel.readInt() != 0
            )
            else -> ShowAdsAction(
                adModel = AdModel.CREATOR.createFromParcel(parcel)
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
            0 -> arrayOfNulls<ReverseBackFavoriteAction>(size) as Array<Any?>
            else -> arrayOfNulls<ShowAdsAction>(size) as Array<Any?>
        }
    }
}
