package app.di

import android.view.ViewGroup

/** A view's width or height in a layout: filling its parent or wrapping its content. */
enum class ImageScale(val size: Int) {
    FILL(ViewGroup.LayoutParams.MATCH_PARENT),
    WRAP(ViewGroup.LayoutParams.WRAP_CONTENT)
}
