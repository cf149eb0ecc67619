/*
 * Builds menu fragment callbacks selected by an integer kind. They refresh or clear the menu,
 * navigate to other screens, or record shared products.
 */
package app.menu

import app.startup.AuthAction
import com.elmerio.R
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.models.SharedMenuViewModel
import app.databinding.ProductCardBinding6
import section.MenuSection
import utils.LayoutUtils

// kind 0: login state, 1: cart, 2: chat bot, 3: branch-dependent action, other: shared products.
internal fun MenuFragment.menuClickHandler(kind: Int): (Any?) -> Unit = {
    when (kind) {
        0 -> {
            // The payload must be a Boolean. True refreshes the menu; false empties the menu data,
            // marks the cart unloaded and moves the motion layout to its full state.
            if (it as Boolean) {
                menuViewModel.refresh()
            } else {
                vm.menuData.postValue(arrayListOf())
                isCartLoaded = false
                binding?.motionLayout?.let { layout ->
                    LayoutUtils.transitionTo(layout, R.id.full)
                }
            }
        }
        1 ->{
            navigate(R.id.cartFragment, popUpTo = 2131362965)
        }
        2 ->{
            navigate(R.id.chatBotFragment)
        }
        3 ->{
            // With no selected branch, the user goes to the branch list. With one, a logged-in
            // user opens the menu section and anyone else gets the auth flow.
            branchShared.getSelectedBranch()?.let {
                if (userShared.isLoggedIn()) {
                    openSection(MenuSection, false)
                } else {
                    openAuth(AuthAction)
                }
            } ?: navigate(R.id.branchesFragment, popUpTo = 2131362965)
        }
        else -> {
            val model = it as SharedMenuViewModel
            // The payload must be a SharedMenuViewModel, and its products replace whatever is
            // stored at its position.
            menuProducts[model.position] = model.products
        }
    }
}

// Same action as kind 3; the binding is not needed.
internal fun MenuFragment.branchClickHandler(binding: ProductCardBinding6): (Any?) -> Unit = menuClickHandler(3)
