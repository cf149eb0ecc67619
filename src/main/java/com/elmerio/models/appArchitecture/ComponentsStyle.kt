/*
 * Defines the app's visual style settings for sliders, product cells and the product details
 * screen, loaded from JSON with Gson and passed between Android components as a Parcelable. Each
 * enum constant carries a SerializedName that maps its JSON string to the constant. Parcels store
 * enums by constant name rather than by that JSON string. ComponentsStyle writes its indicator
 * type and then has its two nested objects write their own fields into the same parcel, one after
 * another, so every reader must consume fields in exactly the order its writer produced them.
 */
package com.elmerio.models.appArchitecture

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.logging.SentryLogger

/**
 * The parcel layout is the indicator name, then the nine ProductCellStyle fields, then the
 * ProductDetails fields, all inline with no length or type header between them.
 */
data class ComponentsStyle(
    @SerializedName("slider_indicator_type")
    val sliderIndicatorType: IndicatorType = IndicatorType.DotedAnimation,
    @SerializedName("product_cell")
    val productCellStyle: ProductCellStyle = ProductCellStyle(),
    @SerializedName("product_details")
    val productDetails: ProductDetails = ProductDetails()
) : Parcelable {
    /**
     * JSON "fully_detailed" becomes ButtonFullyDetailed, while a parcel stores the text
     * "ButtonFullyDetailed", so renaming a constant changes the parcel format but not the JSON
     * format.
     */
    enum class ProductCellButtonType {
        @SerializedName("wide")
        ButtonWide,

        @SerializedName("fit")
        ButtonFit,

        @SerializedName("corner")
        ButtonCorner,

        @SerializedName("separated")
        ButtonSeparated,

        @SerializedName("fully_detailed")
        ButtonFullyDetailed
    }

    enum class ProductCellImageSize {
        @SerializedName("normal")
        Normal,

        @SerializedName("large")
        Large
    }

    enum class ProductCellImageType {
        @SerializedName("fit")
        Fit,

        @SerializedName("full")
        Full
    }

    enum class BadgePlacement {
        @SerializedName("top")
        Top,

        @SerializedName("bottom")
        Bottom
    }

    enum class ProductCellBadgeType {
        @SerializedName("label")
        Label,

        @SerializedName("corner")
        Corner,

        @SerializedName("ribbon")
        Ribbon,

        @SerializedName("star")
        Star
    }

    /**
     * The enum and boolean fields are never null, while the two colors and maxCharsTitle may be
     * null; maxCharsTitle is kept as text, not as a number.
     */
    data class ProductCellStyle(
        @SerializedName("button_type")
        val buttonType: ProductCellButtonType = ProductCellButtonType.ButtonWide,

        @SerializedName("image_size")
        val imageSize: ProductCellImageSize = ProductCellImageSize.Normal,

        @SerializedName("image_type")
        var imageType: ProductCellImageType = ProductCellImageType.Fit,

        @SerializedName("show_favorite_button")
        val showFavoriteButton: Boolean = false,

        @SerializedName("badge_placement")
        var badgePlacement: BadgePlacement = BadgePlacement.Top,

        @SerializedName("badge_title_color")
        val badgeTitleColor: String? = null,

        @SerializedName("badge_title_background_color")
        val badgeTitleBackgroundColor: String? = null,

        @SerializedName("badge_type")
        var badgeType: ProductCellBadgeType = ProductCellBadgeType.Label,

        @SerializedName("max_chars_title")
        val maxCharsTitle: String? = null
    ) : Parcelable {
        /**
         * A null or unknown enum name makes valueOf throw, so a parcel written in any other field
         * order fails here instead of silently swapping values.
         */
        constructor(parcel: Parcel) : this(
            ProductCellButtonType.valueOf(parcel.readString()!!),
            ProductCellImageSize.valueOf(parcel.readString()!!),
            ProductCellImageType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            BadgePlacement.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            ProductCellBadgeType.valueOf(parcel.readString()!!),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(buttonType.name)
            parcel.writeString(imageSize.name)
            parcel.writeString(imageType.name)
            // The reader treats any nonzero int as true.
            parcel.writeInt(if (showFavoriteButton) 1 else 0)
            parcel.writeString(badgePlacement.name)
            // Parcel.writeString accepts null and readString returns it, so these nullable strings
            // need no presence flag.
            parcel.writeString(badgeTitleColor)
            parcel.writeString(badgeTitleBackgroundColor)
            parcel.writeString(badgeType.name)
            parcel.writeString(maxCharsTitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductCellStyle> {
            override fun createFromParcel(parcel: Parcel): ProductCellStyle {
                return ProductCellStyle(parcel)
            }

            override fun newArray(size: Int): Array<ProductCellStyle?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class IndicatorType {
        @SerializedName("doted")
        Doted,

        @SerializedName("doted_animation")
        DotedAnimation,

        @SerializedName("numeric")
        Numeric
    }

    enum class ProductDetailsType {
        @SerializedName("default")
        DefaultDesign,

        @SerializedName("new")
        NewDesign,

        @SerializedName("digital_cards")
        DigitalCards
    }

    enum class ProductDetailsImageSize {
        @SerializedName("normal")
        Normal,

        @SerializedName("large")
        Large
    }

    /**
     * type has no SerializedName, so Gson matches it to the JSON key "type" by field name. The
     * four Boolean? flags default to true but can still hold null.
     */
    data class ProductDetails(
        var type: ProductDetailsType? = ProductDetailsType.DefaultDesign,

        @SerializedName("show_in_separate_window")
        var showInSeparateWindow: Boolean? = true,

        @SerializedName("show_sub_title")
        var showSubTitle: Boolean? = true,

        @SerializedName("show_promotional_title")
        var showPromotionalTitle: Boolean? = true,

        @SerializedName("show_tags")
        val showTags: Boolean? = true,

        @SerializedName("image_size")
        val imageSize: ProductDetailsImageSize = ProductDetailsImageSize.Large
    ) : Parcelable {
        /**
         * Each nullable field starts with an int presence flag, and 0 means null with nothing
         * after it. For example, showSubTitle = false is read as flag 1 and then int 0, which
         * gives false, while null is read as the single int 0.
         */
        constructor(parcel: Parcel) : this(
            type = if (parcel.readInt() == 0) null else ProductDetailsType.valueOf(parcel.readString()!!),
            showInSeparateWindow = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            showSubTitle = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            showPromotionalTitle = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            showTags = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            imageSize = ProductDetailsImageSize.valueOf(parcel.readString()!!)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (type != null) 1 else 0)
            // The name is written only when the flag is 1, which matches the reader skipping
            // readString when it sees 0.
            type?.let { parcel.writeString(it.name) }

            // A present value is written as the presence flag followed by the boolean
            showInSeparateWindow.let {
                // The reader consumes one int for null and two ints otherwise, so both branches
                // must write exactly that many values or every later field will be misread.
                if (it == null) parcel.writeInt(0) else SentryLogger.writeIntAndBoolean(parcel, 1, it)
            }

            showSubTitle.let {
                if (it == null) parcel.writeInt(0) else SentryLogger.writeIntAndBoolean(parcel, 1, it)
            }

            showPromotionalTitle.let {
                if (it == null) parcel.writeInt(0) else SentryLogger.writeIntAndBoolean(parcel, 1, it)
            }

            showTags.let {
                if (it == null) parcel.writeInt(0) else SentryLogger.writeIntAndBoolean(parcel, 1, it)
            }

            // imageSize is non-null, so it is written last without a flag.
            parcel.writeString(imageSize.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductDetails> {
            override fun createFromParcel(parcel: Parcel): ProductDetails {
                return ProductDetails(parcel)
            }

            override fun newArray(size: Int): Array<ProductDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each nested CREATOR keeps reading from the current parcel position, so this order must match
     * writeToParcel below.
     */
    constructor(parcel: Parcel) : this(
        IndicatorType.valueOf(parcel.readString()!!),
        ProductCellStyle.CREATOR.createFromParcel(parcel),
        ProductDetails.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sliderIndicatorType.name)
        // The nested objects are written directly rather than through writeParcelable, so no class
        // name is stored, and the reader must call their CREATORs in this same sequence.
        productCellStyle.writeToParcel(parcel, flags)
        productDetails.writeToParcel(parcel, flags)
    }

    /**
     * Returning 0 signals that none of these objects contain file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<ComponentsStyle> {
        override fun createFromParcel(parcel: Parcel): ComponentsStyle {
            return ComponentsStyle(parcel)
        }

        override fun newArray(size: Int): Array<ComponentsStyle?> {
            return arrayOfNulls(size)
        }
    }
}
