/*
 * Rebuilds event, state and action values from a Parcel through one Parcelable.Creator whose
 * integer kind picks the concrete type. Kinds 0 to 28 each map to one type, and every other kind
 * falls to OnUploadImageOptionSuccess. createFromParcel goes through read, and newArray goes
 * through allocate, which follows the same numbering. Each branch must read fields in the exact
 * order they were written, because one misread shifts every later read.
 */
package app.pageinfo

import android.os.Parcel
import android.os.Parcelable
import app.appdata.AppDataIdle
import app.meta.AppDataLoaded
import app.appdata.AppDataType
import app.appdata.AppDataTypeSelected
import app.events.IdSelected
import app.events.ValueChanged
import app.events.ValueSelected
import androidx.paging.PagingData
import app.productdetails.actions.GetCustomFields
import app.productdetails.actions.GetMaybeYouLikeProducts
import app.productdetails.actions.GetProductComments
import app.productdetails.actions.GetProductDetails
import app.productdetails.actions.GetProductOffers
import app.productdetails.actions.GetStoreScopes
import app.productdetails.actions.OnUploadImageOptionSuccess
import app.productdetails.actions.ProductEmptyAction
import app.productdetails.actions.ProductIdleAction
import app.productdetails.actions.ProductMessageAction
import app.productdetails.actions.ResetAction
import app.shared.ApiResponseType
import app.shared.ErrorResult
import app.shared.FlagEvent
import app.shared.IdleEvent
import app.shared.LoadingStateEvent
import events.MessageEvent
import app.shared.ResponseTypeEvent
import app.shared.ShowSuccessMessage
import app.shared.ToggleEvent
import app.startup.ParcelHelper
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.Comment
import com.elmerio.models.CustomField
import com.elmerio.models.OfferModel
import com.elmerio.models.Page
import com.elmerio.models.ProductDetails
import com.elmerio.models.StoreScope
import com.elmerio.models.appArchitecture.AppData
import parcels.BankOfferCellBinding
import parcels.CacheEntryType
import parcels.ParcelEntry
import kotlinx.parcelize.parcelableCreator

// One creator shared by several parcelable types; kind selects which type is read.
class ParcelFactory<T>(
    val kind: Int,
) : android.os.Parcelable.Creator<T> {
    /**
     * read returns Any, so the cast is unchecked. Because of erasure, a creator whose kind does
     * not match T fails only later, where the value is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = read(source) as T

    private fun read(source: Parcel): Any {
        when (this.kind) {
            0 -> {
                // A list arrives as an int count followed by the elements. ParcelHelper.readInto
                // gets the current index and a step of 1, and its result becomes the next index,
                // so the loop stops when that value equals count. A count of 0 gives an empty list
                // without reading any element. A negative count makes the ArrayList constructor
                // throw IllegalArgumentException.
                val count = source.readInt()
                val tmpComments = ArrayList<Comment>(count)
                var index = 0
                while (index != count) {
                    index = ParcelHelper.readInto(Comment.CREATOR, source, tmpComments, index, 1)
                }
                return GetCommentsSuccess(tmpComments)
            }

            1 -> {
                return GetPageInfoData(
                    Page.CREATOR.createFromParcel(source),
                )
            }

            2 -> {
                // Field-less singletons still consume one int, whose value is ignored, so later
                // reads stay aligned. Kinds 10, 25, 26 and 27 follow the same pattern.
                source.readInt()
                return IdleEvent
            }

            3 -> {
                var tag0 = source.readString()
                return MessageEvent(tag0)
            }

            4 -> {
                var tag1 = source.readString()
                // The string names an enum constant. A null name fails at !!, and a name unknown
                // to the enum makes valueOf throw IllegalArgumentException.
                return ResponseTypeEvent(
                    ApiResponseType.valueOf(tag1!!),
                )
            }

            5 -> {
                // Booleans travel as ints here and in kinds 7 and 8: 0 becomes false and any other
                // value, for example 1 or -1, becomes true.
                var tag2 = source.readInt()
                return ToggleEvent(tag2 != 0)
            }

            6 -> {
                // The error comes through Java serialization. If the stream holds null, or an
                // object of another class, the cast throws.
                var error = source.readSerializable() as ApplicationError
                return ErrorResult(error)
            }

            7 -> {
                var tag3 = source.readInt()
                return LoadingStateEvent(tag3 != 0)
            }

            8 -> {
                var flag = source.readInt()
                return FlagEvent(flag != 0)
            }

            9 -> {
                var tag4 = source.readString()
                return ShowSuccessMessage(tag4)
            }

            10 -> {
                source.readInt()
                return AppDataIdle
            }

            11 -> {
                // parcelableCreator from kotlinx.parcelize resolves the CREATOR of AppData, which
                // must therefore provide one.
                return AppDataLoaded(
                    parcelableCreator<AppData>().createFromParcel(source),
                )
            }

            12 -> {
                var value0 = source.readString()
                return AppDataTypeSelected(
                    AppDataType.valueOf(value0!!),
                )
            }

            13 -> {
                // Kinds 13 to 15 hand the Parcel to the type's own constructor, so their field
                // order is defined in those classes.
                return BankOfferCellBinding(source)
            }

            14 -> {
                return ParcelEntry(source)
            }

            15 -> {
                return CacheEntryType(source)
            }

            // readValue reads a type tag before the value and resolves classes with the event
            // class's loader. The result is cast to PagingData<*>, so a null or a value of another
            // type throws.
            16 -> return ValueSelected(
                source.readValue(ValueSelected::class.java.classLoader) as PagingData<*>,
            )
            17 -> return ValueChanged(
                source.readValue(ValueChanged::class.java.classLoader) as PagingData<*>,
            )
            // The id is a raw long with no presence marker ahead of it.
            18 -> return IdSelected(source.readLong())
            19 -> {
                val count = source.readInt()
                val tmpFields = ArrayList<CustomField>(count)
                var index = 0
                while (index != count) {
                    index = ParcelHelper.readInto(CustomField.CREATOR, source, tmpFields, index, 1)
                }
                return GetCustomFields(tmpFields)
            }

            20 -> {
                val count = source.readInt()
                // Unlike the other lists, each element is read with readParcelable, which reads
                // the element's class name first. The list can therefore mix Parcelable types and
                // hold nulls, and the index simply increments.
                val maybeYouLikeProductList = ArrayList<Parcelable?>(count)
                var index = 0
                while (index != count) {
                    maybeYouLikeProductList.add(
                        source.readParcelable<Parcelable>(GetMaybeYouLikeProducts::class.java.classLoader),
                    )
                    index++
                }
                return GetMaybeYouLikeProducts(maybeYouLikeProductList)
            }

            21 -> {
                val count = source.readInt()
                val tmpComments1 = ArrayList<Comment>(count)
                var index = 0
                while (index != count) {
                    index = ParcelHelper.readInto(Comment.CREATOR, source, tmpComments1, index, 1)
                }
                return GetProductComments(tmpComments1)
            }

            22 -> {
                return GetProductDetails(
                    ProductDetails.CREATOR.createFromParcel(source),
                )
            }

            23 -> {
                val count = source.readInt()
                val tmpOffers = ArrayList<OfferModel>(count)
                var index = 0
                while (index != count) {
                    index = ParcelHelper.readInto(parcelableCreator<OfferModel>(), source, tmpOffers, index, 1)
                }
                return GetProductOffers(tmpOffers)
            }

            24 -> {
                var scopeStores: ArrayList<StoreScope>? = null
                // A leading int marks presence. With 0, scopeStores stays null, so GetStoreScopes
                // receives null rather than an empty list. Any other value is followed by a count
                // and elements, read as in kind 0.
                if (source.readInt() != 0) {
                    val count = source.readInt()
                    scopeStores = ArrayList(count)
                    var index = 0
                    while (index != count) {
                        index = ParcelHelper.readInto(StoreScope.CREATOR, source, scopeStores, index, 1)
                    }
                }
                return GetStoreScopes(scopeStores)
            }

            25 -> {
                source.readInt()
                return ResetAction
            }

            26 -> {
                source.readInt()
                return ProductIdleAction
            }

            27 -> {
                source.readInt()
                return ProductEmptyAction
            }

            28 -> {
                var tag5 = source.readString()
                return ProductMessageAction(tag5)
            }

            else -> {
                // Every kind outside 0 to 28, for example 29 or -1, lands here. A null string
                // throws at !!.
                var uuid = source.readString()!!
                return OnUploadImageOptionSuccess(uuid)
            }
        }
    }

    /**
     * Parcel calls newArray when it rebuilds typed arrays, and the element type of the array
     * depends on kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = allocate(size) as Array<T?>

    @Suppress("UNCHECKED_CAST")
    private fun allocate(size: Int): Array<Any?> {
        // The mapping mirrors read case by case. For example, kind 13 yields a
        // BankOfferCellBinding array, and an unlisted kind yields an OnUploadImageOptionSuccess
        // array, as read does.
        when (this.kind) {
            0 -> return arrayOfNulls<GetCommentsSuccess>(size) as Array<Any?>
            1 -> return arrayOfNulls<GetPageInfoData>(size) as Array<Any?>
            2 -> return arrayOfNulls<IdleEvent>(size) as Array<Any?>
            3 -> return arrayOfNulls<MessageEvent>(size) as Array<Any?>
            4 -> return arrayOfNulls<ResponseTypeEvent>(size) as Array<Any?>
            5 -> return arrayOfNulls<ToggleEvent>(size) as Array<Any?>
            6 -> return arrayOfNulls<ErrorResult>(size) as Array<Any?>
            7 -> return arrayOfNulls<LoadingStateEvent>(size) as Array<Any?>
            8 -> return arrayOfNulls<FlagEvent>(size) as Array<Any?>
            9 -> return arrayOfNulls<ShowSuccessMessage>(size) as Array<Any?>
            10 -> return arrayOfNulls<AppDataIdle>(size) as Array<Any?>
            11 -> return arrayOfNulls<AppDataLoaded>(size) as Array<Any?>
            12 -> return arrayOfNulls<AppDataTypeSelected>(size) as Array<Any?>
            13 -> return arrayOfNulls<BankOfferCellBinding>(size) as Array<Any?>
            14 -> return arrayOfNulls<ParcelEntry>(size) as Array<Any?>
            15 -> return arrayOfNulls<CacheEntryType>(size) as Array<Any?>
            16 -> return arrayOfNulls<ValueSelected>(size) as Array<Any?>
            17 -> return arrayOfNulls<ValueChanged>(size) as Array<Any?>
            18 -> return arrayOfNulls<IdSelected>(size) as Array<Any?>
            19 -> return arrayOfNulls<GetCustomFields>(size) as Array<Any?>
            20 -> return arrayOfNulls<GetMaybeYouLikeProducts>(size) as Array<Any?>
            21 -> return arrayOfNulls<GetProductComments>(size) as Array<Any?>
            22 -> return arrayOfNulls<GetProductDetails>(size) as Array<Any?>
            23 -> return arrayOfNulls<GetProductOffers>(size) as Array<Any?>
            24 -> return arrayOfNulls<GetStoreScopes>(size) as Array<Any?>
            25 -> return arrayOfNulls<ResetAction>(size) as Array<Any?>
            26 -> return arrayOfNulls<ProductIdleAction>(size) as Array<Any?>
            27 -> return arrayOfNulls<ProductEmptyAction>(size) as Array<Any?>
            28 -> return arrayOfNulls<ProductMessageAction>(size) as Array<Any?>
            else -> return arrayOfNulls<OnUploadImageOptionSuccess>(size) as Array<Any?>
        }
    }
}
