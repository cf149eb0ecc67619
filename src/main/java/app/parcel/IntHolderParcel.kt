package app.parcel

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/** A view's saved state: the state of the view it extends and one optional [value]. */
class IntHolderParcel : View.BaseSavedState {
    var value: Int? = null

    constructor(superState: Parcelable?) : super(superState)

    constructor(source: Parcel) : super(source)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeValue(value)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<IntHolderParcel> = ParcelableCreator(0) as Parcelable.Creator<IntHolderParcel>
    }
}
