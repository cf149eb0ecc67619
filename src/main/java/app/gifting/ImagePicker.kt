package app.gifting

/** The gift's image choice: its [callback] hears whether an image is picked. */
class ImagePicker {
    var callback: ImagePickerCallback? = null
}
