package app.di

import android.util.TypedValue

/** The unit a dimension is written in, as [TypedValue] converts it to pixels. */
enum class DimensionUnit(val unit: Int) {
    DP(TypedValue.COMPLEX_UNIT_DIP)
}
