/*
 * Gson type token standing for a value of type Any.
 */
package app.di

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()
