/*
 * Models a configurable product option and its choices, read from JSON by Gson through the
 * SerializedName keys, plus client-side state for what the user has entered or picked. Both
 * ProductOption and its nested OptionValue implement Parcelable, so each has a parcel constructor
 * that must read fields in exactly the order its writeToParcel writes them. The values and
 * inputValues lists hold OptionValue items, which are written and read through their own parcel
 * code inside the parent's stream. The visibility fields name another option, a value id and a
 * comparison.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable ones like isVisibility, inputField and uploadProgress, so changing them changes
 * equality; copy passes the same list references, not new lists.
 */
data class ProductOption(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val type: String? = null,
    val required: Boolean? = null,
    @SerializedName("visibility_condition_value")
    val visibilityConditionValue: Long? = null,
    @SerializedName("visibility_condition_option")
    val visibilityConditionOption: Long? = null,
    @SerializedName("visibility_condition_type")
    val visibilityConditionType: ConditionType = ConditionType.Equal,
    val sort: Any? = null,
    @SerializedName("display_type")
    val displayType: String? = null,
    val advance: Boolean? = true,
    @SerializedName("visibility")
    val hasCondition: HasConditionEnum? = null,
    val values: ArrayList<OptionValue>? = null,
    @SerializedName("not_same_day_order")
    val notSameDayOrder: Boolean? = null,
    @SerializedName("from_date_time")
    val fromDateTime: String? = null,
    @SerializedName("to_date_time")
    val toDateTime: String? = null,
    var isVisibility: Boolean = true,
    val inputValues: ArrayList<OptionValue>? = arrayListOf(),
    val imagesUrl: ArrayList<ImageModel>? = arrayListOf(),
    var inputField: String = "",
    var uploadProgress: Int = 0,
    var isBirthDate: Boolean = false
) : Parcelable {

    /**
     * One selectable choice of an option; equality covers only the constructor properties, not the
     * selection flag declared in the body.
     */
    data class OptionValue(
        val id: Long? = null,
        val name: String? = null,
        val price: Price? = null,
        @SerializedName("display_value")
        val displayValue: String? = null,
        val quantity: Int? = null,
        @SerializedName("image_url")
        val imageURL: String? = null,
        @SerializedName("is_out_of_stock")
        val isOutOfStock: Boolean? = null,
        val type: ProductDetails.ImageType? = null,
    ) : Parcelable {
        /**
         * Declared outside the constructor, so it is neither compared by equals nor written to a
         * parcel; a value restored from a parcel always comes back unselected.
         */
        var isSelected: Boolean = false

        /** [isSelected] under the name the options' rules use. */
        var selected: Boolean
            /**
             * The JvmName annotations give these accessors their own JVM names, since the default
             * setter name setSelected would clash with the setter generated for isSelected.
             */
            @JvmName("isSelectedValue") get() = isSelected
            @JvmName("setSelectedValue") set(value) { isSelected = value }

        /**
         * Each nullable field is preceded by a 0 or 1 presence flag, and the reads follow
         * writeToParcel's order field by field.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ProductDetails.ImageType.valueOf(parcel.readString()!!)
        )

        /**
         * For id = null and name = "x", this writes the int 0 and then the string, with no long
         * for the id.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(id)
            }
            parcel.writeString(name)
            if (price != null) {
                parcel.writeInt(1)
                price.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(displayValue)
            if (quantity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(quantity)
            }
            parcel.writeString(imageURL)
            if (isOutOfStock == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The Boolean is stored as the int 1 or 0 after its presence flag, so true takes
                // two ints in all.
                parcel.writeInt(if (isOutOfStock) 1 else 0)
            }
            if (type != null) {
                parcel.writeInt(1)
                // The enum goes by its constant name, and the reader rebuilds it with valueOf,
                // which throws if the name is not a constant.
                parcel.writeString(type.name)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds Parcelable creators through a static field named CREATOR, which a
         * companion object with that name provides.
         */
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
     * Gson maps the JSON strings "=" and "!=" to these constants.
     */
    enum class ConditionType {
        @SerializedName("=")
        Equal,

        @SerializedName("!=")
        NotEqual
    }

    /**
     * The JSON value "always" gives isVisibility false and "on_condition" gives true.
     */
    enum class HasConditionEnum(val isVisibility: Boolean) {
        @SerializedName("always")
        Always(false),

        @SerializedName("on_condition")
        OnCondition(true)
    }

    /**
     * Reads are positional: each expression consumes the parcel in the same order writeToParcel
     * wrote, so adding or moving a field in one place needs the same change in the other.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readLong()
        , source.readString()
        , source.readString()
        , source.readString()
        , if (source.readInt() == 0) null else source.readInt() != 0
        , if (source.readInt() == 0) null else source.readLong()
        , if (source.readInt() == 0) null else source.readLong()
        , ConditionType.valueOf(source.readString()!!)
        , source.readValue(ProductOption::class.java!!.getClassLoader())
        , source.readString()
        , if (source.readInt() == 0) null else source.readInt() != 0
        , if (source.readInt() == 0) null else {
            HasConditionEnum.valueOf(source.readString()!!)
        }
        , when {
            // After a 1 flag, the next int is the list size, followed by that many OptionValue
            // records.
            source.readInt() == 0 -> null
            else -> {
                val size = source.readInt()
                ArrayList<OptionValue>(size).apply {
                    repeat(size) { add(OptionValue.CREATOR.createFromParcel(source)) }
                }
            }
        }
        , if (source.readInt() == 0) null else source.readInt() != 0
        , source.readString()
        , source.readString()
        , source.readInt() != 0
        , when {
            source.readInt() == 0 -> null
            else -> {
                val size = source.readInt()
                ArrayList<OptionValue>(size).apply {
                    repeat(size) { add(OptionValue.CREATOR.createFromParcel(source)) }
                }
            }
        },
        when {
            source.readInt() == 0 -> null
            else -> {
                val size = source.readInt()
                ArrayList<ImageModel>(size).apply {
                    repeat(size) { add(ImageModel.CREATOR.createFromParcel(source)) }
                }
            }
        },
        source.readString()!!,
        source.readInt()!!,
        source.readInt() != 0
    )

    // Nullable values are preceded by a presence flag; lists also by their size.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // For id = 5 this writes 1 and then 5L, and the reader takes the flag before the long.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }
        writeString(name)
        writeString(description)
        writeString(type)
        if (required == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if (required) 1 else 0))
        }
        if (visibilityConditionValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(visibilityConditionValue)
        }
        if (visibilityConditionOption == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(visibilityConditionOption)
        }
        // Written unconditionally, matching the flagless read in the constructor.
        writeString(visibilityConditionType.name)
        // writeValue stores a type tag with the value, and it throws for types the Parcel does not
        // support.
        writeValue(sort)
        writeString(displayType)
        if (advance == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if (advance) 1 else 0))
        }
        if (hasCondition == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(hasCondition.name)
        }
        // A list of two items is written as 1, 2, then each item's own fields in turn.
        if (values == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(values.size)
            for (e in values) {
                e.writeToParcel(this, flags)
            }
        }
        if (notSameDayOrder == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if (notSameDayOrder) 1 else 0))
        }
        writeString(fromDateTime)
        writeString(toDateTime)
        writeInt((if (isVisibility) 1 else 0))
        if (inputValues == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(inputValues.size)
            for (e in inputValues) {
                e.writeToParcel(this, flags)
            }
        }
        if (imagesUrl == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(imagesUrl.size)
            for (e in imagesUrl) {
                e.writeToParcel(this, flags)
            }
        }
        // These last three fields are non-null, so they are written without presence flags.
        writeString(inputField)
        writeInt(uploadProgress)
        writeInt((if (isBirthDate) 1 else 0))
    }

    /**
     * Empties the two lists in place and resets the typed text; the same list objects stay
     * referenced, so copies made with copy() see them emptied too, and uploadProgress and
     * isVisibility are left as they are.
     */
    internal fun clearAllInputValues() {
        inputValues?.clear()
        imagesUrl?.clear()
        inputField = ""
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProductOption> {
        override fun createFromParcel(source: Parcel): ProductOption = ProductOption(source)

        /**
         * Used by Parcel for typed arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<ProductOption?> = arrayOfNulls(size)
    }
}
