package com.elmerio.features.menuTheme.addNewAddress

import app.branches.OnPostMyAddressSuccess
import app.cache.flow.BranchesRepository
import app.cache.flow.NearbyRequestFlow
import app.cache.flow.NearbySearchLambda
import app.cache.flow.cacheFetchFlow2
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.Branch
import com.elmerio.models.ResponseModel
import com.google.gson.JsonElement
import flows.RequestFlow
import kotlinx.coroutines.flow.flow

/** Adds a delivery address of the restaurant theme's user (the branches and their zones through [repository]). */
class AddNewAddressViewModel(
    val repository: BranchesRepository,
) : BaseViewModel() {

    /** Saves the address [name] at [latitude], [longitude]: a new one, or [address] changed. */
    fun saveAddress(address: Branch?, name: String, latitude: Double, longitude: Double) = collectRequest(
        RequestFlow(flow<ResponseModel<Branch>> {
            cacheFetchFlow2(null, true, null, 0) {
                val id = address?.id
                if (id == null) NearbySearchLambda(repository, name, latitude, longitude)()
                else NearbyRequestFlow(repository, id, name, latitude, longitude) as JsonElement
            }
        }, 2),
        { postResult(OnPostMyAddressSuccess(it.data)) })
}
