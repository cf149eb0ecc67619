package app.cache.flow

import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.ResponseModel
import reflect.AbstractTypeToken

class LoyaltyPointsResponseType : AbstractTypeToken<ResponseModel<LoyaltyPoints>>()
