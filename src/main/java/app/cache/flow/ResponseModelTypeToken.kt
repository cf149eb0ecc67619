package app.cache.flow

import com.google.gson.JsonElement as o_2
import com.elmerio.models.ResponseModel
import com.google.gson.reflect.TypeToken as AbstractTypeToken

class ResponseModelTypeToken : AbstractTypeToken<ResponseModel<o_2?>?>()
