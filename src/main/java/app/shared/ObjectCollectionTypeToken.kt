package app.shared

import app.types.AbstractTypeToken

class ObjectCollectionTypeToken : AbstractTypeToken<Any>()
