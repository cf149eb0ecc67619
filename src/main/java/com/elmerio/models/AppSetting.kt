package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class AppSetting(

        @JsonFieldName("store_status")
        val storeStatus: MaintenanceType? = MaintenanceType.Active,

        val maintenance: Maintenance? = Maintenance(),
        val availability: Boolean? = true,
        val guest: Guest? = Guest(),
        val auth: Auth? = Auth(),
        @JsonFieldName("default_theme")
        val defaultTheme: Boolean? = null,

        @JsonFieldName("can_re_order")
        val canReOrder: Boolean? = null,

        @JsonFieldName("apply_coupon_on_carts")
        val applyCouponOnCart: Boolean? = null,

        val providers: ArrayList<String>? = null,
        val services: ServicesModel? = null,

        @JsonFieldName("is_feedback_enabled")
        val isFeedbackEnabled: Boolean? = false,

        @JsonFieldName("is_feedback_reporting_enabled")
        val isFeedbackReportingEnabled: Boolean? = false,

        @JsonFieldName("is_page_feedback_enabled")
        val isPageFeedbackEnabled: Boolean? = false,

        @JsonFieldName("is_request_offer_price_enabled")
        val isRequestOfferPriceEnabled: Boolean? = false,

        @JsonFieldName("is_bank_offers_enabled")
        var isBankOffersEnabled: Boolean? = false,

        @JsonFieldName("quick_checkout")
        val quickCheckout: QuickCheckout? = null,
        val rating: RatingInformation = RatingInformation(),

        @JsonFieldName("loyalty_program")
        var loyaltyProgram: Boolean? = null,

        @JsonFieldName("is_wallet_enabled")
        val isWalletEnabled: Boolean? = null,

        val products: ProductsSettings? = null,

        val identifications: IdentificationsModel? = null,

        @JsonFieldName("stock_management")
        val stockManagement: StockManagement? = null

) : Parcelable {
        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<AppSetting>
                {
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

                        override fun newArray(size: Int): Array<AppSetting?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int)
        {
                storeStatus.run {
                        parcel.writeInt(if (this == null) 0 else 1)
                        this?.let { parcel.writeString(it.name) }
                }
                maintenance.run {
                        parcel.writeInt(if (this == null) 0 else  1)
                        this?.writeToParcel(parcel,flags)
                }
                availability.run {
                        parcel.writeInt(if (this == null) 0 else 1)
                        this?.let { parcel.writeBoolean(it) }
                }
                guest.run {
                        parcel.writeInt(if (this == null) 0 else 1)
                        this?.writeToParcel(parcel,flags)
                }
                auth.run {
                        parcel.writeInt(if (this == null) 0 else 1)
                        this?.writeToParcel(parcel,flags)
                }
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
                parcel.writeStringList(providers)
                services.run {
                        parcel.writeInt(if (this == null) 0 else  1)
                        services?.writeToParcel(parcel,flags)
                }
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
                rating.writeToParcel(parcel,flags)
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
                stockManagement.run {
                        parcel.writeInt(if (this == null) 0 else 1)
                        this?.writeToParcel(parcel,flags)
                }
        }

        data class Maintenance(
                val title: String? = "",
                val message: String? = ""
        ) : Parcelable
        {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<Maintenance>
                        {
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

        data class Guest(
                @JsonFieldName("can_directly_publish_comments")
                val canDirectlyPublishComments: Boolean? = false,

                @JsonFieldName("can_add_feedback")
                val canAddFeedback: Boolean? = false
        ) : Parcelable
        {

                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<Guest>
                        {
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

        data class Auth(
                @JsonFieldName("email_allowed")
                val emailAllowed: Boolean? = true,

                @JsonFieldName("mobile_allowed")
                val mobileAllowed: Boolean? = true,

                @JsonFieldName("email_required")
                val emailRequired: Boolean? = true,

                var forced: Boolean? = false
        ) : Parcelable
        {

                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<Auth>
                        {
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
        data class ServicesModel(

                val intercom: IntercomModel? = null,

                @JsonFieldName("smartlook")
                val smartLook: SmartLook? = null,

                @JsonFieldName("google_maps")
                val googleMaps: GoogleMapsModel? = null,
                val zendesk : ZendeskModel? = null,

                @JsonFieldName("addon-apps-flayer")
                val appsFlayer : AppsFlayer? = null,

                @JsonFieldName("addon-adjust")
                val adJustKeys : AdjustKeys? = null
        ) : Parcelable
        {

                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<ServicesModel>
                        {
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

        data class ZendeskModel(
                @JsonFieldName("client_id")
                val clientId: String? = null,

                @JsonFieldName("zendesk_url")
                val zendeskUrl: String? = null,

                @JsonFieldName("app_id")
                val appId: String? = null
        ) : Parcelable
        {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<ZendeskModel>
                        {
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


        data class AdjustKeys(
                @JsonFieldName("android_app_id")
                val appId : String? = null,

                @JsonFieldName("android_branded_domain")
                val brandedDomain: String? = null,

                @JsonFieldName("android_events")
                val androidEvents: AdjustAndroidEvents? = null
        ) : Parcelable
        {

                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<AdjustKeys>
                        {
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

                data class AdjustAndroidEvents(
                        @JsonFieldName("'add_to_cart'")
                        val addToCartEvent: String? = null,

                        @JsonFieldName("'add_to_wishlist'")
                        val addToWishListEvent: String? = null,

                        @JsonFieldName("'ad_clicked'")
                        val adClickedEvent: String? = null,

                        @JsonFieldName("'purchase_complete'")
                        val purchaseCompleteEvent: String? = null,

                        @JsonFieldName("'search'")
                        val searchEvent: String? = null,

                        @JsonFieldName("'app_scheme'")
                        val appScheme : String? = null,


                ) : Parcelable
                {

                        companion object {
                                @JvmField
                                val CREATOR = object : Parcelable.Creator<AdjustAndroidEvents>
                                {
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

        data class AppsFlayer(
                @JsonFieldName("app_id")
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

        data class IntercomModel(
                @JsonFieldName("app_id")
                val appId : String? = null,

                @JsonFieldName("android_sdk_id")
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

        data class SmartLook(
                @JsonFieldName("api_key")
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

        data class RatingInformation(
                @JsonFieldName("testimonials_enabled")
                val testimonialsEnabled: Boolean = true,

                @JsonFieldName("shipping_enabled")
                val shippingEnabled: Boolean = true,

                @JsonFieldName("products_enabled")
                val productsEnabled: Boolean = true
        ) : Parcelable
        {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<RatingInformation>
                        {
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

        data class QuickCheckout(
                val status: Boolean? = null,
                val data: Data? = null
        ) : Parcelable {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<QuickCheckout> {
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

        data class Data(
                val title: String? = null,

                @JsonFieldName("sub_title")
                val subTitle: String? = null,

                @JsonFieldName("thanks_msg")
                val thanksMsg: String? = null,

                @JsonFieldName("button_placeholder")
                val buttonPlaceholder: String? = null,

                val enabled: Long? = null,

                @JsonFieldName("email_required")
                val emailRequired: Long? = null,

                val customize: Customize? = null,

                @JsonFieldName("button_alert_placeholder")
                val buttonAlertPlaceholder: String? = null
        ) : Parcelable {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<com.elmerio.models.AppSetting.Data> {
                                override fun createFromParcel(parcel: Parcel): com.elmerio.models.AppSetting.Data = Data(
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readInt().run {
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

        data class Customize(
                val color : QuickCheckoutTheme? = null
        ): Parcelable {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<com.elmerio.models.AppSetting.Customize> {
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

        data class ProductsSettings(
                @JsonFieldName("show_more_detail")
                val showMoreDetail : Boolean = true ,

                @JsonFieldName("show_price_as_dash")
                val showPriceAsDash : Boolean = false
        ) : Parcelable
        {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<ProductsSettings>
                        {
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


        data class IdentificationsModel(
                @JsonFieldName("saudi_business_center")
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

        data class StockManagement(
                @JsonFieldName("is_enabled")
                val isEnabled: Boolean,

                @JsonFieldName("browse_products_scope")
                val browseProductsScope: ProductScope,

                @JsonFieldName("browse_products_scope_method")
                val browseProductScopeMethod: ProductScopeMethod,
        ) : Parcelable
        {
                companion object {
                        @JvmField
                        val CREATOR = object : Parcelable.Creator<StockManagement>
                        {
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
                        parcel.writeString(browseProductsScope.name)
                        parcel.writeString(browseProductScopeMethod.name)
                }

        }

        enum class ProductScope(val value: String) {
                @JsonFieldName("all")
                ALL("all"),

                @JsonFieldName("branch")
                BRANCH("branch"),

                @JsonFieldName("city")
                CITY("city"),

                @JsonFieldName("country")
                COUNTRY("country")
        }

        enum class ProductScopeMethod(val value: String) {
                @JsonFieldName("default")
                DEFAULT("default"),

                @JsonFieldName("popup")
                POPUP("popup")
        }

        enum class MaintenanceType {
                @JsonFieldName("active") Active,
                @JsonFieldName("inactive") NotActive
        }

        enum class QuickCheckoutTheme {
        @JsonFieldName("#f3f3f3") Gray,
        @JsonFieldName("#ffffff")White
        }
}
