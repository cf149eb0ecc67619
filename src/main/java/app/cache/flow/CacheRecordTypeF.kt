package app.cache.flow

import com.elmerio.models.BaseModel
import reflect.AbstractTypeToken

class CacheRecordTypeF : AbstractTypeToken<BaseModel>()
