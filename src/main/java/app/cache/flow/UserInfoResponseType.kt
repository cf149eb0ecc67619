package app.cache.flow

import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import reflect.AbstractTypeToken

class UserInfoResponseType : AbstractTypeToken<ResponseModel<User>>()
