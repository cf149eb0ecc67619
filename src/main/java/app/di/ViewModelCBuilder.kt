package app.di

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/** Builds the view model component (ViewModelModule, Hilt's ViewModelCImpl) for each view model Hilt's factory makes. */
class ViewModelCBuilder(
    private val appComponent: AppComponentImpl,
    private val retainedComponent: RetainedComponent,
) : ViewModelComponentBuilder {
    private var savedStateHandle: SavedStateHandle? = null
    private var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelCBuilder = apply { savedStateHandle = handle }

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelCBuilder = apply { viewModelLifecycle = lifecycle }

    override fun build(): ViewModelComponent {
        checkNotNull(savedStateHandle) { "savedStateHandle not set" }
        checkNotNull(viewModelLifecycle) { "viewModelLifecycle not set" }
        return ViewModelModule(appComponent, retainedComponent)
    }
}
