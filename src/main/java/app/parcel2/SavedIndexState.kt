package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/** A view's saved state: the state of the view it extends and the [index] it showed. */
class SavedIndexState : View.BaseSavedState {
    var index: Int = 0

    constructor(superState: Parcelable?) : super(superState)

    constructor(source: Parcel) : super(source)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(index)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<SavedIndexState> = ParcelCreator(0) as Parcelable.Creator<SavedIndexState>
    }
}
