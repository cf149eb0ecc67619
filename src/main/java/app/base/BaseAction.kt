package app.base

import app.shared.BaseResult

/** A result of the product-details view model (the product, its comments, offers, scopes…) for its screen. */
abstract class BaseAction : BaseResult()
