package app.cache.flow

import com.elmerio.models.ResponseModel
import com.google.gson.JsonElement

/*
 * The tokens of the cache-first flows that have no caller in the tree, joined to the first commit's token classes
 * that no file used (R8 left one anonymous `TypeToken` per inlined flow, or one for several where they were equal).
 * Where nothing in a flow names its model, it reads the platform's envelope, [BaseModel][com.elmerio.models.BaseModel]
 * (`success`, `message`, `cursor`, `error`), as the first commit's unused `BaseModel` tokens do.
 */

/** `CacheFetchFlow`: the response as JSON. */
typealias CachedValueType = CacheJsonTypeToken
typealias ApiValueType = ApiJsonTypeToken

/** `CachedFetchFlow`, `CachedResponseFlow2`, `cacheFirstLoaderB`: a response whose `data` stays JSON. */
typealias CachedResponseType = ResponseModelTypeToken
typealias FetchedResponseType = ResponseModelTypeToken
typealias ApiResponseType = ResponseModelTypeToken
typealias CachedResponse = ResponseModel<JsonElement?>

/** `CachedFetchFlowAlt2`: a customer's profile. */
typealias ResponseUserTypeTokenAlt = UserResponseType
typealias UserListTypeTokenAlt = UserResponseType

/** `CachedBranchJsonFetchFlow`: a branch (the cache holds what the API answered, so both read one model). */
typealias BranchListTypeToken = BranchResponseTypeToken
typealias ProfileTypeToken = BranchResponseTypeToken

/** The envelope only. */
typealias CachedValueToken2 = BaseModelTypeToken2
typealias ApiValueToken2 = BaseModelTypeToken2
typealias CachedValueToken3 = BaseModelTypeToken3
typealias ApiValueToken3 = BaseModelTypeToken3
typealias CachedValueToken4 = ModelTypeToken
typealias ApiValueToken4 = ModelTypeToken
typealias CachedTypeTokenA = BaseModelResponseType
typealias ApiTypeTokenA = BaseModelResponseType
typealias CachedTypeTokenC = CacheRecordTypeF
typealias ApiTypeTokenC = CacheRecordTypeF
typealias CachedModelTypeTokenA = BaseModelResponseType
typealias ApiModelTypeTokenA = BaseModelResponseType
typealias CachedModelTypeTokenB = BaseModelTypeToken2
typealias ApiModelTypeTokenB = BaseModelTypeToken2
typealias CachedModelTypeTokenC = BaseModelTypeToken3
typealias ApiModelTypeTokenC = BaseModelTypeToken3
typealias CachedPayloadType3 = CacheRecordTypeF
typealias ApiPayloadType3 = CacheRecordTypeF
typealias CachedPayloadType4 = ModelTypeToken
typealias ApiPayloadType4 = ModelTypeToken
typealias CachedPayloadType5 = BaseModelResponseType
typealias ApiPayloadType5 = BaseModelResponseType
typealias CacheResponseTypeToken = BaseModelTypeToken2
typealias ApiResponseTypeToken = BaseModelTypeToken2
typealias CachedListTypeToken = BaseModelTypeToken3
typealias ApiListTypeToken = BaseModelTypeToken3
typealias Flow4CachedValueType = CacheRecordTypeF
typealias Flow4ApiValueType = CacheRecordTypeF
typealias SecondCachedValueType = ModelTypeToken
typealias SecondApiValueType = ModelTypeToken
typealias ThirdCachedValueType = BaseModelResponseType
typealias ThirdApiValueType = BaseModelResponseType
typealias CachedResponseAltType = BaseModelTypeToken2
typealias ApiResponseAltType = BaseModelTypeToken2
typealias CachedDataTypeToken = BaseModelTypeToken3
typealias ApiDataTypeToken = BaseModelTypeToken3
