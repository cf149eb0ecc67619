package app.cache.flow

import com.google.gson.o_2
import com.elmerio.models.ResponseModel
import typetoken.AbstractTypeToken

class ResponseModelTypeToken : AbstractTypeToken<ResponseModel<o_2?>?>()
