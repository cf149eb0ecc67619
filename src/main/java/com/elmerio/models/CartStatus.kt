/*
 * Holds a cart's status as a nullable active flag and an optional next step with a target URL and
 * page name, so it can be passed through a Parcel. Each nullable field is written as an int
 * presence marker (0 for null, 1 for present) followed by its value, and createFromParcel reads
 * them back in exactly the same order. NextStep's two strings are written inline inside the
 * CartStatus parcel rather than as a separate Parcelable entry.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CartStatus(
    val active: Boolean?,
    @SerializedName("next_step")
    val nextStep: NextStep?

) : Parcelable {
    data class NextStep(
        val url: String?,
        @SerializedName("to")
        val toPage: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(toPage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NextStep> {
            override fun createFromParcel(parcel: Parcel): NextStep {
                // The reads must follow the write order: url first, then toPage.
                return NextStep(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<NextStep?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A separate 0/1 marker comes before the flag so that a null active can be told apart from
        // false when the parcel is read back.
        if (active == null) parcel.writeInt(0) else parcel.writeInt(1)
        if (active != null) parcel.writeInt(if (active) 1 else 0)
        if (nextStep == null) parcel.writeInt(0) else parcel.writeInt(1)
        // The next step's strings follow its marker directly, so the reader must call
        // NextStep.createFromParcel at that exact point in the stream.
        nextStep?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartStatus> {
        override fun createFromParcel(parcel: Parcel): CartStatus {
            // Arguments are evaluated left to right, which matches the write order; for example,
            // the ints 1, 1, 0 give active = true and nextStep = null.
            return CartStatus(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        NextStep.createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CartStatus?> {
            return arrayOfNulls(size)
        }
    }

}
