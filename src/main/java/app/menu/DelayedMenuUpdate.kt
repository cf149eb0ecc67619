package app.menu

import com.elmerio.features.menuTheme.menu.MenuFragment
import coroutines.CoroutineDelay

// Waits briefly, then republishes the stored menu items.
internal suspend fun delayedMenuUpdate(fragment: MenuFragment) {
    CoroutineDelay.delay(150L)
    with(fragment) {
        vm.menuData.postValue(vm.menuItems)
    }
}
