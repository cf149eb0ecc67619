/*
 * Subclassing TypeToken captures BaseModel as a runtime Type that Gson can deserialize into.
 */
package app.cache.flow

import com.elmerio.models.BaseModel
import com.google.gson.reflect.TypeToken

class BaseModelTypeToken2: TypeToken<BaseModel>()
