package app.cache.flow

import com.elmerio.models.CartModel
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import com.google.gson.reflect.TypeToken

/** The signed-in customer's profile (`profile`, as `AuthRepository.userProfileFlow` reads it). */
class CacheProfileTypeToken : TypeToken<ResponseModel<User>>()
typealias ApiProfileTypeToken = CacheProfileTypeToken

/** A cart with its items and totals (`cart/{cart_id}`). */
class CartTypeToken : TypeToken<ResponseModel<CartModel>>()
typealias CartApiTypeToken = CartTypeToken

/** The response of a flow over [BaseModel][com.elmerio.models.BaseModel]. */
typealias CachedModelType = BaseModelType
typealias ApiModelType = BaseModelType

/** The customer's loyalty points (`profile/loyalty/points`). */
typealias LoyaltyPointsResponse = ResponseModel<LoyaltyPoints>
