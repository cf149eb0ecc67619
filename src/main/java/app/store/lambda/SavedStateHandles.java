package app.store.lambda;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;

/** Lifecycle's view model of an owner's saved-state handles (internal to Lifecycle's Kotlin; Java sees the public method). */
final class SavedStateHandles {
    private SavedStateHandles() {
    }

    static Object of(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
