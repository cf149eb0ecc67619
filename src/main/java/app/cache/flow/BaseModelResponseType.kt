package app.cache.flow

import app.reflect.AbstractTypeToken
import com.elmerio.models.BaseModel

class BaseModelResponseType: AbstractTypeToken<BaseModel>()
