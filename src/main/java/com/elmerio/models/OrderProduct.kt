/*
 * Holds one order line item, read from JSON through Gson and passed between Android components as
 * a Parcelable. Each nested type flattens its own fields into the Parcel, and the outer class
 * writes them inline in a fixed order. Each Parcel constructor reads back in exactly the order its
 * writeToParcel wrote, so a change to one must be mirrored in the other. Nullable numbers and
 * nested objects are preceded by an int flag, 0 for null and 1 for present. Lists add their size
 * after the flag, while strings rely on writeString and readString carrying null themselves.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable, so a key missing from the JSON leaves null and the parcel format has
 * to carry null for each field separately.
 */
data class OrderProduct(
    val id: Long? = null,
    val name: String? = null,
    val quantity: Long? = null,
    val currency: String? = null,
    val amounts: ItemAmounts? = null,
    val notes: String? = null,
    val product: Product? = null,
    val options: List<Option>? = null,
    val images: List<ProductDetails.Image>? = null,
    val codes: ArrayList<Code>? = null,
    val files: ArrayList<Files>? = null,
    @SerializedName("product_reservations") val productReservations: ArrayList<Reservation>? = null
) : Parcelable {

    /**
     * Both fields are strings, and writeString stores null itself, so no presence flags are needed
     * here.
     */
    data class Code(val code: String?, val status: String?) : Parcelable {
        /**
         * Reads code before status, the same order writeToParcel uses.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(status)
        }

        /**
         * Returns 0 because nothing in this type holds a file descriptor.
         */
        override fun describeContents(): Int = 0

        /**
         * The framework finds a creator through a static field named CREATOR, which the
         * companion's name provides; newArray returns an all-null array for the caller to fill.
         */
        companion object CREATOR : Parcelable.Creator<Code> {
            override fun createFromParcel(parcel: Parcel): Code = Code(parcel)
            override fun newArray(size: Int): Array<Code?> = arrayOfNulls(size)
        }
    }

    /**
     * File entry whose size may be absent, so size gets a presence flag while the strings do not.
     */
    data class Files(
        val name: String?,
        val url: String?,
        val size: Long?
    ) : Parcelable {
        /**
         * The third value reads the flag first; a flag of 0 means no long follows, so reading one
         * would shift every later field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(url)
            // Example: size null writes only 0, while size 2048 writes 1 and then 2048.
            if (size == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(size)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Files> {
            override fun createFromParcel(parcel: Parcel): Files = Files(parcel)
            override fun newArray(size: Int): Array<Files?> = arrayOfNulls(size)
        }
    }

    /**
     * Four optional amounts, each stored as a flag followed, when present, by the nested object's
     * own fields.
     */
    data class ItemAmounts(
        @SerializedName("price_without_tax") val priceWithoutTax: Price? = null,
        @SerializedName("total_discount") val totalDiscount: Price? = null,
        val tax: OrderDetails.Amounts.Tax? = null,
        val total: Price? = null
    ) : Parcelable {
        /**
         * After each flag of 1, the matching creator consumes exactly the fields that object
         * wrote. Tax's creator is looked up through parcelableCreator rather than a CREATOR
         * reference. The order priceWithoutTax, totalDiscount, tax, total must match
         * writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<OrderDetails.Amounts.Tax>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel)
        )


        /**
         * Nested objects are written with their own writeToParcel rather than writeParcelable, so
         * no class name is stored and the reader must know each exact type.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (priceWithoutTax == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                priceWithoutTax.writeToParcel(parcel, flags)
            }

            if (totalDiscount == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                totalDiscount.writeToParcel(parcel, flags)
            }

            if (tax == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                tax.writeToParcel(parcel, flags)
            }

            if (total == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                total.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ItemAmounts> {
            override fun createFromParcel(parcel: Parcel): ItemAmounts = ItemAmounts(parcel)
            override fun newArray(size: Int): Array<ItemAmounts?> = arrayOfNulls(size)
        }
    }

    /**
     * An option on a product. The value is typed Any and goes through writeValue, which tags its
     * type so readValue can rebuild it. Only types that writeValue can marshal may be stored in
     * it.
     */
    data class Option(
        val id: Long,
        val name: String,
        val type: String?,
        var value: Any,
        @SerializedName("map_description") var mapDescription: String? = null,
    ) : Parcelable {
        /**
         * Both name and value are non-null properties, so parcels written by this class never hold
         * null in those slots and the !! assertions hold for them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readValue(Option::class.java.classLoader)!!,
            parcel.readString()
        )

        /**
         * The field order is id, name, type, value, mapDescription, and the constructor above
         * reads them in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
            parcel.writeString(type)
            parcel.writeValue(value)
            parcel.writeString(mapDescription)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Option> {
            override fun createFromParcel(parcel: Parcel): Option = Option(parcel)
            override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
        }

        /**
         * Pairs an optional id with an optional name; the id gets a presence flag, the name relies
         * on writeString.
         */
        data class Value(
            val id: Long?,
            val name: String?
        ) : Parcelable {
            /**
             * Inside run, this is the flag just read; 0 gives a null id and skips reading the
             * long.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt().run { if (this == 0) null else parcel.readLong() },
                parcel.readString()
            )


            /**
             * Example: id null with name Large writes 0 then the string; id 7 writes 1, 7, then
             * the string.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (id == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeLong(id)
                }

                parcel.writeString(name)

            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Value> {
                override fun createFromParcel(parcel: Parcel): Value = Value(parcel)
                override fun newArray(size: Int): Array<Value?> = arrayOfNulls(size)
            }
        }

    }

    /**
     * The id is non-null and written directly without a flag; only price is flagged.
     */
    data class OptionValue(
        val id: Long,
        val name: String?,
        val price: Price?,
        @SerializedName("option_value") val optionValue: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        /**
         * Writes id, name, the price flag with the price when present, then optionValue, matching
         * the constructor's reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
            if (price == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                price.writeToParcel(parcel, flags)
            }
            parcel.writeString(optionValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OptionValue> {
            override fun createFromParcel(parcel: Parcel): OptionValue {
                return OptionValue(parcel)
            }

            override fun newArray(size: Int): Array<OptionValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reservation details with dates kept as strings; only seatsCount, a nullable Int, needs a
     * flag.
     */
    data class Reservation(
        val start: String?,
        val end: String?,
        val title: String?,
        @SerializedName("created_at") val createdAt: String?,
        @SerializedName("seats_count") val seatsCount: Int?,
        val type: String?
    ) : Parcelable {
        /**
         * Reads the four strings, then the seatsCount flag and value, then type, in the same order
         * the writer uses.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().run { if (this == 0) null else parcel.readInt() },
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(start)
            parcel.writeString(end)
            parcel.writeString(title)
            parcel.writeString(createdAt)
            // Example: seatsCount 3 writes 1 then 3, and null writes only 0.
            if (seatsCount == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(seatsCount)
            }
            parcel.writeString(type)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Reservation> {
            override fun createFromParcel(parcel: Parcel): Reservation = Reservation(parcel)
            override fun newArray(size: Int): Array<Reservation?> = arrayOfNulls(size)
        }
    }

    // Each list is stored as a presence flag, then its size, then its items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ItemAmounts(parcel),
        parcel.readString(),
        parcel.readParcelable(OrderProduct::class.java.classLoader),
        if (parcel.readInt() == 0) null else ArrayList<Option>().apply {
            // Reads the size that follows the flag, then one record per item. Example: two options
            // arrive as 1, 2 and two Option records. An empty list arrives as 1, 0 and becomes an
            // empty list, which stays distinct from null.
            repeat(parcel.readInt()) { add(Option.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else ArrayList<ProductDetails.Image>().apply {
            repeat(parcel.readInt()) { add(ProductDetails.Image.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else ArrayList<Code>().apply {
            repeat(parcel.readInt()) { add(Code.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else ArrayList<Files>().apply {
            repeat(parcel.readInt()) { add(Files.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else ArrayList<Reservation>().apply {
            repeat(parcel.readInt()) { add(Reservation.CREATOR.createFromParcel(parcel)) }
        }
    )

    /**
     * Mirrors the Parcel constructor field by field. Inserting, dropping or reordering a write
     * here without the same change in the constructor makes every later read take the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(id) }
        parcel.writeString(name)
        if (quantity == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(quantity) }
        parcel.writeString(currency)
        if (amounts == null) parcel.writeInt(0) else { parcel.writeInt(1); amounts.writeToParcel(parcel, flags) }
        parcel.writeString(notes)
        // Product is the only field written with writeParcelable. That call stores the class name
        // ahead of the object, and it handles null itself, which is why the constructor uses
        // readParcelable with a class loader.
        parcel.writeParcelable(product, flags)
        // Lists are written as flag, size, then each item's own fields; the constructor's repeat
        // loops rely on that size.
        if (options == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            options.forEach { it.writeToParcel(parcel, flags) }
        }
        if (images == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            images.forEach { it.writeToParcel(parcel, flags) }
        }
        if (codes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(codes.size)
            codes.forEach { it.writeToParcel(parcel, flags) }
        }
        if (files == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(files.size)
            files.forEach { it.writeToParcel(parcel, flags) }
        }
        if (productReservations == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(productReservations.size)
            productReservations.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Returns 0 because no file descriptors are held by this object or its nested types.
     */
    override fun describeContents(): Int = 0

    /**
     * Supplies the static CREATOR that Parcel and Bundle use to rebuild an OrderProduct, and
     * creates arrays for bulk reads.
     */
    companion object CREATOR : Parcelable.Creator<OrderProduct> {
        override fun createFromParcel(parcel: Parcel): OrderProduct = OrderProduct(parcel)
        override fun newArray(size: Int): Array<OrderProduct?> = arrayOfNulls(size)
    }
}
