/*
 * Captures the BaseModel type so Gson can deserialize into it.
 */
package app.cache.flow

import com.elmerio.models.BaseModel
import com.google.gson.reflect.TypeToken

class ModelTypeToken : TypeToken<BaseModel>()
