package app.cache.flow

import com.elmerio.models.CartModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel

/** The names the cache-first flows give the response models. */
typealias ApiResponse<T> = ResponseModel<T>
typealias ApiListResponse<T> = ResponseListModel<T>
typealias Cart = CartModel
