package com.elmerio.features.menuTheme.branches

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.branches.BranchesFragmentLambda
import app.branches.BranchesResultListener
import app.branches.DeliveryTypeClickListener
import app.branches.OnDeleteMyAddressSuccess
import app.branches.OnGetBranchesSuccess
import app.branches.OnGetMyAddressSuccess
import app.branches.OnPostAssignShippingSuccess
import app.databinding.DeliveryBinding
import app.store.lambda.DispatchingClickListener
import app.prefs.UserSession
import app.shared.BaseResult
import branches.BranchAdapter
import branches.BranchesWithFooterAdapter
import com.elmerio.R
import com.elmerio.models.Branch
import com.elmerio.models.LanguageWords
import com.google.gson.Gson

/**
 * The restaurant's "how do you receive your order" screen: delivery to one of the customer's addresses (with a
 * footer to add one, or to sign in first) or pickup at one of the restaurant's branches. An address's options
 * (edit, remove) and a branch's details open in sheets; the submit button sends the cart to the picked one if it is
 * open (`DispatchingClickListener` 17), which is kept as the chosen branch.
 * Adding or editing an address asks for the location permissions first ([resultLauncher]); the address screen's
 * result ([ADDRESSES_CHANGED]) reloads the addresses.
 */
class BranchesFragment : Hilt_BranchesFragment<DeliveryBinding, BranchesViewModel>() {

    lateinit var words: LanguageWords
    lateinit var userShared: UserSession

    private val branchesModel: BranchesViewModel by viewModels()

    /** The branch or address picked (or whose options are open). */
    var selectedBranch: Branch? = null

    val addressesAdapter = BranchesWithFooterAdapter()
    val branchAdapter = BranchAdapter()

    private val resultListener = BranchesResultListener(this)

    /** Asks for the location permissions, then opens the address screen ([BranchesResultListener]). */
    val resultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), resultListener)

    val launchInput = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    override fun getViewModel(): BranchesViewModel = branchesModel

    fun branchesViewModel(): BranchesViewModel = branchesModel

    fun getLanguageWords(): LanguageWords = words

    fun languageWords(): LanguageWords = words

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DeliveryBinding.inflate(inflater, container, false)

    override fun bindViews() {
        val loggedIn = userShared.isLoggedIn()
        addressesAdapter.loggedIn = loggedIn
        addressesAdapter.onItemSelected = BranchesFragmentLambda(this, 0)::invoke
        addressesAdapter.onItemClick = BranchesFragmentLambda(this, 1)::invoke
        addressesAdapter.onFooterClick = ::onAddAddress
        branchAdapter.onItemSelected = BranchesFragmentLambda(this, 2)::invoke
        branchAdapter.onItemClick = BranchesFragmentLambda(this, 3)::invoke
        binding?.apply {
            mWords = words
            invalidateAll()
            mListOne.layoutManager = LinearLayoutManager(requireContext())
            mListOne.adapter = addressesAdapter
            mDeliveryOne.setSelectedState(true)
            mDeliveryTwo.setSelectedState(false)
            mSubmitButton.setEnabledState(false)
            mDeliveryOne.setOnClickListener(DeliveryTypeClickListener(this, this@BranchesFragment, 0))
            mDeliveryTwo.setOnClickListener(DeliveryTypeClickListener(this, this@BranchesFragment, 1))
            mSubmitButton.setOnClickListener(DispatchingClickListener(this@BranchesFragment, 17))
        }
        childFragmentManager.setFragmentResultListener(ADDRESSES_CHANGED, viewLifecycleOwner, resultListener)
        branchesModel.loadBranches()
        if (loggedIn) branchesModel.loadMyAddresses()
    }

    /** The footer: a signed-in customer adds an address (after the location permissions); a guest signs in first. */
    private fun onAddAddress() {
        if (userShared.isLoggedIn()) {
            resultLauncher.launch(launchInput)
        } else {
            navigate(R.id.hostLoginFragment)
        }
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        when (action) {
            is OnGetBranchesSuccess -> showItems(branchAdapter.items, action.branches, true)
            is OnGetMyAddressSuccess -> showItems(addressesAdapter.items, action.address, false)
            is OnDeleteMyAddressSuccess -> showItems(addressesAdapter.items, action.address, false)
            is OnPostAssignShippingSuccess -> {
                // the cart's checkout goes on once a branch is chosen (SettingsStore.getSelectedBranch)
                PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                    .putString("selected_branch", Gson().toJson(action.branch)).apply()
                NavHostFragment.findNavController(this).popBackStack()
            }
        }
    }

    /** Puts [loaded] in [items] (restaurant branches or addresses), keeping the picked one picked. */
    private fun showItems(items: ArrayList<Branch>, loaded: List<Branch>, restaurant: Boolean) {
        loaded.forEach { branch ->
            branch.isRestaurant = restaurant
            branch.isSelected = branch.id != null && branch.id == selectedBranch?.id && selectedBranch?.isRestaurant == restaurant
        }
        items.clear()
        items.addAll(loaded)
        binding?.mListOne?.adapter?.notifyDataSetChanged()
        binding?.mProgress?.visibility = View.GONE
    }

    companion object {
        /** The fragment result the address screen sets when it has added or changed an address. */
        const val ADDRESSES_CHANGED = "addresses_changed"
    }
}
