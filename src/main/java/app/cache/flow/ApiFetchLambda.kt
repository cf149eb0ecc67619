package app.cache.flow

import com.google.gson.JsonElement as o_2

fun BranchesRepository.apiFetchLambda(id: Long): suspend () -> o_2 = {
    branchesService.deleteAddress(id)
}
