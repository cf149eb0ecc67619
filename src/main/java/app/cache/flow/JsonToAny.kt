package app.cache.flow

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

/** This JSON read as [T] by Gson (the flows' short form of `Gson().fromJson(json, TypeToken<T>)`). */
inline fun <reified T> JsonElement.toAny(): T = Gson().fromJson(this, object : TypeToken<T>() {}.type)
