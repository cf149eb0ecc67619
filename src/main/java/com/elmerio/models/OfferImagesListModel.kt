package com.elmerio.models

/** One of an offer's images (its url). */
data class OfferImagesListModel(var image: String? = null)
