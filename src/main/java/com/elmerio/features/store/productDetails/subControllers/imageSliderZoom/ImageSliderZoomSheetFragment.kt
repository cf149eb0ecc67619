package com.elmerio.features.store.productDetails.subControllers.imageSliderZoom

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.SliderBinding
import com.bumptech.glide.Glide
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.appArchitecture.AppData

/**
 * The product's images full width, one a page, opened on the one tapped (ImageZoomLambda: arguments `images`, the
 * images' urls, and `position`); the close icon dismisses the sheet. Views: [SliderBinding] (its first list pages
 * the images).
 */
class ImageSliderZoomSheetFragment : Hilt_ImageSliderZoomSheetFragment<SliderBinding, EmptyViewModel>() {

    lateinit var appData: AppData

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        SliderBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        @Suppress("UNCHECKED_CAST")
        val images = requireArguments().getSerializable("images") as ArrayList<String>
        binding.mIcons.setOnClickListener { dismiss() }
        binding.mListOne.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.mListOne.adapter = ImagesAdapter(images)
        PagerSnapHelper().attachToRecyclerView(binding.mListOne)
        binding.mListOne.scrollToPosition(requireArguments().getInt("position"))
    }

    /** One page an image, loaded from its url. */
    class ImagesAdapter(val urls: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = urls.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            image.contentDescription = urls[position]
            Glide.with(image).load(urls[position]).into(image)
        }
    }
}
