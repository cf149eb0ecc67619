package app.auth.social

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/* Gson's members as [LoginBySocialCallback] writes them short. */

/** `fromJson(json, type)`. */
internal fun <T> Gson.e(type: Class<T>, json: String): T = fromJson(json, type)

/** `getAsJsonObject(name)`. */
internal fun JsonObject.j(name: String): JsonObject = getAsJsonObject(name)

/** `getAsJsonPrimitive(name)`. */
internal fun JsonObject.i(name: String): JsonPrimitive = getAsJsonPrimitive(name)

/** `getAsString()`. */
internal fun JsonElement.c(): String = asString
