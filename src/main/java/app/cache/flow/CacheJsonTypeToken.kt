package app.cache.flow

import com.google.gson.o_2
import reflect.AbstractTypeToken

class CacheJsonTypeToken : AbstractTypeToken<o_2>()
