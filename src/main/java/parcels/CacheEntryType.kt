package parcels

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.pageinfo.ParcelFactory

/** A view's saved state (as a view's `onSaveInstanceState` returns it): the state of the view it extends, kept across recreation. */
class CacheEntryType : View.BaseSavedState {
    constructor(superState: Parcelable?) : super(superState)

    constructor(source: Parcel) : super(source)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CacheEntryType> = ParcelFactory(15)
    }
}
