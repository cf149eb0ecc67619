package adapters

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import text.TextBindingAdapters

/** The binding adapters the layouts' bindings call: backgrounds, corners, images and animations; sizes in dp. */
object BindingAdapters {
    private fun View.dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    /**
     * A rounded background: [fillColor] inside a [strokeWidth] stroke of [strokeColor]; every corner [radius] unless
     * one of the per-corner radii is set.
     */
    @JvmStatic
    fun setRoundedBackground(
        view: View, fillColor: Int, strokeWidth: Float, strokeColor: Int, radius: Float,
        topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float
    ) {
        val shape = GradientDrawable()
        shape.setColor(fillColor)
        if (strokeWidth > 0f) shape.setStroke(view.dp(strokeWidth).toInt(), strokeColor)
        if (topLeft > 0f || topRight > 0f || bottomLeft > 0f || bottomRight > 0f) {
            val tl = view.dp(topLeft); val tr = view.dp(topRight); val bl = view.dp(bottomLeft); val br = view.dp(bottomRight)
            shape.cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        } else {
            shape.cornerRadius = view.dp(radius)
        }
        view.background = shape
    }

    /** Rounds an image's corners: all by [radius], the top or bottom pair by [top] / [bottom] where those are set. */
    @JvmStatic
    fun setImageCorners(view: ShapeableImageView, radius: Float, top: Float, bottom: Float) {
        val model = view.shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, view.dp(radius))
        if (top > 0f) model.setTopLeftCorner(CornerFamily.ROUNDED, view.dp(top)).setTopRightCorner(CornerFamily.ROUNDED, view.dp(top))
        if (bottom > 0f) model.setBottomLeftCorner(CornerFamily.ROUNDED, view.dp(bottom)).setBottomRightCorner(CornerFamily.ROUNDED, view.dp(bottom))
        view.shapeAppearanceModel = model.build()
    }

    /**
     * Loads the image at [url] into [view] with Glide, showing [placeholder] while it loads and when it fails (or
     * there is no url); its corners rounded by [cornerRadius] dp where that is set.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, cornerRadius: Int) {
        var request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder)
        if (cornerRadius > 0) request = request.transform(RoundedCorners(view.dp(cornerRadius.toFloat()).toInt()))
        request.into(view)
    }

    /** A loading or empty-state animation: it plays over and over. */
    @JvmStatic
    fun setupAnimation(view: LottieAnimationView) {
        view.repeatCount = LottieDrawable.INFINITE
        view.playAnimation()
    }

    /** Plays [view]'s animation once from the start. */
    @JvmStatic
    fun startAnimation(view: LottieAnimationView) {
        view.progress = 0f
        view.playAnimation()
    }

    /** A loading animation, shown while a list loads: it plays over and over, as [setupAnimation] sets it. */
    @JvmStatic
    fun setLoadingAnimation(view: LottieAnimationView) {
        setupAnimation(view)
    }

    /** A button's label (the store's words); unchanged when it is the same text. */
    @JvmStatic
    fun setButtonText(view: TextView, text: CharSequence?) {
        if (view.text?.toString() != text?.toString()) view.text = text
    }

    /** The text beside a text-with-icon view's glyph (its label, in the store's words). */
    @JvmStatic
    fun setIconText(view: TextView, text: CharSequence?) {
        TextBindingAdapters.setText(view, text)
    }

    /** A label's or a button's text value. */
    @JvmStatic
    fun setTextValue(view: TextView, text: CharSequence?) {
        TextBindingAdapters.setText(view, text)
    }
}
