package app.extensions

import com.elmerio.models.OfferModel

/** The offers of [type]. */
fun List<OfferModel>.filterByType(type: OfferModel.OfferType): List<OfferModel> = filter { it.type == type }
