package app.payment

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import app.cart.actions.ParcelCreator
import com.elmerio.models.PaymentMethodModel

/** A payment method chosen ([ParcelCreator] 20): its name and whether the store has it on. */
class PaymentMethodItem(val method: PaymentMethodModel) : ApiResult() {
    constructor(source: Parcel) : this(PaymentMethodModel(source.readString(), source.readInt() != 0))

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(method.name)
        out.writeInt(if (method.enabled) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelCreator(20) as Parcelable.Creator<PaymentMethodItem>
    }
}

/** The payment method kept for the next checkouts ([ParcelCreator] 21), by name. */
class PaymentMethodSaved(val name: String?) : ApiResult() {
    constructor(source: Parcel) : this(source.readString())

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelCreator(21) as Parcelable.Creator<PaymentMethodSaved>
    }
}
