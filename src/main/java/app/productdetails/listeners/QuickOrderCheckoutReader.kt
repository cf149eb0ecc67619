/*
 * Reads the quick-checkout settings passed to a QuickOrderSheetFragment, never returning null:
 * with no arguments or no stored value it returns a new default AppSetting.QuickCheckout().
 */
package app.productdetails.listeners

import android.os.Build
import app.handlers.BundleArgs
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import com.elmerio.models.AppSetting
import kotlin.jvm.functions.Function0

class QuickOrderCheckoutReader(private val self: QuickOrderSheetFragment) : Function0<AppSetting.QuickCheckout> {
    public override fun invoke(): AppSetting.QuickCheckout {
        val arguments = this.self.getArguments()
        if (arguments != null) {
            // On API 33 and newer the read goes through BundleArgs; older versions use
            // getParcelable under "quick_order_model".
            val getter = (if (Build.VERSION.SDK_INT >= 33) BundleArgs.getQuickOrderModel(arguments) else arguments.getParcelable<AppSetting.QuickCheckout?>(
                "quick_order_model"
            )) as AppSetting.QuickCheckout?
            if (getter != null) {
                return getter
            }
        }
        return AppSetting.QuickCheckout()
    }
}
