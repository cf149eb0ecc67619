package app.cache.flow

import com.elmerio.models.BaseModel
import com.google.gson.reflect.TypeToken as AbstractTypeToken

class BaseModelTypeToken3 : AbstractTypeToken<BaseModel>()
