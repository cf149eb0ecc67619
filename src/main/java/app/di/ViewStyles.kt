/*
 * Builds GradientDrawable backgrounds and loads typefaces from bundled font assets for views. A
 * font name is matched against a fixed list of family names, and the Regular, Medium or Bold file
 * for that family is returned. Rounded drawables are rectangles whose corner radius gives the
 * round or pill shape.
 */
package app.di

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import com.elmerio.models.appArchitecture.enums.FontType
import com.elmerio.models.appArchitecture.enums.FontTypeface

/**
 * Drawables and typefaces shared by the views.
 */
object ViewStyles {
    var defaultFontName: String? = null

    fun createCircleDrawable(strokeWidth: Int, strokeColor: Int, size: Int): GradientDrawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.setStroke(strokeWidth, strokeColor)
        shape.setSize(size, size)
        // The shape stays a RECTANGLE; the round look comes from the 200 px corner radius, which
        // is more than half of any size below 400.
        shape.cornerRadius = 200f
        return shape
    }

    /**
     * Maps [fontName] to one of the bundled font families and loads it in the given weight.
     */
    fun getTypeface(
        context: Context,
        fontName: String = AppDataNormalizer.fontName,
        fontTypeface: FontTypeface = FontTypeface.NORMAL
    ): Typeface {
        var fontFamily: String
        val type: FontType = FontType.Default
        if (fontName != null) {
            // Case-sensitive substring checks run in order: "Gulf-Bold" picks Gulf, while "gulf"
            // or an unknown name falls back to PingARLT.
            fontFamily = when {
                fontName.contains("PingARLT", false) -> "PingARLT"
                fontName.contains("Gulf", false) -> "Gulf"
                fontName.contains("DubaiW23", false) -> "DubaiW23"
                fontName.contains("Estedad", false) -> "Estedad"
                fontName.contains("Samim", false) -> "Samim"
                else -> "PingARLT"
            }
        } else {
            fontFamily = when (type) {
                FontType.Default -> "PingARLT"
                FontType.Apple -> "Gulf"
                FontType.Dubai -> "DubaiW23"
                FontType.Estedad -> "Estedad"
                FontType.Amazon -> "Samim"
            }
        }

        // All three weights load on every call; the paths follow fonts/<family>-<weight>.ttf, e.g.
        // fonts/Samim-Medium.ttf.
        var typefaceNormal: Typeface? =
            Typeface.createFromAsset(context.assets, "fonts/$fontFamily-Regular.ttf")
        val typefaceMedium: Typeface? =
            Typeface.createFromAsset(context.assets, "fonts/$fontFamily-Medium.ttf")
        val typefaceBold: Typeface? =
            Typeface.createFromAsset(context.assets, "fonts/$fontFamily-Bold.ttf")

        // NORMAL keeps the Regular face already held in typefaceNormal.
        when (fontTypeface) {
            FontTypeface.BOLD -> typefaceNormal = typefaceBold
            FontTypeface.NORMAL -> {}
            FontTypeface.MEDIUM -> typefaceNormal = typefaceMedium
        }
        return typefaceNormal!!
    }

    /**
     * fontName is a complete file name under fonts/, extension included, not a family name.
     */
    fun getTypefaceByName(context: Context, fontName: String): Typeface {
        return Typeface.create(
            Typeface.createFromAsset(context.assets, "fonts/$fontName"),
            Typeface.NORMAL
        )
    }

    fun createRoundedDrawable(
        strokeWidth: Int = 0,
        strokeColor: Int = Color.WHITE,
        cornerRadius: Float = 0f,
        fillColor: Int = 0
    ): GradientDrawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.setStroke(strokeWidth, strokeColor)
        shape.cornerRadius = cornerRadius
        // Zero means no fill, so Color.TRANSPARENT, which is also 0, leaves the color unset
        // instead of applying it.
        if (fillColor != 0) {
            shape.color = ColorStateList.valueOf(fillColor)
        }
        return shape
    }

    /** A rectangle of [tint] with corners of [radius] pixels. */
    fun createRoundedDrawable(radius: Float, tint: Int): GradientDrawable =
        createRoundedDrawable(cornerRadius = radius, fillColor = tint)
}
