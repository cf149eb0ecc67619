package com.elmerio.features.store.hostProfile

import app.store.lambda.DispatchingClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.databinding.IconFragmentBinding
import com.elmerio.R
import com.elmerio.features.store.profile.ProfileViewModel

/**
 * The profile host: its pages (the profile form, then the contact update) sit in a nested graph
 * (`edit_profile_graph`) in `navHostContainer`; its back icon pops that graph, or leaves on its first page.
 */
class HostEditProfileFragment : Hilt_HostEditProfileFragment<IconFragmentBinding, ProfileViewModel>() {

    private val profileViewModel: ProfileViewModel by viewModels()

    override fun getViewModel(): ProfileViewModel = profileViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<IconFragmentBinding>(inflater, R.layout.icon_fragment, container, false)

    override fun bindViews() {
        val container = binding?.navHostContainer ?: return
        binding?.actionIcon?.setOnClickListener(DispatchingClickListener(this, 11))
        if (childFragmentManager.findFragmentById(container.id) == null) {
            val host = NavHostFragment.create(R.xml.edit_profile_graph)
            childFragmentManager.beginTransaction().replace(container.id, host).setPrimaryNavigationFragment(host).commit()
        }
    }
}
