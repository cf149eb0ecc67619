package app.shared

import app.types.AbstractTypeToken

class ObjectTypeToken : AbstractTypeToken<Any>()
