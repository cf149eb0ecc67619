package app.offers.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import adapters.BindingAdapters
import com.elmerio.models.OfferImagesListModel

/** An offer's logo: the first of the offer's images that has one. */
class OfferLogoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun setData(images: ArrayList<OfferImagesListModel>) {
        BindingAdapters.loadImage(this, images.firstOrNull { !it.image.isNullOrEmpty() }?.image, null, 0)
    }
}
