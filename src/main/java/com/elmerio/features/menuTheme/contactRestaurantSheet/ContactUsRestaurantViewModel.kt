package com.elmerio.features.menuTheme.contactRestaurantSheet

import app.cache.flow.AppDataRepository
import app.contact.RestaurantContactsLoaded
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import flows.RequestFlow

/** Loads the restaurant theme's contacts (the store's "about" sections) for its contact sheet. */
class ContactUsRestaurantViewModel(
    val repository: AppDataRepository,
) : BaseViewModel() {
    /** Posts the restaurant's contacts to the screen. */
    fun postState(result: BaseResult) = postResult(result)

    /** The store's contacts, from the platform. */
    fun loadContacts() = collectRequest(RequestFlow(repository.getStoreAbout(), 2), { response ->
        postState(RestaurantContactsLoaded(response.data ?: ArrayList()))
    })
}
