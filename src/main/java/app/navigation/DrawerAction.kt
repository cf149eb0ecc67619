package app.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import material.SheetState

/**
 * A modal drawer's accessibility action (lambda group [id]; the drawer's "dismiss" is 25): closes [state] in
 * [scope] and reports the action handled.
 */
class DrawerAction(val id: Int, val state: SheetState, val scope: CoroutineScope) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch { state.close() }
        return true
    }
}
