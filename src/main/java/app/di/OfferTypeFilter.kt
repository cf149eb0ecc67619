package app.di

import com.elmerio.models.OfferModel

/**
 * Matches offers of the given [type].
 */
class OfferTypeFilter(val type: OfferModel.OfferType) : Function1<OfferModel, Boolean> {
    override fun invoke(it: OfferModel): Boolean = it.type == type
}
