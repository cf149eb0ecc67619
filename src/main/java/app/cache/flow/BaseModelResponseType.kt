/*
 * Gives Gson the reflected type for parsing JSON as BaseModel.
 */
package app.cache.flow

import com.google.gson.reflect.TypeToken
import com.elmerio.models.BaseModel

class BaseModelResponseType: TypeToken<BaseModel>()
