/*
 * A click action that does nothing, shared through the EMPTY instance.
 */
package app.listeners

import android.view.View

class EmptyViewAction : Function1<View, Unit> {
    override fun invoke(view: View) {}
    companion object { val EMPTY = EmptyViewAction() }
}
