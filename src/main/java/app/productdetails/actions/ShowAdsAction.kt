/*
 * Wraps an ad model as a parcelable action whose parcel form is just the ad's own, so writing
 * delegates to the ad and reading rebuilds the ad through its creator before wrapping it.
 */
package app.productdetails.actions

import app.base.BaseAction
import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.AdModel

data class ShowAdsAction(val adModel: AdModel) : BaseAction() {
    override fun describeContents(): Int = 0
    override fun toString(): String = "ShowAds(adModel=$adModel)"
    override fun writeToParcel(parcel: Parcel, flags: Int) { adModel.writeToParcel(parcel, flags) }
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ShowAdsAction> {
            override fun createFromParcel(parcel: Parcel) = ShowAdsAction(AdModel.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<ShowAdsAction>(size)
        }
    }
}
