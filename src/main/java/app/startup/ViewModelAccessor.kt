/*
 * Callable that, by its index, returns the activity's default view model factory (0), its view
 * model store (1), or otherwise its default creation extras.
 */
package app.startup

import androidx.activity.ComponentActivity

class ViewModelAccessor(
    private val owner: ComponentActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> owner.defaultViewModelProviderFactory
        1 -> owner.viewModelStore
        else -> owner.defaultViewModelCreationExtras
    }
}
