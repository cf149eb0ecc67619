package app.cart.actions

import app.shared.LoadingStateEvent

/** The cart's waiting alert as a state its screen takes: [Hidden] hides it (a request ended). */
object AlertState {
    val Hidden = LoadingStateEvent(false)
}
