/*
 * Gson type token capturing ResponseModel<LoyaltyPoints> for generic deserialization.
 */
package app.cache.flow

import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.ResponseModel
import com.google.gson.reflect.TypeToken

class LoyaltyPointsResponseType : TypeToken<ResponseModel<LoyaltyPoints>>()
