package app.cache.flow

import com.elmerio.models.BaseModel
import reflection.AbstractTypeToken

class BaseModelType : AbstractTypeToken<BaseModel>() {
}
