package cartactions

import app.shared.BaseResult
import kotlinx.parcelize.Parcelize

/** The cart is to be loaded again ([showLoading]: with the loading state). */
@Parcelize
class RefreshCartAction(val showLoading: Boolean) : BaseResult()
