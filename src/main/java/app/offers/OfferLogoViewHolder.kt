package app.offers

import androidx.recyclerview.widget.RecyclerView
import app.offers.widget.OfferLogoView

/** An offer's images, in one [OfferLogoView]. */
class OfferLogoViewHolder(val offerLogoView: OfferLogoView) : RecyclerView.ViewHolder(offerLogoView)
