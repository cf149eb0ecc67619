/*
 * Subclasses Gson's TypeToken to capture BaseModel as a runtime Type.
 */
package app.cache.flow

import com.elmerio.models.BaseModel

@Suppress("NOTHING_TO_INLINE")
class BaseModelStore: com.google.gson.reflect.TypeToken<BaseModel>()
