/*
 * Supplies a long id from the notify-me sheet's arguments: "option_id" for kind 0, "product_id"
 * otherwise. It returns 0 when the arguments or the key are missing.
 */
package notifyme

import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment

class NotifyIdProvider(
    private val notifyFragment: NotifyMeSheetFragment,
    private val kind: Int,
) : () -> Long {

    override fun invoke(): Long = when (kind) {
        0 -> {
            val arguments = notifyFragment.arguments
            arguments?.getLong("option_id") ?: 0L
        }
        else -> {
            val arguments = notifyFragment.arguments
            arguments?.getLong("product_id") ?: 0L
        }
    }
}
