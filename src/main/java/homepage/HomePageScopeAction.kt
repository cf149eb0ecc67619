/*
 * Reads the shared reference only when invoked, so a scope stored after construction is the one
 * passed; a null or non-StoreScope element throws.
 */
package homepage

import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.StoreScope
import kotlin.jvm.internal.Ref

class HomePageScopeAction(
        private val fragment: HomePageFragment,
        private val visible: Boolean,
        private val scopeRef: Ref.ObjectRef<*>
) : () -> Unit {
    override fun invoke() {
        fragment.updateStoreScope(visible, scopeRef.element as StoreScope)
    }
}
