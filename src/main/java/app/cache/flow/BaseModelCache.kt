package app.cache.flow

import com.elmerio.models.BaseModel

@Suppress("NOTHING_TO_INLINE")
class BaseModelCache: l8.a_2<BaseModel>()
