package com.elmerio.models.appArchitecture

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonFieldName

import app.logging.SentryLogger

data class ComponentsStyle(
    @JsonFieldName("slider_indicator_type")
    val sliderIndicatorType: IndicatorType = IndicatorType.DotedAnimation,
    @JsonFieldName("product_cell")
    val productCellStyle: ProductCellStyle = ProductCellStyle(),
    @JsonFieldName("product_details")
    val productDetails: ProductDetails = ProductDetails()
) : Parcelable {
    enum class ProductCellButtonType {
        @JsonFieldName("wide")
        ButtonWide,

        @JsonFieldName("fit")
        ButtonFit,

        @JsonFieldName("corner")
        ButtonCorner,

        @JsonFieldName("separated")
        ButtonSeparated,

        @JsonFieldName("fully_detailed")
        ButtonFullyDetailed
    }

    enum class ProductCellImageSize {
        @JsonFieldName("normal")
        Normal,

        @JsonFieldName("large")
        Large
    }

    enum class ProductCellImageType {
        @JsonFieldName("fit")
        Fit,

        @JsonFieldName("full")
        Full
    }

    enum class BadgePlacement {
        @JsonFieldName("top")
        Top,

        @JsonFieldName("bottom")
        Bottom
    }

    enum class ProductCellBadgeType {
        @JsonFieldName("label")
        Label,

        @JsonFieldName("corner")
        Corner,

        @JsonFieldName("ribbon")
        Ribbon,

        @JsonFieldName("star")
        Star
    }

    data class ProductCellStyle(
        @JsonFieldName("button_type")
        val buttonType: ProductCellButtonType = ProductCellButtonType.ButtonWide,

        @JsonFieldName("image_size")
        val imageSize: ProductCellImageSize = ProductCellImageSize.Normal,

        @JsonFieldName("image_type")
        var imageType: ProductCellImageType = ProductCellImageType.Fit,

        @JsonFieldName("show_favorite_button")
        val showFavoriteButton: Boolean = false,

        @JsonFieldName("badge_placement")
        var badgePlacement: BadgePlacement = BadgePlacement.Top,

        @JsonFieldName("badge_title_color")
        val badgeTitleColor: String? = null,

        @JsonFieldName("badge_title_background_color")
        val badgeTitleBackgroundColor: String? = null,

        @JsonFieldName("badge_type")
        var badgeType: ProductCellBadgeType = ProductCellBadgeType.Label,

        @JsonFieldName("max_chars_title")
        val maxCharsTitle: String? = null
    ) : Parcelable {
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
            parcel.writeInt(if (showFavoriteButton) 1 else 0)
            parcel.writeString(badgePlacement.name)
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
        @JsonFieldName("doted")
        Doted,

        @JsonFieldName("doted_animation")
        DotedAnimation,

        @JsonFieldName("numeric")
        Numeric
    }

    enum class ProductDetailsType {
        @JsonFieldName("default")
        DefaultDesign,

        @JsonFieldName("new")
        NewDesign,

        @JsonFieldName("digital_cards")
        DigitalCards
    }

    enum class ProductDetailsImageSize {
        @JsonFieldName("normal")
        Normal,

        @JsonFieldName("large")
        Large
    }

    data class ProductDetails(
        var type: ProductDetailsType? = ProductDetailsType.DefaultDesign,

        @JsonFieldName("show_in_separate_window")
        var showInSeparateWindow: Boolean? = true,

        @JsonFieldName("show_sub_title")
        var showSubTitle: Boolean? = true,

        @JsonFieldName("show_promotional_title")
        var showPromotionalTitle: Boolean? = true,

        @JsonFieldName("show_tags")
        val showTags: Boolean? = true,

        @JsonFieldName("image_size")
        val imageSize: ProductDetailsImageSize = ProductDetailsImageSize.Large
    ) : Parcelable {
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
            type?.let { parcel.writeString(it.name) }

            // A present value is written as the presence flag followed by the boolean
            showInSeparateWindow.let {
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

    constructor(parcel: Parcel) : this(
        IndicatorType.valueOf(parcel.readString()!!),
        ProductCellStyle.CREATOR.createFromParcel(parcel),
        ProductDetails.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sliderIndicatorType.name)
        productCellStyle.writeToParcel(parcel, flags)
        productDetails.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComponentsStyle> {
        override fun createFromParcel(parcel: Parcel): ComponentsStyle {
            return ComponentsStyle(parcel)
        }

        override fun newArray(size: Int): Array<ComponentsStyle?> {
            return arrayOfNulls(size)
        }
    }
}
