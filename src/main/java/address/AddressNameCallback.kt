package address

import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressFragment

/** The name typed in the address-name sheet; kind 1 (the one the tree uses): the address screen saves its pin under it. */
class AddressNameCallback(val fragment: AddNewAddressFragment, val kind: Int) : (String) -> Unit {
    override fun invoke(name: String) {
        val target = fragment.googleMap?.cameraPosition?.target ?: return
        fragment.getViewModel().saveAddress(fragment.branchLazy.value, name, target.latitude, target.longitude)
    }
}
