package app.cache.flow

import com.elmerio.models.CartModel
import com.elmerio.models.Comment
import com.elmerio.models.CustomBlogsModel
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.OfferModel
import com.elmerio.models.ProductDetails
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.StoreScopeModel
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

/**
 * A product's size guides (`products/{product_id}/size-guides`: `data` is the product's `size_guides`), read by
 * `CacheFetchFlowB`, which `SizeGuidesLoadLambda` runs over `FetchItem` (`getSizeGuides`) for `GetSizeGuides`.
 */
class CachedTypeTokenB : TypeToken<ResponseListModel<ProductDetails.SizeGuides>>()
typealias ApiTypeTokenB = CachedTypeTokenB

/**
 * The offers of the cart's products (`offers/cart/{cart_id}`: `data` a list of offers), read by `CacheFirstFetch4`,
 * which `CartToggleAction` runs over `RefreshLambda` (`getCartOffers`); `GetProductOffers` holds them.
 */
class CachedItemTypeToken : TypeToken<ResponseListModel<OfferModel>>()
typealias ApiItemTypeToken = CachedItemTypeToken

/**
 * The cart a cart action answers with (`PUT cart/{cart_id}/coupon`, `PUT cart/{cart_id}/exchange_loyalty_point`,
 * `PUT cart/{cart_id}/item/{item_id}`: `data` the cart): `CartDeleteAction` runs `CachedFetchFlow5` over
 * `fetchNumber` (`updateCartCoupon`), `CartRemoveItemAction` `CachedFetchWithTypeLambda` over `LoyaltyPrizeLambda`,
 * `CartNoteAction` `CachedFetchFlow2` over `StoreRequest` (`updateCartItem`).
 */
typealias ResponseUserTypeToken = CartTypeToken
typealias UserListTypeToken = CartTypeToken
typealias LanguageFlame = CartModel
typealias CategoryList = ResponseModel<CartModel>

/**
 * The blog page (`blog`: `data` with the blog's `categories`), read by `CachedFetchFlowVariant`, which
 * `FetchBlogsSuspendLambda` runs over `FetchAllItems` (`getBlogPage`); `BlogsViewModelResultCallback` reads a
 * [CustomBlogsModel] from it.
 */
class VariantCachedResponseType : TypeToken<ResponseModel<CustomBlogsModel>>()
typealias VariantFetchedResponseType = VariantCachedResponseType

/**
 * The store's scopes (`scopes`: `data` is `{scopes: [...]}`), read by `CacheFirstFetch2`, which the home page's
 * start-up task runs with `CacheType.Scopes` over `FetchProfileLambda` (`getScopes`).
 */
class ScopesTypeToken : TypeToken<ResponseModel<StoreScopeModel>>()

/** A page of a product's comments (`products/{id}/comments`). */
class ItemListTypeToken : TypeToken<ResponseListModel<Comment>>()
