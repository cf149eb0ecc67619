package com.elmerio.features.store.map

import android.Manifest
import android.location.Address
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.MapToolbarBinding
import app.map.internal.MapArgumentsProvider
import app.map.internal.MapButtonClickListener
import app.map.internal.MapCameraListener
import app.map.internal.MapPinUpdateAction
import com.elmerio.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.MapLocation
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import localization.CategoryListObserver
import localization.translate

/**
 * Picks a place on a map: the camera's centre is the pin; confirm hands its coordinates and address (looked up by the
 * geocoder when not known) to [onLocationSelected]. Opens on the place passed in `location_details`, else on the
 * device's last location once the location permissions are granted; `is_read_only` only shows the place.
 */
class MapFragment : BaseBottomSheetFragment<MapToolbarBinding, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    val isFullScreen by lazy(MapArgumentsProvider(this, 0))
    val isReadOnly by lazy(MapArgumentsProvider(this, 1))
    val locationDetails by lazy(MapArgumentsProvider(this, 2))
    val title by lazy(MapArgumentsProvider(this, 3))
    @Suppress("UNCHECKED_CAST")
    val fusedLocationClient = lazy(MapArgumentsProvider(this, 4)) as Lazy<FusedLocationProviderClient?>

    val languageWords: LanguageWords by lazy { CategoryListObserver(requireContext(), 4).loadLanguageWords() }

    var googleMap: GoogleMap? = null
    var selectedMarker: Marker? = null
    var address = ""

    /** Gets the picked place's latitude and longitude, and its address. */
    var onLocationSelected: ((DoubleArray, String?) -> Any?)? = null

    val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    private val cameraListener = MapCameraListener(this)
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { cameraListener.onPermissionResult(it) }

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<MapToolbarBinding>(inflater, R.layout.map_toolbar, container, false)

    override fun setupWebView() {
        if (isFullScreen == true) (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        address = (locationDetails as MapLocation?)?.address.orEmpty()
        binding?.apply {
            titleView.text = title as String
            subtitleView.text = address
            buttonView.text = translate(languageWords, "confirm")
            buttonView.visibility = if (isReadOnly == true) View.GONE else View.VISIBLE
            iconStart.setOnClickListener(MapButtonClickListener(this@MapFragment, 0))
            iconEnd.setOnClickListener(MapButtonClickListener(this@MapFragment, 1))
            buttonView.setOnClickListener(MapButtonClickListener(this@MapFragment, 2))
            mapView.getMapAsync { map ->
                googleMap = map
                currentLocation()?.let { setLocation(this@MapFragment, it) }
                if (isReadOnly != true) {
                    map.setOnCameraMoveListener(cameraListener)
                    if (currentLocation() == null) permissionLauncher.launch(permissions)
                }
            }
        }
    }

    /** The place passed in, if it has coordinates. */
    fun currentLocation(): LatLng? {
        val location = locationDetails as MapLocation? ?: return null
        return LatLng(location.latitude ?: return null, location.longitude ?: return null)
    }

    /** The pin follows the camera; the new place's address is looked up on confirm. */
    fun fetchAddress() {
        val target = googleMap?.cameraPosition?.target ?: return
        selectedMarker?.position = target
        if (selectedMarker == null) selectedMarker = googleMap?.addMarker(MarkerOptions().position(target))
        address = ""
        binding?.subtitleView?.text = String.format("%.5f, %.5f", target.latitude, target.longitude)
    }

    fun clearSelection() {
        selectedMarker?.remove()
        selectedMarker = null
        address = ""
        binding?.subtitleView?.text = ""
    }

    /** The geocoder's [addresses] for [location]: the first one's line is the address handed on. */
    fun applyAddresses(addresses: List<Address>, location: LatLng) {
        address = addresses.firstOrNull()?.getAddressLine(0).orEmpty()
        MapPinUpdateAction(this, location).invoke()
    }

    fun setLoading(loading: Boolean) {
        binding?.frameLayout?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    companion object {
        /** Moves [fragment]'s camera to [location] and puts the pin there. */
        @JvmStatic
        fun setLocation(fragment: MapFragment, location: LatLng) {
            fragment.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
            fragment.selectedMarker?.remove()
            fragment.selectedMarker = fragment.googleMap?.addMarker(MarkerOptions().position(location))
        }
    }
}
