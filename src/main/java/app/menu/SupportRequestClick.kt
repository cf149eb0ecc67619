/*
 * Returns a click listener that opens the Zendesk support request screen using the icons view's
 * context.
 */
package app.menu

import android.view.View
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.views.widgets.ElmerioIcons
import zendesk.support.request.RequestActivity

internal fun supportRequestClick(icons: ElmerioIcons, fragment: MenuFragment): (View) -> Unit = {
    fragment.startActivity(RequestActivity.builder().intent(icons.context))
}
