package app.jalnolin

import app.shared.BaseResult
import com.elmerio.models.LoyaltyProgram
import kotlinx.parcelize.Parcelize

/** The loyalty program loaded: its ways of earning points and its prizes. */
@Parcelize
data class ProgramUpdate(val program: LoyaltyProgram) : BaseResult()
