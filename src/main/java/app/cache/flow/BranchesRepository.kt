package app.cache.flow

import app.api.AddressApi
import app.shared.CacheStore
import app.prefs.CartCache
import app.shared.BaseRepository
import com.elmerio.models.Branch
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BranchesRepository(
    val branchesService: AddressApi,
    val locationService: CacheStore?,
    private val cartIdShared: CartCache,
) : BaseRepository() {

    /** The restaurant's branches (to pick up from), from the platform. */
    fun getBranches(): Flow<ResponseListModel<Branch>> = flow {
        cacheFetchFlow2(null, true, null, 0) { branchesService.getBranches() }
    }

    /** The signed-in customer's addresses (to deliver to), from the platform. */
    fun getMyAddresses(): Flow<ResponseListModel<Branch>> = flow {
        cacheFetchFlow2(null, true, null, 0) { branchesService.getAddresses() }
    }

    /** Makes [branch] where the cart goes: picked up at a restaurant branch, or delivered to an address. */
    fun assignShipping(branch: Branch): Flow<ResponseModel<Any?>> = flow {
        val body = HashMap<String, Any>()
        body[if (branch.isRestaurant) "branch_id" else "address_id"] = branch.id ?: 0L
        cacheFetchFlow2(null, true, null, 0) { branchesService.assignShipping(cartIdShared.getCartId(), body) }
    }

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
