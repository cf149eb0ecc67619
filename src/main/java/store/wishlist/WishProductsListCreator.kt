/*
 * Rebuilds GetWishProductsList from a parcel in the layout writeToParcel produces: a count, then
 * that many favorites.
 */
package store.wishlist

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.Product
import kotlinx.parcelize.parcelableCreator

class WishProductsListCreator : Parcelable.Creator<GetWishProductsList> {
    override fun createFromParcel(parcel: Parcel): GetWishProductsList {
        val size = parcel.readInt()
        val products = ArrayList<Product.Favorite>(size)
        for (index in 0 until size) {
            // Each favorite is read back in the same order it was written, so the count and items
            // must stay in step with writeToParcel.
            products.add(parcelableCreator<Product.Favorite>().createFromParcel(parcel))
        }
        return GetWishProductsList(products)
    }

    override fun newArray(size: Int): Array<GetWishProductsList?> = arrayOfNulls(size)
}
