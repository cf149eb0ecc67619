package states

/** A result a view model posts to its screen: app.shared.BaseResult, under the name the search's results give it. */
typealias ViewState = app.shared.BaseResult
