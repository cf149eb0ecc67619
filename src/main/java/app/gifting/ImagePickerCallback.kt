package app.gifting

/** Hears whether the gift has an image picked. */
fun interface ImagePickerCallback {
    fun setSelected(selected: Boolean)
}
