package paymentsheet

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment

/**
 * The payment sheet's listener: a pull on its refresh layout reloads the page; the file picker's result (the
 * launcher the page's file inputs use) goes back to the page.
 */
class PaymentResultListener(private val fragment: PaymentSheetFragment) :
    ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        fragment.binding?.webView?.onFileChosen(result.resultCode, result.data)
    }

    override fun onRefresh() {
        fragment.binding?.webView?.reload()
    }
}
