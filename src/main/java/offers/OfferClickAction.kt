/*
 * Forwards a view click to the holder's onClick callback, when one is set.
 */
package offers

import android.view.View

class OfferClickAction(private val holder: PlaceholderViewHolder) : (View) -> Unit {
    override fun invoke(it: View) {
        holder.onClick?.invoke()
    }

}
