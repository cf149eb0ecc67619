package base

/** The parcelable result a view model posts (the same class as [app.blog.article.ApiResult]). */
typealias ParcelableAction = app.blog.article.ApiResult
