/*
 * Parcelable BaseResult carrying an optional, possibly null, success message.
 */
package app.shared

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShowSuccessMessage(val message: String?) : BaseResult()
