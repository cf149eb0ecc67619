package app.cache.flow

import com.elmerio.models.BaseModel
import reflect.AbstractTypeToken

class BaseModelTypeToken2: AbstractTypeToken<BaseModel>()
