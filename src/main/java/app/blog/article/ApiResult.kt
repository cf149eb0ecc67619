package app.blog.article

import app.shared.BaseResult

/** A result made from an API response (a screen's data, or the action it leads to). */
abstract class ApiResult : BaseResult()
