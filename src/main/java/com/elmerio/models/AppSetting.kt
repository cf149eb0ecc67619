/*
 * Holds store settings read from JSON, with keys mapped by the SerializedName annotations, and
 * lets them be passed between Android components as a Parcelable. AppSetting nests several small
 * Parcelable data classes and enums. Each writeToParcel writes its fields in declaration order,
 * and the matching CREATOR.createFromParcel reads them back in that same order, handing nested
 * objects to their own CREATOR. Nullable fields are framed by an int presence flag, 0 for null and
 * 1 for present, and the value follows only when the flag is 1. Enums cross the parcel as their
 * constant name and are rebuilt with valueOf.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so AppSetting() is valid with no arguments. For
 * nullable fields the default is sometimes a non-null value (storeStatus Active, availability
 * true, fresh Guest and Auth) and sometimes null. CREATOR.createFromParcel passes its values to
 * this constructor by position, so inserting or reordering a parameter needs the same change in
 * both the reader and the writer.
 */
data class AppSetting(

        @SerializedName("store_status")
        val storeStatus: MaintenanceType? = MaintenanceType.Active,

        val maintenance: Maintenance? = Maintenance(),
        val availability: Boolean? = true,
        val guest: Guest? = Guest(),
        val auth: Auth? = Auth(),
        @SerializedName("default_theme")
        val defaultTheme: Boolean? = null,

        @SerializedName("can_re_order")
        val canReOrder: Boolean? = null,

        @SerializedName("apply_coupon_on_carts")
        val applyCouponOnCart: Boolean? = null,

        val providers: ArrayList<String>? = null,
        val services: ServicesModel? = null,

        @SerializedName("is_feedback_enabled")
        val isFeedbackEnabled: Boolean? = false,

        @SerializedName("is_feedback_reporting_enabled")
        val isFeedbackReportingEnabled: Boolean? = false,

        @SerializedName("is_page_feedback_enabled")
        val isPageFeedbackEnabled: Boolean? = false,

        @SerializedName("is_request_offer_price_enabled")
        val isRequestOfferPriceEnabled: Boolean? = false,

        @SerializedName("is_bank_offers_enabled")
        var isBankOffersEnabled: Boolean? = false,

        @SerializedName("quick_checkout")
        val quickCheckout: QuickCheckout? = null,
        val rating: RatingInformation = RatingInformation(),

        @SerializedName("loyalty_program")
        var loyaltyProgram: Boolean? = null,

        @SerializedName("is_wallet_enabled")
        val isWalletEnabled: Boolean? = null,

        val products: ProductsSettings? = null,

        val identifications: IdentificationsModel? = null,

        @SerializedName("stock_management")
        val stockManagement: StockManagement? = null

) : Parcelable {
        // Android rebuilds the object through a static field named CREATOR. @JvmField exposes the
        // companion property as a real static field of AppSetting instead of a getter.
        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<AppSetting>
                {
                        // Reads the fields by position, in the exact order writeToParcel wrote
                        // them. For each nullable field the leading int is tested: 0 yields null
                        // without reading anything more, and any other value leads to reading the
                        // field itself. Example: an availability of false was written as the ints
                        // 1 then 0, so readInt() returns 1, the next readInt() returns 0, and 0 !=
                        // 0 gives false. A null availability wrote only 0, so null is returned and
                        // the next field's flag is read at once.
                        override fun createFromParcel(parcel: Parcel): AppSetting = AppSetting(
                                                parcel.readInt().run { if (this == 0) null else MaintenanceType.valueOf(parcel.readString()!!) },
                                                parcel.readInt().run { if (this == 0) null else  Maintenance.CREATOR.createFromParcel(parcel) },
                                                parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                                                parcel.readInt().run { if (this == 0) null else Guest.CREATOR.createFromParcel(parcel) },
                                                parcel.readInt().run { if (this == 0) null else Auth.CREATOR.createFromParcel(parcel) },
                                                parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                                                parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                                                parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                                                parcel.createStringArrayList(),
                                                parcel.readInt().run { if (this == 0) null else  ServicesModel.CREATOR.createFromParcel(parcel) } ,
                                                parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                                                parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                                                parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                                                parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                                                parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                                                parcel.readInt().run { if (this == 0) null else QuickCheckout.CREATOR.createFromParcel(parcel) },
                                                RatingInformation.CREATOR.createFromParcel(parcel),
                                                parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                                                parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                                                parcel.readInt().run { if (this == 0) null else ProductsSettings.CREATOR.createFromParcel(parcel) },
                                                parcel.readInt().run { if (this == 0) null else  IdentificationsModel.CREATOR.createFromParcel(parcel) },
                                                parcel.readInt().run { if (this == 0) null else StockManagement.CREATOR.createFromParcel(parcel) }
                        )

                        // The framework uses this when unparceling arrays of AppSetting. The slots
                        // start as null and are filled by createFromParcel.
                        override fun newArray(size: Int): Array<AppSetting?> = arrayOfNulls(size)
                }
        }

        // No file descriptors are written, so no content flags are reported.
        override fun describeContents(): Int = 0

        // Writes the fields in constructor order, which createFromParcel depends on. If one block
        // is moved, dropped or added without the matching read, every later read takes the wrong
        // data; for example, a Boolean's value would be read as the next field's presence flag.
        // The flags argument is only passed on to nested objects.
        override fun writeToParcel(parcel: Parcel, flags: Int)
        {
                // The enum is written as its constant name, "Active" or "NotActive", not as its
                // SerializedName JSON value. The reader rebuilds it with valueOf, which throws for
                // a name that is not a current constant, so renaming a constant breaks reading of
                // any parcel that holds the old name.
                storeStatus.run {
                        parcel.writeInt(if (this == null) 0 else 1)
                        this?.let { parcel.writeString(it.name) }
                }
                maintenance.run {
                        parcel.writeInt(if (this == null) 0 else  1)
                        // Nested objects write straight into the same parcel with no length
                        // prefix. Their own read and write orders must therefore match too, or the
                        // rest of AppSetting is misread.
                        this?.writeToParcel(parcel,flags)
                }
                availability.run {
                        parcel.writeInt(if (this == null) 0 else 1)
                        // writeBoolean stores the Boolean as an int of 1 or 0, which is why the
                        // reader decodes it with readInt() != 0.
                        this?.let { parcel.writeBoolean(it) }
                }
                // guest and auth default to fresh instances, so a default-constructed AppSetting
                // writes flag 1 here, followed by the nested fields.
                guest.run {
                        parcel.writeInt(if (this == null) 0 else 1)
                        this?.writeToParcel(parcel,flags)
                }
                auth.run {
                        parcel.writeInt(if (this == null) 0 else 1)
                        this?.writeToParcel(parcel,flags)
                }
                // defaultTheme, canReOrder and applyCouponOnCart default to null, so a
                // default-constructed AppSetting writes a lone 0 for each of them.
                defaultTheme.run {
                        parcel.writeInt(if (this == null) 0 else 1)
                        this?.let { parcel.writeBoolean(it) }
                }
                canReOrder.run {
                        parcel.writeInt(if (this == null) 0 else 1)
                        this?.let { parcel.writeBoolean(it) }
                }
                applyCouponOnCart.run {
                        parcel.writeInt(if (this == null) 0 else 1)
                        this?.let { parcel.writeBoolean(it) }
                }
                // providers has no separate flag. writeStringList marks a null list itself with a
                // length of -1, which createStringArrayList turns back into null, and an empty
                // list comes back as an empty list.
                parcel.writeStringList(providers)
                services.run {
                        parcel.writeInt(if (this == null) 0 else  1)
                        // services and this are the same value here, so the nested write happens
                        // only when the flag just written is 1.
                        services?.writeToParcel(parcel,flags)
                }
                // isFeedbackEnabled and the four flags after it default to false, so a
                // default-constructed AppSetting writes the pair 1, 0 for each of them.
                isFeedbackEnabled.run {
                        parcel.writeInt(if (this == null) 0 else  1)
                        this?.let { parcel.writeBoolean(it) }
                }
                isFeedbackReportingEnabled.run {
                        parcel.writeInt(if (this == null) 0 else  1)
                        this?.let { parcel.writeBoolean(it) }
                }
                isPageFeedbackEnabled.run {
                        parcel.writeInt(if (this == null) 0 else  1)
                        this?.let { parcel.writeBoolean(it) }
                }
                isRequestOfferPriceEnabled.run {
                        parcel.writeInt(if (this == null) 0 else  1)
                        this?.let { parcel.writeBoolean(it) }
                }
                isBankOffersEnabled.run {
                        parcel.writeInt(if (this == null) 0 else  1)
                        this?.let { parcel.writeBoolean(it) }
                }
                quickCheckout.run {
                        parcel.writeInt(if (this == null) 0 else 1)
                        quickCheckout?.writeToParcel(parcel,flags)
                }
                // rating is non-nullable, so it is written with no presence flag and the reader
                // calls RatingInformation.CREATOR directly. Adding a flag on only one side would
                // shift every later field.
                rating.writeToParcel(parcel,flags)
                // loyaltyProgram and isBankOffersEnabled are var, so the parcel carries whatever
                // value they hold when writeToParcel runs.
                loyaltyProgram.run {
                        parcel.writeInt(if (this == null) 0 else  1)
                        this?.let { parcel.writeBoolean(it) }
                }
                isWalletEnabled.run {
                        parcel.writeInt(if (this == null) 0 else  1)
                        this?.let { parcel.writeBoolean(it) }
                }
                products.run {
                        parcel.writeInt(if (this == null) 0 else 1)
                        this?.writeToParcel(parcel,flags)
                }
                identifications.run {
                        parcel.writeInt(if (this == null) 0 else 1)
                        this?.writeToParcel(parcel,flags)
                }
                // stockManagement is the last field written. Anything added after it must also be
                // read after the StockManagement.CREATOR call.
                stockManagement.run {
                        parcel.writeInt(if (this == null) 0 else 1)
                        this?.writeToParcel(parcel,flags)
                }
        }

        // Two strings with no presence flags: writeString encodes null itself, so readString
        // returns null for a null title or message. The empty-string defaults apply only when the
        // constructor is called without those arguments.
        data class Maintenance(
                val title: String? = "",
                val message: String? = ""
        ) : Parcelable
        {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<Maintenance>
                        {
                                // Reads title, then message, the same order writeToParcel uses.
                                override fun createFromParcel(parcel: Parcel): Maintenance = Maintenance(parcel.readString(),parcel.readString())
                                override fun newArray(size: Int): Array<Maintenance?> = arrayOfNulls(size)
                        }
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int)
                {
                        parcel.writeString(title)
                        parcel.writeString(message)
                }

        }

        // Both fields are nullable Booleans. Each is written as a presence int, followed by a 1 or
        // 0 int when present, so a Guest takes two to four ints in the parcel.
        data class Guest(
                @SerializedName("can_directly_publish_comments")
                val canDirectlyPublishComments: Boolean? = false,

                @SerializedName("can_add_feedback")
                val canAddFeedback: Boolean? = false
        ) : Parcelable
        {

                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<Guest>
                        {
                                // Example: canDirectlyPublishComments = true and canAddFeedback =
                                // null are written as 1, 1, 0 and read back as true, then null.
                                override fun createFromParcel(parcel: Parcel): Guest = Guest(
                                        parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                                        parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 })

                                override fun newArray(size: Int): Array<Guest?> = arrayOfNulls(size)
                        }
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int)
                {
                        canDirectlyPublishComments.run {
                                parcel.writeInt(if (this == null) 0 else 1)
                                this?.let { parcel.writeBoolean(it) }
                        }
                        canAddFeedback.run {
                                parcel.writeInt(if (this == null) 0 else 1)
                                this?.let { parcel.writeBoolean(it) }
                        }
                }

        }

        // Holds four nullable Booleans with the same flag-and-value framing as Guest. The first
        // three default to true and forced defaults to false. forced is a var, so its value at
        // write time is what gets parcelled.
        data class Auth(
                @SerializedName("email_allowed")
                val emailAllowed: Boolean? = true,

                @SerializedName("mobile_allowed")
                val mobileAllowed: Boolean? = true,

                @SerializedName("email_required")
                val emailRequired: Boolean? = true,

                var forced: Boolean? = false
        ) : Parcelable
        {

                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<Auth>
                        {
                                // Reads emailAllowed, mobileAllowed, emailRequired and forced in
                                // that order. The arguments are positional, so swapping two
                                // declarations would swap their values after a round trip without
                                // any error.
                                override fun createFromParcel(parcel: Parcel): Auth = Auth(
                                        parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                                        parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                                        parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                                        parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 })

                                override fun newArray(size: Int): Array<Auth?> = arrayOfNulls(size)
                        }
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int)
                {
                        emailAllowed.run {
                                parcel.writeInt(if (this == null) 0 else 1)
                                this?.let { parcel.writeBoolean(it) }
                        }
                        mobileAllowed.run {
                                parcel.writeInt(if (this == null) 0 else  1)
                                this?.let { parcel.writeBoolean(it) }
                        }
                        emailRequired.run {
                                parcel.writeInt(if (this == null) 0 else  1)
                                this?.let { parcel.writeBoolean(it) }
                        }
                        forced.run {
                                parcel.writeInt(if (this == null) 0 else  1)
                                this?.let { parcel.writeBoolean(it) }
                        }
                }

        }
        // Groups optional service configurations. Each one is nullable and is parcelled as a
        // presence flag followed by the nested object's own fields. Keys such as addon-apps-flayer
        // contain hyphens, and they map to these properties only through the SerializedName
        // annotations.
        data class ServicesModel(

                val intercom: IntercomModel? = null,

                @SerializedName("smartlook")
                val smartLook: SmartLook? = null,

                @SerializedName("google_maps")
                val googleMaps: GoogleMapsModel? = null,
                val zendesk : ZendeskModel? = null,

                @SerializedName("addon-apps-flayer")
                val appsFlayer : AppsFlayer? = null,

                @SerializedName("addon-adjust")
                val adJustKeys : AdjustKeys? = null
        ) : Parcelable
        {

                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<ServicesModel>
                        {
                                // Reads the six services in declaration order: intercom,
                                // smartLook, googleMaps, zendesk, appsFlayer, adJustKeys. Example:
                                // a model with only googleMaps set is written as 0, 0, 1, the maps
                                // key string, 0, 0, 0.
                                override fun createFromParcel(parcel: Parcel): ServicesModel = ServicesModel(
                                        parcel.readInt().run { if (this == 0) null else IntercomModel.CREATOR.createFromParcel(parcel) },
                                        parcel.readInt().run { if (this == 0) null else SmartLook.CREATOR.createFromParcel(parcel) },
                                        parcel.readInt().run { if (this == 0) null else GoogleMapsModel.CREATOR.createFromParcel(parcel) },
                                        parcel.readInt().run { if (this == 0) null else ZendeskModel.CREATOR.createFromParcel(parcel) },
                                        parcel.readInt().run { if (this == 0) null else AppsFlayer.CREATOR.createFromParcel(parcel) },
                                        parcel.readInt().run { if (this == 0) null else AdjustKeys.CREATOR.createFromParcel(parcel) })

                                override fun newArray(size: Int): Array<ServicesModel?> = arrayOfNulls(size)
                        }
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int)
                {
                        intercom.run {
                                parcel.writeInt(if (this == null) 0 else  1)
                                intercom?.writeToParcel(parcel,flags)
                        }
                        smartLook.run {
                                parcel.writeInt(if (this == null) 0 else  1)
                                smartLook?.writeToParcel(parcel,flags)
                        }
                        googleMaps.run {
                                parcel.writeInt(if (this == null) 0 else  1)
                                googleMaps?.writeToParcel(parcel,flags)
                        }
                        zendesk.run {
                                parcel.writeInt(if (this == null) 0 else  1)
                                zendesk?.writeToParcel(parcel,flags)
                        }
                        appsFlayer.run {
                                parcel.writeInt(if (this == null) 0 else  1)
                                appsFlayer?.writeToParcel(parcel,flags)
                        }
                        adJustKeys.run {
                                parcel.writeInt(if (this == null) 0 else  1)
                                adJustKeys?.writeToParcel(parcel,flags)
                        }
                }

        }

        // Three nullable strings written with writeString, which handles null itself, so no
        // presence flags are used.
        data class ZendeskModel(
                @SerializedName("client_id")
                val clientId: String? = null,

                @SerializedName("zendesk_url")
                val zendeskUrl: String? = null,

                @SerializedName("app_id")
                val appId: String? = null
        ) : Parcelable
        {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<ZendeskModel>
                        {
                                // Arguments are positional: clientId, zendeskUrl, appId, matching
                                // writeToParcel.
                                override fun createFromParcel(parcel: Parcel): ZendeskModel = ZendeskModel(parcel.readString(),parcel.readString(),parcel.readString())
                                override fun newArray(size: Int): Array<ZendeskModel?> = arrayOfNulls(size)
                        }
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int)
                {
                        parcel.writeString(clientId)
                        parcel.writeString(zendeskUrl)
                        parcel.writeString(appId)
                }

        }


        // Uses two framing styles. The two strings rely on writeString's own null handling, while
        // androidEvents, a nested object, gets an explicit presence flag.
        data class AdjustKeys(
                @SerializedName("android_app_id")
                val appId : String? = null,

                @SerializedName("android_branded_domain")
                val brandedDomain: String? = null,

                @SerializedName("android_events")
                val androidEvents: AdjustAndroidEvents? = null
        ) : Parcelable
        {

                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<AdjustKeys>
                        {
                                // The two readString calls must stay ahead of the flag read,
                                // because writeToParcel writes appId and brandedDomain before the
                                // androidEvents flag.
                                override fun createFromParcel(parcel: Parcel): AdjustKeys = AdjustKeys(
                                                parcel.readString(),
                                                parcel.readString(),
                                                parcel.readInt().run {if (this == 0) null else AdjustAndroidEvents.CREATOR.createFromParcel(parcel)}
                                        )

                                override fun newArray(size: Int): Array<AdjustKeys?> = arrayOfNulls(size)
                        }
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int)
                {
                        parcel.writeString(appId)
                        parcel.writeString(brandedDomain)
                        androidEvents.run {
                                parcel.writeInt(if (this == null) 0 else  1)
                                androidEvents?.writeToParcel(parcel,flags)
                        }
                }

                // Six nullable strings, one for each event field plus appScheme, parcelled in
                // declaration order with no flags.
                data class AdjustAndroidEvents(
                        @SerializedName("'add_to_cart'")
                        val addToCartEvent: String? = null,

                        @SerializedName("'add_to_wishlist'")
                        val addToWishListEvent: String? = null,

                        @SerializedName("'ad_clicked'")
                        val adClickedEvent: String? = null,

                        @SerializedName("'purchase_complete'")
                        val purchaseCompleteEvent: String? = null,

                        @SerializedName("'search'")
                        val searchEvent: String? = null,

                        @SerializedName("'app_scheme'")
                        val appScheme : String? = null,


                ) : Parcelable
                {

                        companion object {
                                @JvmField
                                val CREATOR = object : Parcelable.Creator<AdjustAndroidEvents>
                                {
                                        // The six readString calls map by position to
                                        // addToCartEvent, addToWishListEvent, adClickedEvent,
                                        // purchaseCompleteEvent, searchEvent and appScheme.
                                        override fun createFromParcel(parcel: Parcel): AdjustAndroidEvents = AdjustAndroidEvents(
                                                parcel.readString(),
                                                parcel.readString(),
                                                parcel.readString(),
                                                parcel.readString(),
                                                parcel.readString(),
                                                parcel.readString()
                                        )
                                        override fun newArray(size: Int): Array<AdjustAndroidEvents?> = arrayOfNulls(size)
                                }
                        }

                        override fun describeContents(): Int = 0

                        override fun writeToParcel(parcel: Parcel, flags: Int)
                        {
                                parcel.writeString(addToCartEvent)
                                parcel.writeString(addToWishListEvent)
                                parcel.writeString(adClickedEvent)
                                parcel.writeString(purchaseCompleteEvent)
                                parcel.writeString(searchEvent)
                                parcel.writeString(appScheme)
                        }

                }
        }

        // Holds a single nullable appId string. writeString and readString carry a null through
        // unchanged.
        data class AppsFlayer(
                @SerializedName("app_id")
                val appId: String? = null

        ) : Parcelable
        {

                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<AppsFlayer>
                        {
                                override fun createFromParcel(parcel: Parcel): AppsFlayer = AppsFlayer(parcel.readString())
                                override fun newArray(size: Int): Array<AppsFlayer?> = arrayOfNulls(size)
                        }
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int)
                {
                        parcel.writeString(appId)
                }

        }

        // appId is written before androidSdkId and read back in that order.
        data class IntercomModel(
                @SerializedName("app_id")
                val appId : String? = null,

                @SerializedName("android_sdk_id")
                val androidSdkId : String? = null,

) : Parcelable
        {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<IntercomModel>
                        {
                                override fun createFromParcel(parcel: Parcel): IntercomModel = IntercomModel(parcel.readString(),parcel.readString())
                                override fun newArray(size: Int): Array<IntercomModel?> = arrayOfNulls(size)
                        }
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int)
                {
                        parcel.writeString(appId)
                        parcel.writeString(androidSdkId)
                }
        }

        // apiKey is parcelled as a plain string, and a null key stays null after the round trip.
        data class SmartLook(
                @SerializedName("api_key")
                val apiKey: String? = null
        ) : Parcelable
        {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<SmartLook>
                        {
                                override fun createFromParcel(parcel: Parcel): SmartLook = SmartLook(parcel.readString())
                                override fun newArray(size: Int): Array<SmartLook?> = arrayOfNulls(size)
                        }
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int)
                {
                        parcel.writeString(apiKey)
                }

        }

        // Holds only a nullable apiKey string, parcelled with writeString and rebuilt with
        // readString.
        data class GoogleMapsModel( val apiKey: String? = null ) : Parcelable
        {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<GoogleMapsModel>
                        {
                                override fun createFromParcel(parcel: Parcel): GoogleMapsModel = GoogleMapsModel(parcel.readString())
                                override fun newArray(size: Int): Array<GoogleMapsModel?> = arrayOfNulls(size)
                        }
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int)
                {
                        parcel.writeString(apiKey)
                }

        }

        // Non-nullable Booleans that default to true, each written as a bare 1 or 0 int with no
        // presence flag. Example: (true, false, true) becomes 1, 0, 1 and reads back the same.
        data class RatingInformation(
                @SerializedName("testimonials_enabled")
                val testimonialsEnabled: Boolean = true,

                @SerializedName("shipping_enabled")
                val shippingEnabled: Boolean = true,

                @SerializedName("products_enabled")
                val productsEnabled: Boolean = true
        ) : Parcelable
        {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<RatingInformation>
                        {
                                // Any non-zero int reads as true, which matches the 1 that
                                // writeToParcel writes for true.
                                override fun createFromParcel(parcel: Parcel): RatingInformation = RatingInformation(

                                        parcel.readInt() != 0,
                                        parcel.readInt() != 0,
                                        parcel.readInt() != 0
                                )
                                override fun newArray(size: Int): Array<RatingInformation?> = arrayOfNulls(size)
                        }
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int)
                {
                        parcel.writeInt(if (testimonialsEnabled) 1 else 0)
                        parcel.writeInt(if (shippingEnabled) 1 else 0)
                        parcel.writeInt(if (productsEnabled) 1 else 0)
                }

        }

        // Pairs a nullable status with optional Data, both framed by presence ints. Example:
        // status false with no data is written as 1, 0, 0.
        data class QuickCheckout(
                val status: Boolean? = null,
                val data: Data? = null
        ) : Parcelable {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<QuickCheckout> {
                                // status is decoded first, then the Data flag. When Data is
                                // present, Data.CREATOR reads all of it before the QuickCheckout
                                // is built.
                                override fun createFromParcel(parcel: Parcel): QuickCheckout = QuickCheckout(
                                        parcel.readInt().run {
                                                if (this == 0) null else parcel.readInt() != 0
                                        },
                                        parcel.readInt().run {
                                                if (this == 0) null else Data.CREATOR.createFromParcel(parcel)
                                        })

                                override fun newArray(size: Int): Array<QuickCheckout?> = arrayOfNulls(size)
                        }
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        status.run {
                                parcel.writeInt(if (this == null) 0 else 1)
                                this?.let { parcel.writeBoolean(it) }
                        }
                        data.run {
                                parcel.writeInt(if (this == null) 0 else 1)
                                this?.writeToParcel(parcel,flags)
                        }
                }

        }

        // Texts and options for quick checkout. The strings use writeString's own null handling,
        // while enabled and emailRequired are Long values framed by a presence int and written
        // with writeLong. customize is a nested object with its own flag.
        data class Data(
                val title: String? = null,

                @SerializedName("sub_title")
                val subTitle: String? = null,

                @SerializedName("thanks_msg")
                val thanksMsg: String? = null,

                @SerializedName("button_placeholder")
                val buttonPlaceholder: String? = null,

                val enabled: Long? = null,

                @SerializedName("email_required")
                val emailRequired: Long? = null,

                val customize: Customize? = null,

                @SerializedName("button_alert_placeholder")
                val buttonAlertPlaceholder: String? = null
        ) : Parcelable {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<com.elmerio.models.AppSetting.Data> {
                                // Reads four strings, two flagged Longs, the flagged Customize and
                                // finally buttonAlertPlaceholder, mirroring writeToParcel.
                                // Example: enabled = 1 with emailRequired = null is written as int
                                // 1, long 1, int 0, so the reader gets 1L and then null.
                                override fun createFromParcel(parcel: Parcel): com.elmerio.models.AppSetting.Data = Data(
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readInt().run {
                                                // readLong matches the writeLong used by
                                                // writeToParcel. Reading an int here would take only
                                                // part of the value and misalign everything after
                                                // it.
                                                if (this == 0) null else parcel.readLong()
                                        },
                                        parcel.readInt().run {
                                                if (this == 0) null else parcel.readLong()
                                        },
                                        parcel.readInt().run {
                                                if (this == 0) null else Customize.CREATOR.createFromParcel(parcel)
                                        },
                                        parcel.readString()
                                )

                                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
                        }
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(title)
                        parcel.writeString(subTitle)
                        parcel.writeString(thanksMsg)
                        parcel.writeString(buttonPlaceholder)
                        enabled.run {
                                parcel.writeInt(if (this == null) 0 else 1)
                                this?.let { parcel.writeLong(it) }
                        }
                        emailRequired.run {
                                parcel.writeInt(if (this == null) 0 else 1)
                                this?.let { parcel.writeLong(it) }
                        }
                        customize.run {
                                parcel.writeInt(if (this == null) 0 else 1)
                                this?.writeToParcel(parcel,flags)
                        }
                        parcel.writeString(buttonAlertPlaceholder)
                }

        }

        // Carries only the theme colour enum. It is parcelled by constant name, Gray or White,
        // behind a presence flag and rebuilt with valueOf.
        data class Customize(
                val color : QuickCheckoutTheme? = null
        ): Parcelable {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<com.elmerio.models.AppSetting.Customize> {
                                // The !! relies on writeToParcel writing a name after every flag
                                // of 1. valueOf throws IllegalArgumentException if the name
                                // matches no QuickCheckoutTheme constant.
                                override fun createFromParcel(parcel: Parcel): com.elmerio.models.AppSetting.Customize = Customize(
                                        parcel.readInt().run { if (this == 0) null else QuickCheckoutTheme.valueOf(parcel.readString()!!) }
                                )

                                override fun newArray(size: Int): Array<Customize?> = arrayOfNulls(size)
                        }
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        color.run {
                                parcel.writeInt(if (this == null) 0 else  1)
                                this?.let { parcel.writeString(it.name) }
                        }
                }

        }

        // Two non-nullable Booleans: showMoreDetail defaults to true and showPriceAsDash to false.
        // Each is parcelled as a bare 1 or 0 int.
        data class ProductsSettings(
                @SerializedName("show_more_detail")
                val showMoreDetail : Boolean = true ,

                @SerializedName("show_price_as_dash")
                val showPriceAsDash : Boolean = false
        ) : Parcelable
        {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<ProductsSettings>
                        {
                                // showMoreDetail is read first, then showPriceAsDash, matching the
                                // write order.
                                override fun createFromParcel(parcel: Parcel): ProductsSettings = ProductsSettings(

                                        parcel.readInt() != 0,
                                        parcel.readInt() != 0
                                )
                                override fun newArray(size: Int): Array<ProductsSettings?> = arrayOfNulls(size)
                        }
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int)
                {
                        parcel.writeInt(if (showMoreDetail) 1 else 0)
                        parcel.writeInt(if (showPriceAsDash) 1 else 0)
                }

        }


        // Holds a single nullable string, written with writeString, so null needs no extra flag.
        data class IdentificationsModel(
                @SerializedName("saudi_business_center")
                val saudiBusinessCenter: String? = null
        ) : Parcelable
        {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<IdentificationsModel>
                        {
                                override fun createFromParcel(parcel: Parcel): IdentificationsModel = IdentificationsModel(
                                        parcel.readString())

                                override fun newArray(size: Int): Array<IdentificationsModel?> = arrayOfNulls(size)
                        }
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int)
                {
                        parcel.writeString(saudiBusinessCenter)
                }

        }

        // All three properties are non-nullable and have no defaults, so every instance needs a
        // value for each. The parcel carries no presence flags: one int for isEnabled, then the
        // two enum constant names.
        data class StockManagement(
                @SerializedName("is_enabled")
                val isEnabled: Boolean,

                @SerializedName("browse_products_scope")
                val browseProductsScope: ProductScope,

                @SerializedName("browse_products_scope_method")
                val browseProductScopeMethod: ProductScopeMethod,
        ) : Parcelable
        {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<StockManagement>
                        {
                                // Each enum is rebuilt from its constant name, such as "BRANCH" or
                                // "POPUP", not from its value field. A null string reaches !! and
                                // throws NullPointerException, and an unknown name makes valueOf
                                // throw IllegalArgumentException.
                                override fun createFromParcel(parcel: Parcel): StockManagement = StockManagement(
                                        parcel.readInt() != 0,
                                        parcel.readString().run { this?.let { ProductScope.valueOf(it) } }!!,
                                        parcel.readString().run { this?.let { ProductScopeMethod.valueOf(it) } }!!
                                )
                                override fun newArray(size: Int): Array<StockManagement?> = arrayOfNulls(size)
                        }
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int)
                {
                        parcel.writeInt(if (isEnabled) 1 else 0)
                        // The constant name, not value, is written, because createFromParcel
                        // rebuilds with valueOf, which matches constant names only.
                        parcel.writeString(browseProductsScope.name)
                        parcel.writeString(browseProductScopeMethod.name)
                }

        }

        // Each constant carries its JSON spelling twice: in SerializedName, which Gson uses when
        // mapping JSON, and in value, which callers can read. The parcel uses neither and relies
        // on the constant name.
        enum class ProductScope(val value: String) {
                @SerializedName("all")
                ALL("all"),

                @SerializedName("branch")
                BRANCH("branch"),

                @SerializedName("city")
                CITY("city"),

                @SerializedName("country")
                COUNTRY("country")
        }

        // Follows the same pattern as ProductScope: JSON "default" maps to DEFAULT and "popup" to
        // POPUP.
        enum class ProductScopeMethod(val value: String) {
                @SerializedName("default")
                DEFAULT("default"),

                @SerializedName("popup")
                POPUP("popup")
        }

        // JSON "active" and "inactive" map to Active and NotActive. storeStatus defaults to Active
        // when AppSetting is built without arguments.
        enum class MaintenanceType {
                @SerializedName("active") Active,
                @SerializedName("inactive") NotActive
        }

        // The JSON strings "#f3f3f3" and "#ffffff" map to Gray and White. Parcels store the
        // constant names Gray or White instead of those strings.
        enum class QuickCheckoutTheme {
        @SerializedName("#f3f3f3") Gray,
        @SerializedName("#ffffff")White
        }
}
