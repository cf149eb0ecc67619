/*
 * Gives Gson the full generic type of a nullable ResponseModel that wraps nullable JSON.
 */
package app.cache.flow

import com.google.gson.JsonElement
import com.elmerio.models.ResponseModel
import com.google.gson.reflect.TypeToken

class ResponseModelTypeToken : TypeToken<ResponseModel<JsonElement?>?>()
