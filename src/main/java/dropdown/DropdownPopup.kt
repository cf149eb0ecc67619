package dropdown

import android.view.View
import popup.PopupLayout

/** A dropdown menu's popup window; [refresh] places it again by its anchor. */
class DropdownPopup(composeView: View) : PopupLayout(composeView) {
    fun refresh() = updatePosition()
}
