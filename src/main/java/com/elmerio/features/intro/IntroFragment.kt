package com.elmerio.features.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewbinding.ViewBinding
import app.databinding.SliderBinding
import app.viewmodel.IntroClickListener
import com.elmerio.R
import com.elmerio.bases.EmptyViewModel
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment.ImagesAdapter
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.IntroModel

/**
 * The schema's intro images, a page each (the splash opens it once, while `is_open_intro_images` is unset); its icon
 * marks the intro seen and goes on to the store host, or the restaurant host for the menu theme.
 */
class IntroFragment : Hilt_IntroFragment<SliderBinding, EmptyViewModel>() {

    lateinit var appData: AppData

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        SliderBinding.inflate(inflater, container, false)

    override fun bindViews() {
        val binding = binding ?: return
        val images = appData.introImages.orEmpty().mapNotNull { page ->
            (page.firstOrNull { it.type == IntroModel.ImageType.LargeImage } ?: page.firstOrNull())?.image
        }
        binding.mListOne.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.mListOne.adapter = ImagesAdapter(images)
        PagerSnapHelper().attachToRecyclerView(binding.mListOne)
        binding.mIcons.setOnClickListener(IntroClickListener(this, 0))
    }

    companion object {
        fun handleClick(fragment: IntroFragment) {
            PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit()
                .putBoolean("is_open_intro_images", true).apply()
            fragment.navigate(
                if (fragment.appData.themeType == AppData.ThemeType.Menu) R.id.action_intro_to_restaurant
                else R.id.action_intro_to_store,
            )
        }
    }
}
