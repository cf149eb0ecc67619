/*
 * Glide request listener that draws results into a shapeable image view itself. On failure it
 * shows a bundled fallback image; on success it picks a scale type from the global product-cell
 * and product-details styles. Both callbacks return true, so Glide leaves the target untouched.
 */
package app.di

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.GlideException
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.elmerio.R
import app.di.AppDataNormalizer

class ImageLoadListener(
    shapeable: ShapeableImageView,
    val fitToBounds: Boolean
) : RequestListener<Any> {

    val imageView: ImageView = shapeable

    override fun onLoadFailed(
        e: GlideException?, model: Any?,
        target: Target<Any>, isFirstResource: Boolean
    ): Boolean {
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.setImageResource(R.drawable.testlogo)
        return true
    }

    override fun onResourceReady(
        resource: Any, model: Any,
        target: Target<Any>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        // Throws ClassCastException if the loaded resource is not a Drawable.
        val drawable = resource as Drawable
        imageView.scaleType =
            when (AppDataNormalizer.productCellStyle.imageType) {
                // Full with fitToBounds and Normal detail size stretches to FIT_XY. Full otherwise
                // crops, and any other cell image type uses FIT_CENTER.
                ComponentsStyle.ProductCellImageType.Full ->
                    if (fitToBounds &&
                        AppDataNormalizer.productDetailsStyle.imageSize == ComponentsStyle.ProductDetailsImageSize.Normal
                    ) ImageView.ScaleType.FIT_XY
                    else ImageView.ScaleType.CENTER_CROP
                else -> ImageView.ScaleType.FIT_CENTER
            }
        imageView.setImageDrawable(drawable)

        return true
    }

}
