package app.shared

import com.google.gson.reflect.TypeToken as AbstractTypeToken

class ObjectTypeToken : AbstractTypeToken<Any>()
