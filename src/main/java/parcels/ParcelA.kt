package parcels

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.parcel.ParcelableCreator

/** A view's saved state (as a view's `onSaveInstanceState` returns it): the state of the view it extends, kept across recreation. */
class ParcelA : View.BaseSavedState {
    constructor(superState: Parcelable?) : super(superState)

    constructor(source: Parcel) : super(source)

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ParcelA> = ParcelableCreator(4) as Parcelable.Creator<ParcelA>
    }
}
