package couponparcels

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator
import com.elmerio.models.CartModel

/** A cart coupon ([model]) with the number it goes with ([value]). */
class CouponParcel : Parcelable {
    var value: Int = 0
    var model: CartModel.Coupon? = null

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value)
        out.writeParcelable(model, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<CouponParcel> = ParcelableCreator(21) as Parcelable.Creator<CouponParcel>
    }
}
