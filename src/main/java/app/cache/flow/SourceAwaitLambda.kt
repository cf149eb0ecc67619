/*
 * Suspends until branchesService.getBranches finishes, then returns its JsonElement as is.
 */
package app.cache.flow

import com.google.gson.JsonElement

private suspend fun awaitBranches(source: BranchesRepository): JsonElement =
    source.branchesService.getBranches()
