package app.di

import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent

/**
 * The application's singleton component, as Hilt's runtime knows it (SingletonComponent, GeneratedComponent), with
 * the entry point its fragments ask for their context's flag (FragmentGetContextFix).
 */
interface AppComponent : SingletonComponent, GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /** The @DisableFragmentGetContextFix bindings' set: the app contributes none, as Hilt's generated component says. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
}
