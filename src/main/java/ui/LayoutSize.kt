package ui

import android.view.ViewGroup

/** A view's width or height as its parent lays it out. */
enum class LayoutSize(val value: Int) {
    FILL(ViewGroup.LayoutParams.MATCH_PARENT),
    WRAP(ViewGroup.LayoutParams.WRAP_CONTENT),
}
