package floats

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.parcel.ParcelableCreator

/** A view's saved state: the state of the view it extends and one [value]. */
class FloatParcel : View.BaseSavedState {
    var value: Float = 0.0f

    constructor(superState: Parcelable?) : super(superState)

    constructor(source: Parcel) : super(source)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeFloat(value)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<FloatParcel> = ParcelableCreator(11) as Parcelable.Creator<FloatParcel>
    }
}
