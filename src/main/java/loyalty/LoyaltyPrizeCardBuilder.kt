package loyalty

import app.prefs.UserSession
import com.elmerio.models.LoyaltyProgram

/** What a tap on a prize card leads to, for the customer in [UserSession]. */
object LoyaltyPrizeCardBuilder {
    /**
     * A guest is asked to sign in ([mainAction]); a customer whose points do not cover [prize] goes to the ways of
     * earning them ([parentAction]); otherwise the points are exchanged for it ([exchange]).
     */
    fun showPrizeExchange(
        prize: LoyaltyProgram.PrizeItem,
        userShared: UserSession,
        exchange: (LoyaltyProgram.PrizeItem) -> Unit,
        parentAction: () -> Unit,
        mainAction: () -> Unit,
    ) {
        val points = userShared.getUser()?.loyaltyProgramPoints ?: 0
        when {
            !userShared.isLoggedIn() -> mainAction()
            points < (prize.costPoints?.toLongOrNull() ?: 0) -> parentAction()
            else -> exchange(prize)
        }
    }
}
