package app.pageinfo

import android.os.Parcel
import android.os.Parcelable
import app.events.IdSelected
import app.productdetails.actions.GetProductDetails
import app.productdetails.actions.GetStoreScopes
import app.productdetails.actions.ProductIdleAction
import app.shared.ApiResponseType
import app.shared.IdleEvent
import app.shared.ResponseTypeEvent
import com.elmerio.models.Page
import com.elmerio.models.ProductDetails
import com.google.gson.Gson
import events.MessageEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelFactoryTest {
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun eachKindReadsWhatItsClassWrites() {
        val page = GetPageInfoData(Page("7", "About", "<p>hi</p>"))
        assertEquals(page, roundTrip(page, GetPageInfoData.CREATOR))
        assertEquals(GetCommentsSuccess(ArrayList()), roundTrip(GetCommentsSuccess(ArrayList()), GetCommentsSuccess.CREATOR))
        assertEquals(IdSelected(42L), roundTrip(IdSelected(42L), IdSelected.CREATOR))
        assertEquals(MessageEvent("saved"), roundTrip(MessageEvent("saved"), MessageEvent.CREATOR))
        val event = ResponseTypeEvent(ApiResponseType.Network)
        assertEquals(event, roundTrip(event, ResponseTypeEvent.CREATOR))
        assertEquals(GetStoreScopes(null), roundTrip(GetStoreScopes(null), GetStoreScopes.CREATOR))
        assertSame(IdleEvent, roundTrip(IdleEvent, IdleEvent.CREATOR))
        assertSame(ProductIdleAction, roundTrip(ProductIdleAction, ProductIdleAction.CREATOR))
        assertEquals(3, GetPageInfoData.CREATOR.newArray(3).size)
    }

    @Test
    fun productDetailsKeepTheProductsOwnValues() {
        // the platform's product: the base product's values (id, rating, features) beside the details' own
        val details = Gson().fromJson("""{"id":103,"rating":{"rate":4.5},"features":{"show_remaining_quantity":true},"description":"V60"}""", ProductDetails::class.java)
        val back = roundTrip(GetProductDetails(details), GetProductDetails.CREATOR).productDetails
        assertEquals(103L, back.id)
        assertEquals(4.5f, back.rating!!.rate)
        assertFalse(back.hideRemainingQuantity())
        assertEquals("V60", back.description)
    }
}
