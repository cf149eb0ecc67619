package app.cache.flow

import app.api.AddressApi
import app.shared.CacheStore
import app.prefs.CartCache
import app.shared.BaseRepository
import java.util.HashMap

class BranchesRepository(
    val branchesService: AddressApi,
    private val locationService: CacheStore?,
    private val cartIdShared: CartCache,
) : BaseRepository() {

    companion object {
        fun buildLocationParams(
            repository: BranchesRepository,
            name: String?,
            latitude: Double,
            longitude: Double
        ): HashMap<String, Any?> {
            return HashMap<String, Any?>().apply {
                put("name", name)
                put("lat", latitude)
                put("lng", longitude)
            }
        }
    }
}
