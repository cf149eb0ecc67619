package app.cache.flow

import com.elmerio.models.BaseModel

@Suppress("NOTHING_TO_INLINE")
class BaseModelStore: l8.a_2<BaseModel>()
