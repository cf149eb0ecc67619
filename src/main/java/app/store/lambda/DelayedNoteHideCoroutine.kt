package app.store.lambda

import app.databinding.ButtonInputBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Suspending block: waits 250 ms, then passes the note field to the text-field helper. */
class DelayedNoteHideCoroutine(val binding: ButtonInputBinding) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(250L)
        binding.etNote.showKeyboard()
    }
}
