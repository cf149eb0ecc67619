package app.gifting.actions

import app.shared.BaseResult
import kotlinx.parcelize.Parcelize

/** The gift's image is now [image] (null: none). */
@Parcelize
class SetGiftImage(val image: String?) : BaseResult()
