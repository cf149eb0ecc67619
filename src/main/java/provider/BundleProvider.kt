package provider

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

/** A part's saved state as a bundle (Saved State's `SavedStateProvider`, its `saveState` named [createBundle]). */
interface BundleProvider : SavedStateRegistry.SavedStateProvider {
    fun createBundle(): Bundle

    override fun saveState(): Bundle = createBundle()
}
