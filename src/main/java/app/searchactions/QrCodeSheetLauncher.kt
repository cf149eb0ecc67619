/*
 * Navigates from the search screen to the QR code destination, handing over a title read from the
 * fragment's localized app strings.
 */
package app.searchactions

import bundles.BundleHelper
import com.elmerio.R
import com.elmerio.features.store.search.SearchFragment

class QrCodeSheetLauncher(private val fragment: SearchFragment) {

    fun launch() {
        // The title is looked up under "title_qr_code" each time the launcher runs.
        val args = BundleHelper.bundleOf(
            "arg_title" to fragment.languageWords.mobileApp.strings["title_qr_code"]
        )
        val requestKey = R.id.searchFragment
        val replaceResId = R.id.qrCodeSheetFragment
        fragment.navigate(replaceResId, args)
    }
}
