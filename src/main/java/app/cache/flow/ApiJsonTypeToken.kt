package app.cache.flow

import com.google.gson.o_2
import reflect.AbstractTypeToken

class ApiJsonTypeToken : AbstractTypeToken<o_2>()
