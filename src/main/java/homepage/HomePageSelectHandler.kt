/*
 * Routes the home page fragment's two-argument callbacks, and markerId decides how both arguments
 * are cast. Id 0 changes the selected category, 1 shows a chosen product list and 2 adds or
 * removes a favorite. Any other id opens booking or quick-adds to the cart.
 */
package homepage

import app.actions.OnAddOrDeleteFavorites
import app.actions.OpenBooking
import app.actions.PostQuickAddToCart
import com.elmerio.R
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.Product
import com.elmerio.models.StoreCategory
import store.productsCategory.ProductsCategoryArgs

class HomePageSelectHandler(
    // Selects which of the fragment's two-argument callbacks this instance handles.
    private val markerId: Int,
    private val markerFragment: HomePageFragment
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (markerId) {
            0 -> {
                val category = p1 as StoreCategory
                // Casting to Number accepts any boxed numeric type, so either an Int or a Long
                // position works.
                val position = (p2 as Number).toInt()
                markerFragment.handleAction(StoreCategoryIdAction(position, category))
            }
            1 -> {
                // The cast checks only that the value is an ArrayList, and its element types are
                // not checked at runtime.
                val products = p1 as ArrayList<Product>
                val title = p2 as String?
                if (markerFragment.context != null) {
                    markerFragment.navigate(
                        R.id.search_fragment, ProductsCategoryArgs.createArguments(
                            title = title, itemId = null, searchKeyword = null, showAllType = null, tagId = null, cid = null,
                            languageWords = markerFragment.languageWords, isChild = false, chosenProducts = products, mask = 0
                        )
                    )
                }
            }
            2 -> {
                val favoriteId = (p1 as Number).toLong()
                val favorite = p2 as Boolean
                markerFragment.sendAction(OnAddOrDeleteFavorites(favoriteId, favorite), false)
            }
            else -> {
                val id = (p1 as Number).toLong()
                val action = p2 as String?
                if (action == "booking")
                    markerFragment.sendAction(OpenBooking(id), false)
                else
                    markerFragment.sendAction(PostQuickAddToCart(id, false), false)
            }
        }
    }
}
