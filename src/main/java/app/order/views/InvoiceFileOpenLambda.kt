/*
 * Open a downloaded invoice PDF in an outside viewer app, or ask again for storage permissions
 * through the fragment's permission launcher.
 */
package app.order.views

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.di.FileDownloader
import com.elmerio.features.store.orderDetails.subControllers.OrderInvoiceWebViewFragment
import java.io.File

class InvoiceFileOpenLambda(private val fragment: OrderInvoiceWebViewFragment) : (String?) -> Unit {
    override fun invoke(invoiceFilePath: String?) {
        val file = File(invoiceFilePath ?: "")

        val context: Context = fragment.requireContext()
        // getUriForFile throws IllegalArgumentException when the file is outside the paths set up
        // for this authority, and only ActivityNotFoundException is caught below.
        val uri = FileProvider.getUriForFile(context, "com.elmerio.wwwsampleshopcom.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/pdf")
        // The read grant lets the chosen viewer open the content URI.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        val chooser = Intent.createChooser(intent, "Open File")
        try {
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}

class InvoiceFileOpenLambda2(
    private val fragment: OrderInvoiceWebViewFragment
) : (ArrayList<*>) -> Unit {
    override fun invoke(result: ArrayList<*>) {
        // The result list is not used.
        fragment.permissionLauncher.launch(FileDownloader.STORAGE_PERMISSIONS)
    }
}
