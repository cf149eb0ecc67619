package app.cache.flow

import com.google.gson.reflect.TypeToken as AbstractTypeToken
import com.elmerio.models.BaseModel

class BaseModelResponseType: AbstractTypeToken<BaseModel>()
