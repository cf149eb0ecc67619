/*
 * Builds a suspend lambda that, when invoked, calls branchesService.deleteAddress with the given
 * id and returns its JSON.
 */
package app.cache.flow

import com.google.gson.JsonElement

fun BranchesRepository.apiFetchLambda(id: Long): suspend () -> JsonElement = {
    branchesService.deleteAddress(id)
}
