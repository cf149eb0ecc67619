/*
 * Holds a product's full detail record, which Gson fills from JSON through the @SerializedName
 * keys and which Android carries between components as a Parcel. ProductDetails extends Product
 * and adds its own fields. Its writeToParcel writes Product's part first and then each own field
 * in constructor order, and Creator.createFromParcel reads them back in that same order before
 * copying Product's instance fields onto the new object by reflection. Each nested type
 * (SizeGuides, Image, GiftIText, ServicesBlocks with Installment, Sku) parcels itself the same
 * way: a 0/1 presence int before nullable values and a count before list elements. The writer and
 * the reader must change together, because one added, dropped or reordered read shifts every later
 * value.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * The constructor parameters are the own fields, and every one has a default, so Gson or a caller
 * can leave any of them out. selectedOptions, cachedSelectedOptions and productAvailabilityList
 * are non-null and start empty. sizeGuidesList starts as an empty list but may later be set to
 * null. hasSizeGuide defaults to false and cartItemCount to -1. The hand-written equals, hashCode
 * and toString below replace the data-class versions and cover these same fields. Fields declared
 * with var can be reassigned after parsing.
 */
data class ProductDetails(
    val description: String? = null,
    @SerializedName("product_id") val productId: Long? = null,
    @SerializedName("sale_end") val saleEnd: String? = null,
    @SerializedName("require_shipping") val requireShipping: Boolean? = null,
    @SerializedName("included_tax") val includedTax: Boolean? = null,
    @SerializedName("weight_label") val weightLabel: String? = null,
    @SerializedName("has_size_guide") val hasSizeGuide: Boolean? = false,
    @SerializedName("sold_quantity") val soldQuantity: Int? = null,
    @SerializedName("sold_quantity_desc") val soldQuantityDesc: String? = null,
    @SerializedName("show_purchase_count") val showPurchaseCount: Boolean? = null,
    @SerializedName("hide_quantity") val hideQuantity: Boolean? = null,
    @SerializedName("uploaded_files") val uploadedFiles: ArrayList<ImageModel>? = null,
    val options: ArrayList<ProductOption>? = null,
    var brand: Brand? = null,
    var comments: ArrayList<Comment>? = null,
    val image: String? = null,
    var tags: ArrayList<Tag>? = null,
    val notes: String? = null,
    var skus: ArrayList<Sku>? = null,
    @SerializedName("discount_details") val discountDetails: CartModel.DiscountDetails? = null,
    @SerializedName("services_blocks") var servicesBlocks: ServicesBlocks? = null,
    @SerializedName("customized_sku_quantity") val customizedSkuQuantity: Boolean? = null,
    var sizeGuidesList: ArrayList<SizeGuides>? = ArrayList(),
    var giftImagesList: ArrayList<ImageModel>? = null,
    var giftTextsList: ArrayList<GiftIText>? = null,
    @SerializedName("selected_options") val selectedOptions: ArrayList<SelectedOption> = arrayListOf(),
    val cachedSelectedOptions: ArrayList<SelectedOption> = arrayListOf(),
    @SerializedName("available_quantity") var availableQuantity: Int? = null,
    @SerializedName("unlimited_quantity") var unlimitedQunatity: Boolean? = null,
    @SerializedName("has_offer") var hasOffer: Boolean? = null,
    @SerializedName("consisted_products") var consistedProducts: ArrayList<Product>? = null,
    @SerializedName("has_notify") var hasNotify: Boolean? = null,
    var productAvailabilityList: ArrayList<StoreScope> = ArrayList(),
    var bankoffers: ArrayList<OfferModel>? = null,
    var cartItemCount: Int = -1,
    var showOutOfStockAlert: Boolean? = null,
    var customFields: ArrayList<CustomField>? = null
) : Product() {

    // The view is hidden when nothing was sold or when the purchase count was not switched on
    // explicitly. A null soldQuantity counts as 0 and a null showPurchaseCount counts as off. For
    // example, soldQuantity 5 with showPurchaseCount null hides the view, while soldQuantity 5
    // with showPurchaseCount true shows it.
    fun hideSoldQuantityView(): Boolean {
        return (soldQuantity ?: 0) <= 0 || showPurchaseCount != true
    }

    // rating comes from Product. A missing rating or rate is taken as 0, so the container shows
    // only for a rate above zero: 4.5 shows it, and 0 or null hides it.
    fun hideRatingContainer(): Boolean {
        return (rating?.rate ?: 0F) <= 0F
    }

    // features comes from Product. The view is hidden unless showRemainingQuantity is exactly
    // true, so null features, a null flag and false all hide it.
    fun hideRemainingQuantity(): Boolean {
        return features?.showRemainingQuantity != true
    }

    // Holds the name and description of one size guide, parceled as two strings with no presence
    // flags, because writeString and readString carry null on their own.
    data class SizeGuides(
        val name: String? = null,
        val description: String? = null
    ) : Parcelable {

        /**
         * name is written first and description second, and createFromParcel relies on that order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.name)
            out.writeString(this.description)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<SizeGuides> {
            override fun createFromParcel(parcel: Parcel): SizeGuides {
                // Kotlin evaluates arguments left to right, so the first readString fills name and
                // the second fills description, matching the writer.
                return SizeGuides(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<SizeGuides?> {
                // Parcel calls newArray when it needs a typed array; the result has the requested
                // length and every slot null until Parcel fills it.
                return arrayOfNulls(size)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SizeGuides> = Creator()
        }
    }

    // Holds one media entry: id, url, alt text, optional video and 3D URLs, and its kind. The JSON
    // keys video_url and three_d_image_url map to the two URL fields.
    data class Image(
        val id: Long? = null,
        val url: String? = null,
        val alt: String? = null,
        @SerializedName("video_url") val videoUrl: String? = null,
        @SerializedName("three_d_image_url") val threeDImage_url: String? = null,
        val type: ImageType? = null
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            val id = this.id
            // A nullable Long cannot go straight through writeLong. A 0 flag stands for null, and
            // a 1 flag is followed by the value.
            if (id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(id)
            }
            out.writeString(this.url)
            out.writeString(this.alt)
            out.writeString(this.videoUrl)
            out.writeString(this.threeDImage_url)
            // type is written by its Kotlin constant name (for example "Image3D"), not by its JSON
            // value ("3d-image"). Renaming a constant therefore stops valueOf from reading parcels
            // that hold the old name.
            val type = this.type
            if (type == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(type.name)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Image> {

            /**
             * Reads fields in the order they were written: the id flag and id, the four strings,
             * then the type flag and name. When the type flag is 1 a name follows, so the !! holds
             * for parcels written above. valueOf throws IllegalArgumentException for a name that
             * matches no constant.
             */
            override fun createFromParcel(`in`: Parcel): Image {
                return Image(
                    if (`in`.readInt() == 0) null else `in`.readLong(), `in`.readString(), `in`.readString(),
                    `in`.readString(), `in`.readString(),

                    if (`in`.readInt() == 0) null else ImageType.valueOf(`in`.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Image> = Creator()
        }
    }

    // Gson maps the JSON strings "image", "video" and "3d-image" to these constants through
    // @SerializedName. Gson's enum handling reads a string that matches none of them as null.
    enum class ImageType {
        @SerializedName("image")
        Image,

        @SerializedName("video")
        Video,

        @SerializedName("3d-image")
        Image3D
    }

    // A gift text entry, parceled as an id presence flag, the id if present, then the text.
    data class GiftIText(
        val id: Long?,
        val text: String?
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            val id = this.id
            if (id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(id)
            }
            out.writeString(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<GiftIText> {
            override fun createFromParcel(parcel: Parcel): GiftIText {
                // The flag must be read first. A 0 leaves id null and moves straight on to the
                // text, because the writer put no Long in that case.
                return GiftIText(if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString())
            }

            override fun newArray(size: Int): Array<GiftIText?> {
                return arrayOfNulls(size)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<GiftIText> = Creator()
        }
    }

    // Maps the JSON values "always" and "on_condition". isVisibility is false for Always and true
    // for OnCondition.
    enum class HasConditionEnum(val isVisibility: Boolean) {
        @SerializedName("always")
        Always(false),

        @SerializedName("on_condition")
        OnCondition(true);
    }

    // Lists the installment options offered for the product. The list is non-null, so the parcel
    // holds a count and then each Installment written inline with no per-item flag; an empty list
    // writes only 0.
    data class ServicesBlocks(val installments: ArrayList<Installment>) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(installments.size)
            for (item in installments) {
                // Items are written directly rather than through writeParcelable, so no class name
                // is stored and the reader must already know the element type is Installment.
                item.writeToParcel(out, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * All four strings are non-null in Kotlin, so the writer always stores real strings and
         * the reader can assert them with !!.
         */
        data class Installment(
            val name: String,
            val title: String,
            val logo: String,
            val details: String
        ) : Parcelable {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
                out.writeString(title)
                out.writeString(logo)
                out.writeString(details)
            }

            override fun describeContents(): Int {
                return 0
            }

            class Creator : Parcelable.Creator<Installment> {
                override fun createFromParcel(parcel: Parcel): Installment {
                    // Reads name, title, logo and details in the order they were written. A null
                    // string here throws NullPointerException, which happens only for a parcel not
                    // written by this class.
                    return Installment(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<Installment?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Installment> = Creator()
            }
        }

        class Creator : Parcelable.Creator<ServicesBlocks> {
            override fun createFromParcel(parcel: Parcel): ServicesBlocks {
                // The count comes first, then that many Installments are read from the parcel's
                // current position. ArrayList(size) only presizes the list; it adds no elements.
                val size = parcel.readInt()
                val list = ArrayList<Installment>(size)
                repeat(size) { list.add(Installment.CREATOR.createFromParcel(parcel)) }
                return ServicesBlocks(list)
            }

            override fun newArray(size: Int): Array<ServicesBlocks?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ServicesBlocks> = Creator()
        }
    }

    // One purchasable variant: its prices, stock, subscription state and the option values, by id
    // in relatedOptions, that select it. Every field is nullable, so writeToParcel puts a 0/1 flag
    // before each one.
    data class Sku(
        val id: Long?,
        val price: Price?,
        @SerializedName("regular_price") var regularPrice: Price? = null,
        @SerializedName("sale_price") var salePrice: Price? = null,
        @SerializedName("has_special_price") var hasSpecialPrice: Boolean? = null,
        @SerializedName("stock_quantity") val stockQuantity: Int?,
        @SerializedName("related_option_values") val relatedOptions: ArrayList<Long>? = null,
        @SerializedName("is_user_subscribed_to_sku") val isUserSubscribedToSku: Boolean? = null
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            val id = this.id
            if (id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(id)
            }
            // Each Price is written by its own writeToParcel and read back by Price.CREATOR in
            // createFromParcel, so both sides must agree on Price's layout.
            val price = this.price
            if (price == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                price.writeToParcel(out, flags)
            }
            val regularPrice = this.regularPrice
            if (regularPrice == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                regularPrice.writeToParcel(out, flags)
            }
            val salePrice = this.salePrice
            if (salePrice == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                salePrice.writeToParcel(out, flags)
            }
            // A present Boolean takes two ints, flag 1 then 1 or 0. So true is written as 1,1,
            // false as 1,0, and null as a single 0.
            val hasSpecialPrice = this.hasSpecialPrice
            if (hasSpecialPrice == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (hasSpecialPrice) 1 else 0)
            }
            val stockQuantity = this.stockQuantity
            if (stockQuantity == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(stockQuantity)
            }
            // The id list writes its flag, its count and then each Long. For [7, 9] that is 1, 2,
            // 7, 9, and an empty list writes 1, 0.
            val relatedOptions = this.relatedOptions
            if (relatedOptions == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(relatedOptions.size)
                for (value in relatedOptions) {
                    out.writeLong(value)
                }
            }
            val isUserSubscribedToSku = this.isUserSubscribedToSku
            if (isUserSubscribedToSku == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (isUserSubscribedToSku) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Sku> {
            override fun createFromParcel(parcel: Parcel): Sku {
                // Each argument reads its flag first and reads the value only when the flag is 1,
                // following the field order the writer used. A stray read here would misalign
                // every field after it.
                return Sku(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        // The count read just before sets how many Longs follow. Each add consumes
                        // one Long in list order, so [7, 9] comes back as [7, 9].
                        ArrayList<Long>(size).apply {
                            repeat(size) {
                                add(parcel.readLong())
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Sku?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Sku> = Creator()
        }
    }

    // Compares only the fields declared on ProductDetails. Values inherited from Product are not
    // checked, so two objects that differ only in Product's fields are equal. List fields compare
    // element by element through their own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetails) return false

        if (description != other.description) return false
        if (productId != other.productId) return false
        if (saleEnd != other.saleEnd) return false
        if (requireShipping != other.requireShipping) return false
        if (includedTax != other.includedTax) return false
        if (weightLabel != other.weightLabel) return false
        if (hasSizeGuide != other.hasSizeGuide) return false
        if (soldQuantity != other.soldQuantity) return false
        if (soldQuantityDesc != other.soldQuantityDesc) return false
        if (showPurchaseCount != other.showPurchaseCount) return false
        if (hideQuantity != other.hideQuantity) return false
        if (uploadedFiles != other.uploadedFiles) return false
        if (options != other.options) return false
        if (brand != other.brand) return false
        if (comments != other.comments) return false
        if (image != other.image) return false
        if (tags != other.tags) return false
        if (notes != other.notes) return false
        if (skus != other.skus) return false
        if (discountDetails != other.discountDetails) return false
        if (servicesBlocks != other.servicesBlocks) return false
        if (customizedSkuQuantity != other.customizedSkuQuantity) return false
        if (sizeGuidesList != other.sizeGuidesList) return false
        if (giftImagesList != other.giftImagesList) return false
        if (giftTextsList != other.giftTextsList) return false
        if (selectedOptions != other.selectedOptions) return false
        if (cachedSelectedOptions != other.cachedSelectedOptions) return false
        if (availableQuantity != other.availableQuantity) return false
        if (unlimitedQunatity != other.unlimitedQunatity) return false
        if (hasOffer != other.hasOffer) return false
        if (consistedProducts != other.consistedProducts) return false
        if (hasNotify != other.hasNotify) return false
        if (productAvailabilityList != other.productAvailabilityList) return false
        if (bankoffers != other.bankoffers) return false
        if (cartItemCount != other.cartItemCount) return false
        if (showOutOfStockAlert != other.showOutOfStockAlert) return false
        if (customFields != other.customFields) return false

        return true
    }

    // Folds the same fields that equals checks: each step multiplies by 31 and adds the field's
    // hash, with 0 for null, so equal objects get equal hashes. With description null and
    // productId 5, the first two steps give 0 and then 31*0+5 = 5.
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (saleEnd?.hashCode() ?: 0)
        result = 31 * result + (requireShipping?.hashCode() ?: 0)
        result = 31 * result + (includedTax?.hashCode() ?: 0)
        result = 31 * result + (weightLabel?.hashCode() ?: 0)
        result = 31 * result + (hasSizeGuide?.hashCode() ?: 0)
        result = 31 * result + (soldQuantity?.hashCode() ?: 0)
        result = 31 * result + (soldQuantityDesc?.hashCode() ?: 0)
        result = 31 * result + (showPurchaseCount?.hashCode() ?: 0)
        result = 31 * result + (hideQuantity?.hashCode() ?: 0)
        result = 31 * result + (uploadedFiles?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (comments?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (skus?.hashCode() ?: 0)
        result = 31 * result + (discountDetails?.hashCode() ?: 0)
        result = 31 * result + (servicesBlocks?.hashCode() ?: 0)
        result = 31 * result + (customizedSkuQuantity?.hashCode() ?: 0)
        result = 31 * result + (sizeGuidesList?.hashCode() ?: 0)
        result = 31 * result + (giftImagesList?.hashCode() ?: 0)
        result = 31 * result + (giftTextsList?.hashCode() ?: 0)
        // These three lists are non-null, so their hashes are added with no null fallback; an
        // empty ArrayList hashes to 1.
        result = 31 * result + selectedOptions.hashCode()
        result = 31 * result + cachedSelectedOptions.hashCode()
        result = 31 * result + (availableQuantity?.hashCode() ?: 0)
        result = 31 * result + (unlimitedQunatity?.hashCode() ?: 0)
        result = 31 * result + (hasOffer?.hashCode() ?: 0)
        result = 31 * result + (consistedProducts?.hashCode() ?: 0)
        result = 31 * result + (hasNotify?.hashCode() ?: 0)
        result = 31 * result + productAvailabilityList.hashCode()
        result = 31 * result + (bankoffers?.hashCode() ?: 0)
        // cartItemCount is a non-null Int, so its value is added as is; the default -1 adds -1.
        result = 31 * result + cartItemCount
        result = 31 * result + (showOutOfStockAlert?.hashCode() ?: 0)
        result = 31 * result + (customFields?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints only ProductDetails' own fields. Product's inherited values do not appear.
        return "ProductDetails(description=$description, productId=$productId, saleEnd=$saleEnd, requireShipping=$requireShipping, includedTax=$includedTax, weightLabel=$weightLabel, hasSizeGuide=$hasSizeGuide, soldQuantity=$soldQuantity, soldQuantityDesc=$soldQuantityDesc, showPurchaseCount=$showPurchaseCount, hideQuantity=$hideQuantity, uploadedFiles=$uploadedFiles, options=$options, brand=$brand, comments=$comments, image=$image, tags=$tags, notes=$notes, skus=$skus, discountDetails=$discountDetails, servicesBlocks=$servicesBlocks, customizedSkuQuantity=$customizedSkuQuantity, sizeGuidesList=$sizeGuidesList, giftImagesList=$giftImagesList, giftTextsList=$giftTextsList, selectedOptions=$selectedOptions, cachedSelectedOptions=$cachedSelectedOptions, availableQuantity=$availableQuantity, unlimitedQunatity=$unlimitedQunatity, hasOffer=$hasOffer, consistedProducts=$consistedProducts, hasNotify=$hasNotify, productAvailabilityList=$productAvailabilityList, bankoffers=$bankoffers, cartItemCount=$cartItemCount, showOutOfStockAlert=$showOutOfStockAlert, customFields=$customFields)"
    }

    // Product's own values first, then each nullable value preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Product's part must come first, because Creator reads it with Product's own creator
        // before any of the fields below.
        super.writeToParcel(out, flags)
        // writeString accepts null, so nullable strings need no presence flag.
        out.writeString(this.description)
        val productId = this.productId
        if (productId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(productId)
        }
        out.writeString(this.saleEnd)
        val requireShipping = this.requireShipping
        if (requireShipping == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (requireShipping) 1 else 0)
        }
        val includedTax = this.includedTax
        if (includedTax == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (includedTax) 1 else 0)
        }
        out.writeString(this.weightLabel)
        val hasSizeGuide = this.hasSizeGuide
        if (hasSizeGuide == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasSizeGuide) 1 else 0)
        }
        val soldQuantity = this.soldQuantity
        if (soldQuantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(soldQuantity)
        }
        out.writeString(this.soldQuantityDesc)
        val showPurchaseCount = this.showPurchaseCount
        if (showPurchaseCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showPurchaseCount) 1 else 0)
        }
        val hideQuantity = this.hideQuantity
        if (hideQuantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hideQuantity) 1 else 0)
        }
        // A nullable list is written as flag 1, then its count, then each element. Two uploaded
        // files, for example, write 1, 2 and then both ImageModels; null writes only 0.
        val uploadedFiles = this.uploadedFiles
        if (uploadedFiles == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(uploadedFiles.size)
            for (image in uploadedFiles) {
                image.writeToParcel(out, flags)
            }
        }
        val options = this.options
        if (options == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(options.size)
            for (item in options) {
                item.writeToParcel(out, flags)
            }
        }
        // brand, discountDetails and servicesBlocks are single nested objects, so the flag is
        // followed directly by their own fields, with no count.
        val brand = this.brand
        if (brand == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            brand.writeToParcel(out, flags)
        }

        val comments = this.comments
        if (comments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(comments.size)
            for (comment in comments) {
                comment.writeToParcel(out, flags)
            }
        }
        out.writeString(this.image)
        val tags = this.tags
        if (tags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(out, flags)
            }
        }
        out.writeString(this.notes)
        val skus = this.skus
        if (skus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(skus.size)
            for (sku in skus) {
                sku.writeToParcel(out, flags)
            }
        }
        val discountDetails = this.discountDetails
        if (discountDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            discountDetails.writeToParcel(out, flags)
        }
        val servicesBlocks = this.servicesBlocks
        if (servicesBlocks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            servicesBlocks.writeToParcel(out, flags)
        }
        val customizedSkuQuantity = this.customizedSkuQuantity
        if (customizedSkuQuantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (customizedSkuQuantity) 1 else 0)
        }
        val sizeGuidesList = this.sizeGuidesList
        if (sizeGuidesList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sizeGuidesList.size)
            for (item in sizeGuidesList) {
                item.writeToParcel(out, flags)
            }
        }
        val giftImagesList = this.giftImagesList
        if (giftImagesList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(giftImagesList.size)
            for (image in giftImagesList) {
                image.writeToParcel(out, flags)
            }
        }
        val giftTextsList = this.giftTextsList
        if (giftTextsList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(giftTextsList.size)
            for (text in giftTextsList) {
                text.writeToParcel(out, flags)
            }
        }
        // selectedOptions, cachedSelectedOptions and productAvailabilityList are non-null, so they
        // write only their count with no flag, and the reader reads the count directly.
        out.writeInt(this.selectedOptions.size)
        for (option in this.selectedOptions) {
            option.writeToParcel(out, flags)
        }
        out.writeInt(this.cachedSelectedOptions.size)
        for (option in this.cachedSelectedOptions) {
            option.writeToParcel(out, flags)
        }
        val availableQuantity = this.availableQuantity
        if (availableQuantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(availableQuantity)
        }
        val unlimitedQunatity = this.unlimitedQunatity
        if (unlimitedQunatity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (unlimitedQunatity) 1 else 0)
        }
        val hasOffer = this.hasOffer
        if (hasOffer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasOffer) 1 else 0)
        }
        val consistedProducts = this.consistedProducts
        if (consistedProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(consistedProducts.size)
            // writeParcelable also stores each product's class name, so a ProductDetails or other
            // Product subtype in the list comes back as that same type through readParcelable.
            for (product: Product in consistedProducts) {
                out.writeParcelable(product, flags)
            }
        }
        val hasNotify = this.hasNotify
        if (hasNotify == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasNotify) 1 else 0)
        }
        out.writeInt(this.productAvailabilityList.size)
        for (item in this.productAvailabilityList) {
            item.writeToParcel(out, flags)
        }
        val bankoffers = this.bankoffers
        if (bankoffers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bankoffers.size)
            for (offer in bankoffers) {
                offer.writeToParcel(out, flags)
            }
        }
        // cartItemCount is non-null and written as a bare int, so the -1 default survives the
        // round trip.
        out.writeInt(cartItemCount)
        val showOutOfStockAlert = this.showOutOfStockAlert
        if (showOutOfStockAlert == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showOutOfStockAlert) 1 else 0)
        }
        val customFields = this.customFields
        if (customFields == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(customFields.size)
            for (field in customFields) {
                field.writeToParcel(out, flags)
            }
        }
    }

    // Deep-copies the options by serializing them to JSON with Gson and parsing the text back, so
    // changes to the returned list or its items do not reach the input. Only what Gson serializes
    // survives the copy, and an empty list comes back empty. The TypeToken keeps the element type,
    // which a plain ArrayList class would lose to erasure, so Gson builds ProductOption objects
    // instead of maps.
    internal fun copyOption(options: ArrayList<ProductOption>): ArrayList<ProductOption> {
        val json = Gson().toJson(options)
        val listType = object : TypeToken<ArrayList<ProductOption>>() {}.type
        return Gson().fromJson(json.toString(), listType)
    }

    // Uses the same JSON round trip as copyOption to give an independent copy of a SelectedOption
    // list.
    internal fun copySelectedOption(options: ArrayList<SelectedOption>): ArrayList<SelectedOption> {
        val json = Gson().toJson(options)
        val listType = object : TypeToken<ArrayList<SelectedOption>>() {}.type
        return Gson().fromJson(json.toString(), listType)
    }

    // Rebuilds a ProductDetails from the exact sequence writeToParcel produced.
    class Creator : Parcelable.Creator<ProductDetails> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ProductDetails {
            // Reads Product's part first, matching super.writeToParcel. This object only holds
            // those values. After construction, every non-static field declared directly on
            // Product is copied from it onto the result, because ProductDetails' constructor calls
            // Product() with no arguments; fields from Product's own superclasses are not copied.
            val product = kotlinx.parcelize.parcelableCreator<Product>().createFromParcel(parcel)
            // Arguments are positional and evaluated left to right, so each read fills the
            // constructor parameter in the same position. A new field needs the same slot in the
            // constructor, the writer and here.
            return ProductDetails(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                if (parcel.readInt() == 0) null else {
                    // The flag was 1, so a count follows, then that many elements, each read with
                    // the element type's CREATOR.
                    val size = parcel.readInt()
                    ArrayList<ImageModel>(size).apply {
                        repeat(size) { add(ImageModel.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ProductOption>(size).apply {
                        repeat(size) { add(ProductOption.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Comment>(size).apply {
                        repeat(size) { add(Comment.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Tag>(size).apply {
                        repeat(size) { add(Tag.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Sku>(size).apply {
                        repeat(size) { add(Sku.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<CartModel.DiscountDetails>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ServicesBlocks.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<SizeGuides>(size).apply {
                        repeat(size) { add(SizeGuides.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ImageModel>(size).apply {
                        repeat(size) { add(ImageModel.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<GiftIText>(size).apply {
                        repeat(size) { add(GiftIText.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<SelectedOption>(size).apply {
                        // This list has no presence flag. The count read just before is the
                        // field's first int, matching the bare count the writer put down.
                        repeat(size) { add(SelectedOption.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<SelectedOption>(size).apply {
                        repeat(size) { add(SelectedOption.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val products = ArrayList<Product?>(size)
                    repeat(size) {
                        // readParcelable reads the class name that writeParcelable stored and
                        // resolves it with this class's loader, so subtypes of Product are
                        // restored as written.
                        products.add(parcel.readParcelable(ProductDetails::class.java.classLoader))
                    }
                    // readParcelable's result is nullable, so the list is built as
                    // ArrayList<Product?> and cast here. The @Suppress("UNCHECKED_CAST") on
                    // createFromParcel silences the warning for this unchecked cast.
                    products as ArrayList<Product>
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt().let { size ->
                    ArrayList<StoreScope>(size).apply {
                        // Like the other non-null lists, the store scopes were written as a bare
                        // count followed by elements, read here with StoreScope.CREATOR.
                        repeat(size) { add(StoreScope.CREATOR.createFromParcel(parcel)) }
                    }
                }, if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<OfferModel>(size).apply {
                        repeat(size) { add(kotlinx.parcelize.parcelableCreator<OfferModel>().createFromParcel(parcel)) }
                    }
                },
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<CustomField>(size).apply {
                        repeat(size) { add(CustomField.CREATOR.createFromParcel(parcel)) }
                    }
                },
            ).also { details ->
                // Product's values (id, prices, rating, features...) are set on its fields, as Gson sets them
                Product::class.java.declaredFields.filterNot { java.lang.reflect.Modifier.isStatic(it.modifiers) }
                    .forEach { it.isAccessible = true; it.set(details, it.get(product)) }
            }
        }

        /**
         * Returns an array of the requested length with every slot null, for Parcel to fill with
         * ProductDetails objects.
         */
        override fun newArray(size: Int): Array<ProductDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetails> = Creator()
    }
}
