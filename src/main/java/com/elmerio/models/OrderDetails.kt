/*
 * Models an order's details as data classes that Gson fills from JSON and that Android can pass
 * through a Parcel. The `shipments` field stays as a raw JsonElement. A custom parceler writes it
 * as JSON text and parses it back with Gson, and `getShipments` turns it into typed `Shipment`
 * objects when they are needed. Nested classes hold amounts, branches, addresses, shipping and
 * packages. `Shipment` also decides whether courier and tracking details can be shown.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.parcelize.WriteWith
import java.net.URL

/**
 * Lets Parcelize store a JsonElement, which is not Parcelable itself, by sending its JSON text
 * through the Parcel.
 */
private object JsonElementParceler : Parceler<JsonElement?> {
    /**
     * A null string read back gives a null element, so a null `shipments` value survives the round
     * trip.
     */
    override fun create(parcel: Parcel): JsonElement? =
        parcel.readString()?.let { Gson().fromJson(it, JsonElement::class.java) }

    /**
     * A null element writes a null string. Otherwise Gson's `toString` gives the element's JSON
     * text, which `create` parses again.
     */
    override fun JsonElement?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.toString())
    }
}

/**
 * Every constructor parameter has a default, so the class also has a no-argument constructor.
 * Fields whose keys are missing from the JSON keep these defaults when Gson builds the object
 * through it.
 */
@Parcelize
data class OrderDetails(
    val id: Long? = null,
    @SerializedName("reference_id") val referenceId: Long? = null,
    val date: Order.Date? = null,
    val source: String? = null,
    val status: Order.Status? = null,
    @SerializedName("can_cancel") val canCancel: Boolean = false,
    @SerializedName("can_reorder") val canReorder: Boolean = false,
    @SerializedName("is_pending_payment") val isPendingPayment: Boolean? = false,
    @SerializedName("pending_payment_ends_at") val paymentDeadline: Long? = 0,
    @SerializedName("checkout_url") val checkoutUrl: String? = null,
    @SerializedName("payment_method") val paymentMethod: String? = null,
    val amounts: Amounts? = null,
    val shipping: Shipping? = null,
    @SerializedName("shipments") val shipments: @WriteWith<JsonElementParceler> JsonElement? = null,
    val options: ArrayList<OrderProduct>? = null,
    val items: ArrayList<OrderProduct>? = null,
    @SerializedName("is_price_quote") val isPriceQuote: Boolean? = false,
    @SerializedName("invoice_link") var invoiceLink: String? = null,
    @SerializedName("shipment_branch") var shipmentBranch: ArrayList<ShipmentBranch>? = null,
    @SerializedName("pickup_branch") var pickupBranch: ShipmentBranch? = null,
    @SerializedName("total_weight")
    val totalWeight: String? = null
) : Parcelable {
    /**
     * Holds the money breakdown of the order as `Price` values, plus tax and a list of discounts.
     */
    @Parcelize
    data class Amounts(
        @SerializedName("sub_total") val subTotal: Price? = null,
        @SerializedName("options_total") val optionsTotal: Price? = null,
        @SerializedName("shipping_cost") val shippingCost: Price? = null,
        @SerializedName("cash_on_delivery") val cashOnDelivery: Price? = null,
        @SerializedName("total_weight")
        val totalWeight: String? = null,
        val tax: Tax? = null,
        val discounts: List<Discount>? = null,
        val total: Price? = null
    ) : Parcelable {
        @Parcelize
        data class Tax(
            val percent: String? = null,
            val amount: Price? = null
        ) : Parcelable

        @Parcelize
        data class Discount(
            val discount: Double? = null
        ) : Parcelable
    }

    /**
     * Serves both as the list in `shipmentBranch` and as the single `pickupBranch`.
     */
    @Parcelize
    data class ShipmentBranch(
        var id: Long? = null,
        var name: String? = null,
        var status: String? = null,
        @SerializedName("is_default") var isDefault: Boolean? = null,
    ) : Parcelable

    @Parcelize
    data class Address(
        var country: String? = null,
        var city: String? = null,
        var company: String? = null,
        @SerializedName("branch_id") var branchID: Long? = null,
        @SerializedName("address_line") var addressLine: String? = null,
    ) : Parcelable

    /**
     * `pickupAddress` and `shipment` default to empty instances, so code that builds a `Shipping`
     * without them gets non-null nested objects.
     */
    @Parcelize
    data class Shipping(
        var id: String? = null,
        var company: String? = null,
        @SerializedName("pickup_address")
        var pickupAddress: Address? = Address(),
        var shipment: Shipment? = Shipment()
    ) : Parcelable

    @Parcelize
    data class Shipment(
        @SerializedName("tracking_link") var trackingLink: String? = null,
        @SerializedName("ship_to") var shipTo: Address? = null,
        var id: String? = null,
        var type: ShipmentType? = ShipmentType.Delivery,
        @SerializedName("courier_id") var courierId: Int? = null,
        @SerializedName("courier_name") var courierName: String? = null,
        @SerializedName("courier_logo") var courierLogo: String? = null,
        @SerializedName("shipping_number") var shippingNumber: String? = null,
        @SerializedName("tracking_number") var trackingNumber: String? = null,
        @SerializedName("pickup_id") var pickupId: String? = null,
        var trackable: Boolean? = null,
        @SerializedName("payment_method") var paymentMethod: String? = null,
        var source: String? = null,
        var status: Order.Slug? = null,
        var total: Price? = null,
        @SerializedName("cash_on_delivery") var cashOnDelivery: Price? = null,
        @SerializedName("is_international") var isInternational: Boolean? = null,
        var packages: ArrayList<Package>? = null,
        @SerializedName("ship_from") var shipFrom: Address? = null,
        @SerializedName("translated_status") var translatedStatus: String? = null
    ) : Parcelable {
        /**
         * The `SerializedName` on each constant maps the lowercase JSON string to that constant.
         * `value` repeats the same string for use in code.
         */
        enum class ShipmentType(var value: String) {
            @SerializedName("pickup")
            Pickup("pickup"),

            @SerializedName("delivery")
            Delivery("delivery")
        }

        /**
         * Both the courier name and the logo must be non-null and non-empty. If either is missing,
         * the shipment has no valid courier info.
         */
        fun hasValidShipmentInfo(): Boolean {
            return courierName.orEmpty().isNotEmpty() &&
                    courierLogo.orEmpty().isNotEmpty()
        }

        fun isTrackingAvailable(): Boolean {
            val link = trackingLink
            return if (link.isNullOrEmpty()) false
            else {
                val isValid = try {
                    URL(link)
                    true
                } catch (e: Exception) {
                    false
                }
                isValid
            }
        }

        /**
         * A non-null `trackingNumber` wins over `shippingNumber`, even when it is empty. For
         * example, a tracking number of "" with a shipping number of "123" hides the section.
         * Showing it also needs a parseable tracking link.
         */
        fun showShipmentSection() =
            !(trackingNumber ?: shippingNumber).orEmpty().isEmpty() && isTrackingAvailable()
    }

    @Parcelize
    data class Package(
        @SerializedName("item_id") var itemId: Long? = null,
        @SerializedName("external_id") var externalId: String? = null,
        var name: String? = null,
        var sku: String? = null,
        var price: Price? = null,
        var quantity: Int? = null
    ) : Parcelable

    // Parses the raw shipments JSON array; null when it is JSON null or cannot be parsed.
    internal fun getShipments(): ArrayList<Shipment>? {
        return try {
            // Only an explicit JSON null is handled here. A missing field (a Kotlin null) or a
            // JSON object reaches the cast below, which throws, and the catch returns null.
            if (shipments is JsonNull) null
            else {
                ArrayList<Shipment>().apply {
                    // Gson maps each array element to a `Shipment` using its `SerializedName`
                    // keys. The elements are then copied into a mutable ArrayList.
                    addAll(Gson().fromJson(shipments as JsonArray, Array<Shipment>::class.java).toList())
                }
            }
        } catch (e: Exception) {
            // Any parse or cast failure gives null rather than a partial list.
            null
        }
    }
}
