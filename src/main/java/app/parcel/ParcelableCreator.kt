package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.auth.AuthSuccess
import app.blog.article.ArticleByIdSuccess
import app.blog.article.ArticleEmpty
import app.blog.article.ShareArticleEvent
import app.blogs.GetArticlesByCategorySuccess
import app.blogs.GetArticlesSuccess
import app.blogs.GetBlogsSuccess
import app.brand.GetBrandProductsSuccess
import app.brands.BrandsSuccess
import app.cart.actions.CartItemsCountSuccess
import app.cart.actions.CartMessage
import app.cart.actions.PostAddCouponSuccess
import app.cart.actions.GetCartItemsSuccess
import app.cart.actions.GetProductOffers
import app.cart.actions.OffersResult
import app.cart.actions.RefreshCart
import app.cart.actions.ResetCart
import app.navigation.NavigationEmpty
import app.preview.qrcode.PreviewResultParcel
import app.startup.ParcelHelper
import app.ui.listeners2.GiftingSystemEvents.RedirectEvent
import app.ui.listeners2.GiftingSystemEvents.UrlRedirectEvent
import com.elmerio.models.ArticleModel
import com.elmerio.models.AuthModel
import com.elmerio.models.Brand
import com.elmerio.models.CartModel
import com.elmerio.models.CustomBlogsModel
import com.elmerio.models.OfferModel
import com.elmerio.models.Product
import couponparcels.CouponParcel
import com.elmerio.models.CartModel.Coupon as CouponModel
import floats.FloatParcel
import kotlinx.parcelize.parcelableCreator
import maps.StringMapParcel
import ui.MessageType
import parcels.ParcelA
import parcels.ParcelB
import parcels.ParcelC
import valueparcels.ValueParcel
import values.CollectedValue

/**
 * Creator shared by several parcelable types; [kind] selects the type that is read or allocated.
 */
class ParcelableCreator(
    val kind: Int,
) : Parcelable.Creator<Any> {

    override fun createFromParcel(
        parcel: Parcel,
    ): Any {
        return when (kind) {
            0 -> {
                val holder = IntHolderParcel(parcel)
                holder.value = parcel.readValue(IntHolderParcel::class.java.classLoader) as Int?
                holder
            }
            1 -> ArticleByIdSuccess(ArticleModel.CREATOR.createFromParcel(parcel))
            2 -> {
                parcel.readInt()
                ArticleEmpty
            }
            3 -> ShareArticleEvent(parcel.readString()!!)
            4 -> ParcelA(parcel)
            5 -> ParcelB(parcel)
            6 -> ParcelC(parcel)
            7 -> GetArticlesByCategorySuccess(
                parcel.readValue(GetArticlesByCategorySuccess::class.java.classLoader) as CollectedValue,
            )
            8 -> GetArticlesSuccess(
                parcel.readValue(GetArticlesSuccess::class.java.classLoader) as CollectedValue,
            )
            9 -> GetBlogsSuccess(CustomBlogsModel.CREATOR.createFromParcel(parcel))
            10 -> {
                val key = parcel.readString()!!
                val count = parcel.readInt()
                val map = LinkedHashMap<String, String>(count)
                for (i in 0 until count) {
                    val mapKey = parcel.readString()!!
                    val mapValue = parcel.readString()!!
                    map[mapKey] = mapValue
                }
                StringMapParcel(key, map)
            }
            11 -> {
                val floatParcel = FloatParcel(parcel)
                floatParcel.value = 0.0f
                floatParcel.value = parcel.readFloat()
                floatParcel
            }
            12 -> ValueParcel(
                parcel.readValue(ValueParcel::class.java.classLoader) as CollectedValue?,
            )
            13 -> MessageType.valueOf(parcel.readString()!!)
            14 -> {
                val count = parcel.readInt()
                val list = ArrayList<Product>(count)
                var i = 0
                while (i != count) {
                    list.add(parcel.readParcelable(GetBrandProductsSuccess::class.java.classLoader)!!)
                    i++
                }
                val brand = if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel)
                GetBrandProductsSuccess(list, brand)
            }
            15 -> UrlRedirectEvent(parcel.readString())
            16 -> RedirectEvent(parcel.readString())
            17 -> {
                parcel.readInt()
                PreviewResultParcel.EMPTY
            }
            18 -> {
                parcel.readInt()
                NavigationEmpty
            }
            19 -> {
                val count = parcel.readInt()
                val list = ArrayList<Brand>(count)
                var i = 0
                while (i != count) {
                    i = ParcelHelper.addFromParcel(Brand.CREATOR, parcel, list, i, 1)
                }
                BrandsSuccess(list)
            }
            20 -> AuthSuccess(AuthModel.CREATOR.createFromParcel(parcel))
            21 -> {
                val couponParcel = CouponParcel()
                couponParcel.value = parcel.readInt()
                couponParcel.model =
                    parcel.readParcelable<Parcelable>(CouponParcel::class.java.classLoader) as CouponModel?
                couponParcel
            }
            22 -> CartItemsCountSuccess(parcel.readInt())
            23 -> CartMessage(parcel.readString())
            24 -> GetCartItemsSuccess(parcelableCreator<CartModel>().createFromParcel(parcel))
            25 -> {
                val count = parcel.readInt()
                val list = ArrayList<OfferModel>(count)
                var i = 0
                while (i != count) {
                    i = ParcelHelper.addFromParcel(parcelableCreator<OfferModel>(), parcel, list, i, 1)
                }
                GetProductOffers(list)
            }
            26 -> {
                parcel.readInt()
                RefreshCart
            }
            27 -> {
                val list: ArrayList<OfferModel>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val count = parcel.readInt()
                    list = ArrayList(count)
                    var i = 0
                    while (i != count) {
                        i = ParcelHelper.addFromParcel(parcelableCreator<OfferModel>(), parcel, list, i, 1)
                    }
                }
                OffersResult(list)
            }
            28 -> {
                parcel.readInt()
                ResetCart
            }
            else -> PostAddCouponSuccess(parcelableCreator<CartModel>().createFromParcel(parcel))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(
        size: Int,
    ): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<IntHolderParcel>(size)
        1 -> arrayOfNulls<ArticleByIdSuccess>(size)
        2 -> arrayOfNulls<ArticleEmpty>(size)
        3 -> arrayOfNulls<ShareArticleEvent>(size)
        4 -> arrayOfNulls<ParcelA>(size)
        5 -> arrayOfNulls<ParcelB>(size)
        6 -> arrayOfNulls<ParcelC>(size)
        7 -> arrayOfNulls<GetArticlesByCategorySuccess>(size)
        8 -> arrayOfNulls<GetArticlesSuccess>(size)
        9 -> arrayOfNulls<GetBlogsSuccess>(size)
        10 -> arrayOfNulls<StringMapParcel>(size)
        11 -> arrayOfNulls<FloatParcel>(size)
        12 -> arrayOfNulls<ValueParcel>(size)
        13 -> arrayOfNulls<MessageType>(size)
        14 -> arrayOfNulls<GetBrandProductsSuccess>(size)
        15 -> arrayOfNulls<UrlRedirectEvent>(size)
        16 -> arrayOfNulls<RedirectEvent>(size)
        17 -> arrayOfNulls<PreviewResultParcel>(size)
        18 -> arrayOfNulls<NavigationEmpty>(size)
        19 -> arrayOfNulls<BrandsSuccess>(size)
        20 -> arrayOfNulls<AuthSuccess>(size)
        21 -> arrayOfNulls<CouponParcel>(size)
        22 -> arrayOfNulls<CartItemsCountSuccess>(size)
        23 -> arrayOfNulls<CartMessage>(size)
        24 -> arrayOfNulls<GetCartItemsSuccess>(size)
        25 -> arrayOfNulls<GetProductOffers>(size)
        26 -> arrayOfNulls<RefreshCart>(size)
        27 -> arrayOfNulls<OffersResult>(size)
        28 -> arrayOfNulls<ResetCart>(size)
        else -> arrayOfNulls<PostAddCouponSuccess>(size)
    } as Array<Any?>
}
