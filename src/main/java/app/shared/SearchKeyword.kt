package app.shared

import kotlinx.parcelize.Parcelize

/** A keyword to list the products matching (a product list's delayed search hands it to its screen). */
@Parcelize
data class SearchKeyword(val keyword: String?) : BaseResult()
