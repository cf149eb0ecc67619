/*
 * Gson type token capturing Any, the same type ObjectCollectionTypeToken captures.
 */
package app.shared

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()
