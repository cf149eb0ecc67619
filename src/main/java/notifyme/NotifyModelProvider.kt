/*
 * Supplies the availability-notify model from the notify-me sheet's arguments. It returns a new
 * default model when the arguments are missing or hold no model.
 */
package notifyme

import android.os.Build
import android.os.Parcelable
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.models.Product
import app.handlers.BundleArgs

class NotifyModelProvider(
    private val notifyFragment: NotifyMeSheetFragment,
) : () -> Product.AvailabilityNotify {

    override fun invoke(): Product.AvailabilityNotify {
        val args = notifyFragment.arguments
        if (args != null) {
            // From API 33 the read goes through BundleArgs, where the untyped getParcelable is
            // deprecated; older versions read the "notify_model" key directly.
            val notify = (if (Build.VERSION.SDK_INT >= 33) BundleArgs.getNotifyModel(args) as Parcelable? else args.getParcelable<Parcelable>("notify_model")) as Product.AvailabilityNotify?
            if (notify != null) {
                return notify
            }
        }
        return Product.AvailabilityNotify()
    }
}
