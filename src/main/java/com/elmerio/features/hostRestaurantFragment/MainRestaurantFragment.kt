package com.elmerio.features.hostRestaurantFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.FragmentHostBinding
import com.elmerio.R
import com.elmerio.features.menuTheme.menu.MenuFragment

/**
 * The restaurant ("menu theme") host the splash opens when the schema's theme is the menu: it shows the menu
 * (its categories and their products) in its container.
 */
class MainRestaurantFragment : Hilt_MainRestaurantFragment<FragmentHostBinding, MainRestaurantViewModel>() {

    private val mainRestaurantViewModel: MainRestaurantViewModel by viewModels()

    override fun getViewModel(): MainRestaurantViewModel = mainRestaurantViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<FragmentHostBinding>(inflater, R.layout.fragment_host, container, false)

    override fun bindViews() {
        val container = binding?.container ?: return
        // the host opens on the menu (kept by the child fragment manager when the view is made again)
        if (childFragmentManager.findFragmentByTag(MENU) == null) {
            childFragmentManager.beginTransaction().replace(container.id, MenuFragment(), MENU).commit()
        }
    }

    private companion object {
        const val MENU = "menu"
    }
}
