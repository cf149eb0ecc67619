package app.cache.flow

import com.google.gson.JsonElement as o_2
import com.google.gson.reflect.TypeToken as AbstractTypeToken

class CacheJsonTypeToken : AbstractTypeToken<o_2>()
