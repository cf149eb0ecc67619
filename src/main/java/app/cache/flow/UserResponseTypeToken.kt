package app.cache.flow

import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import reflection.AbstractTypeToken

class UserResponseTypeToken : AbstractTypeToken<ResponseModel<User>>()
