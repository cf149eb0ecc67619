package offers

import com.elmerio.models.OfferModel

/** The discount step a [PlaceholderViewHolder] row shows. */
typealias LoadingItem = OfferModel.OfferDetails.Discount
