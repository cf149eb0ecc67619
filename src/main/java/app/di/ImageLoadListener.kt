package app.di

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.GlideException
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.models.appArchitecture.ComponentsStyle
import K5.RequestListener
import L5.Target
import s5.DataSource

class ImageLoadListener(
    shapeable: ShapeableImageView,
    val fitToBounds: Boolean
) : RequestListener {

    val imageView: ImageView = shapeable

    override fun a(
        e: GlideException?,
        target: Target<*>
    ): Boolean {
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.setImageResource(R.drawable.testlogo)
        return true
    }

    override fun b(
        resource: Any, model: Any,
        dataSource: DataSource
    ): Boolean {
        val drawable = resource as Drawable
        imageView.scaleType =
            when (ComponentStyles.productCellStyle.imageType) {
                ComponentsStyle.ProductCellImageType.Full ->
                    if (fitToBounds &&
                        ComponentStyles.productDetailsStyle.imageSize == ComponentsStyle.ProductDetailsImageSize.Normal
                    ) ImageView.ScaleType.FIT_XY
                    else ImageView.ScaleType.CENTER_CROP
                else -> ImageView.ScaleType.FIT_CENTER
            }
        imageView.setImageDrawable(drawable)

        return true
    }

}
