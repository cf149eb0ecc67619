/*
 * Opens the image zoom sheet for a list of images at a given position, as a two-argument function
 * bound to a ProductDetailsFragment.
 */
package app.productdetails.actions

import androidx.core.os.bundleOf
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment

class ImageZoomLambda(
    val fragment: ProductDetailsFragment
) : Function2<ArrayList<out Any>, Int, Unit> {

    override fun invoke(
        images: ArrayList<out Any>,
        position: Int
    ) {
        ImageSliderZoomSheetFragment().apply {
            // The position and the list go into the sheet's arguments under the keys "position"
            // and "images", and the sheet is shown through the fragment's parent FragmentManager.
            arguments = bundleOf(
                "position" to position,
                "images" to images
            )
        }.show(fragment.parentFragmentManager, "ImageSliderZoomActivity")
    }
}
