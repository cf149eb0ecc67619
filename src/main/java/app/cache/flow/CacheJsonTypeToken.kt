/*
 * Gson type token capturing JsonElement, letting Gson read untyped JSON trees.
 */
package app.cache.flow

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

class CacheJsonTypeToken : TypeToken<JsonElement>()
