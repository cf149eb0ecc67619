/*
 * No-argument wishlist callback: kind 0 sends an auth event to the fragment, and any other kind
 * navigates to the home page.
 */
package store.wishlist

import app.actions.NavigateToHomePageFragment
import app.startup.AuthAction
import com.elmerio.features.store.wishList.WishListFragment

class WishListActionLambda(val fragment:WishListFragment, val kind:Int): () -> kotlin.Unit {
    override fun invoke() {
        when(kind){
            0 -> fragment.handleEvent(AuthAction)
            else -> fragment.handleAction(NavigateToHomePageFragment(true),false)
        }
    }

}
