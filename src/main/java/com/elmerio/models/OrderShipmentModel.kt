/*
 * Carries an order's products together with an optional shipment and shipment branch across
 * Android parcels. writeToParcel puts each field behind an int flag, 0 for null and 1 for present.
 * createFromParcel reads those flags and values back in the identical order: items, shipment,
 * shipmentBranch.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class OrderShipmentModel(
    var items: ArrayList<OrderProduct>? = null,
    var shipment: OrderDetails.Shipment? = null,
    var shipmentBranch: OrderDetails.ShipmentBranch? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderShipmentModel> {
        override fun createFromParcel(parcel: Parcel): OrderShipmentModel = OrderShipmentModel(
            items = if (parcel.readInt() == 0) {
                null
            } else {
                // The count follows the presence flag, mirroring writeToParcel, and also presizes
                // the list.
                val size = parcel.readInt()
                val list = ArrayList<OrderProduct>(size)
                for (i in 0 until size) {
                    list.add(OrderProduct.CREATOR.createFromParcel(parcel))
                }
                list
            },
            shipment = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<OrderDetails.Shipment>().createFromParcel(parcel),
            shipmentBranch = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<OrderDetails.ShipmentBranch>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<OrderShipmentModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * For two items, no shipment and a branch, the parcel holds 1, 2, product, product, 0, 1,
     * branch.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            for (item in items!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (shipment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shipment!!.writeToParcel(parcel, flags)
        }
        if (shipmentBranch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shipmentBranch!!.writeToParcel(parcel, flags)
        }
    }
}
