/*
 * Result holding a wishlist's favorite products, with hand-written parceling that
 * WishProductsListCreator reads back.
 */
package store.wishlist

import android.os.Parcel
import android.os.Parcelable
import app.blog.article.ApiResult
import com.elmerio.models.Product

data class GetWishProductsList(
    val products:ArrayList<Product.Favorite>,
): ApiResult(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Size first, then each favorite written in place
        out.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetWishProductsList> = WishProductsListCreator()
    }
}
