/*
 * Handles map button clicks for a MapFragment: modes 0 and 1 clear the selection, and any other
 * mode confirms the selected marker. Confirming a marker has three outcomes. If an address is
 * known, the position and address go to onLocationSelected. If not, the position is
 * reverse-geocoded first. With no marker, a localized error is shown.
 */
package app.map.internal

import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.view.View
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.map.MapFragment
import compat.Api33Compat
import localization.getWord
import app.shared.ErrorResult
import java.io.IOException
import java.util.Locale
import kotlin.jvm.internal.Ref

class MapButtonClickListener(
    val fragment: MapFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> { fragment.clearSelection(); }
            1 -> { fragment.clearSelection(); }
            else -> { handleConfirm(); }
        }
    }

    /**
     * Reads the marker position once, so later marker changes do not affect this confirmation.
     */
    private fun handleConfirm() {
        val location = fragment.selectedMarker?.position
        if (location != null) {
            // An empty address means none is known yet. The lookup result then goes to
            // applyAddresses or GeocodeCallback rather than straight to onLocationSelected.
            if (fragment.address.isEmpty()) {
                val geocoder = Geocoder(fragment.requireContext(), Locale.getDefault())
                // An IOException from the geocoder is caught and ignored, so nothing is reported
                // for that click.
                try {
                    // Shared with the asynchronous geocoding callback on API 33+
                    val addresses = Ref.ObjectRef<MutableList<Address>?>()
                    if (Build.VERSION.SDK_INT >= 33) {
                        Api33Compat.getFromLocation(
                            geocoder,
                            location.latitude,
                            location.longitude,
                            GeocodeCallback(addresses, fragment, location)
                        )
                    } else {
                        // Below API 33 the lookup runs on the calling thread and asks for at most
                        // one address. A null result skips applyAddresses.
                        addresses.element = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                        addresses.element?.let { fragment.applyAddresses(it, location) }
                    }
                } catch (_: IOException) {
                }
            } else {
                fragment.onLocationSelected?.invoke(
                    doubleArrayOf(location.latitude, location.longitude),
                    fragment.address
                )
            }
        } else {
            // Reached only when no marker is selected.
            val msg = fragment.languageWords.getWord("select_shipping_address")
            fragment.showError(
                ErrorResult(
                    ApplicationError(msg)
                )
            )
        }
    }
}
