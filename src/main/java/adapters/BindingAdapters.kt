package adapters

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily

/** The binding adapters the layouts' bindings call: backgrounds and corners, sizes in dp. */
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
}
