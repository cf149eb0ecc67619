/*
 * Gson type token capturing Any, so parsed JSON gets no concrete type.
 */
package app.shared

import com.google.gson.reflect.TypeToken

class ObjectCollectionTypeToken : TypeToken<Any>()
