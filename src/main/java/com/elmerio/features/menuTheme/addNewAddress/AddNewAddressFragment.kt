package com.elmerio.features.menuTheme.addNewAddress

import app.store.lambda.DispatchingClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.branches.OnPostMyAddressSuccess
import app.databinding.ButtonMapBinding
import app.shared.BaseResult
import com.elmerio.R
import com.elmerio.models.Branch
import com.elmerio.models.LanguageWords
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import localization.translate

/**
 * The restaurant theme's new (or changed: the `branch` argument) delivery address: the map's centre is the place;
 * submit asks its name ([AddAddressNameSheetFragment]), then it is saved on the platform and the screen closes.
 */
class AddNewAddressFragment : Hilt_AddNewAddressFragment<ButtonMapBinding, AddNewAddressViewModel>() {

    lateinit var words: LanguageWords

    private val addressModel: AddNewAddressViewModel by viewModels()

    /** The address being changed, if any. */
    val branchLazy: Lazy<Branch?> = lazy { arguments?.getParcelable<Branch>("branch") }

    var addressNameSheet: AddAddressNameSheetFragment? = null
    var googleMap: GoogleMap? = null

    override fun getViewModel(): AddNewAddressViewModel = addressModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<ButtonMapBinding>(inflater, R.layout.button_map, container, false)

    override fun bindViews() {
        binding?.apply {
            submitButton.text = translate(words, "confirm")
            submitButton.setOnClickListener(DispatchingClickListener(this@AddNewAddressFragment, 13))
            map.getMapAsync { map ->
                googleMap = map
                map.isMyLocationEnabled = arguments?.getBoolean("isHavePermissions") == true
                val branch = branchLazy.value
                if (branch?.lat != null && branch.lng != null) map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(branch.lat, branch.lng), 15f))
            }
        }
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is OnPostMyAddressSuccess) NavHostFragment.findNavController(this).popBackStack()
    }
}
