package app.contact

import app.shared.BaseResult
import com.elmerio.models.StoreAbout
import kotlinx.parcelize.Parcelize

/** The restaurant's contacts (the store's "about" sections and their links), loaded for the contact sheet. */
@Parcelize
data class RestaurantContactsLoaded(val contacts: ArrayList<StoreAbout>) : BaseResult()
