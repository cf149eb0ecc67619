package app.channels

import kotlinx.coroutines.flow.MutableSharedFlow

/** A signal's channel: [emit] sends a value to the collectors of [events]. */
class BankOfferCellBinding {
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun emit(value: Unit) {
        events.tryEmit(value)
    }
}
