package app.cache.flow

import com.elmerio.models.Branch
import java.util.function.Predicate

/* The orders and filters `MappingCollector` puts the platform's lists through before they are shown. */

/** The customer's addresses, the default one first. */
object AddressOrder : Comparator<Branch> {
    override fun compare(a: Branch, b: Branch): Int = (b.isDefault == true).compareTo(a.isDefault == true)
}

/** A list of the store's branches, the open ones first. */
object ItemOrderA : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = ((b as Branch).isOpen == true).compareTo((a as Branch).isOpen == true)
}

/** A list of the customer's addresses, in [AddressOrder]. */
object ItemOrderB : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = AddressOrder.compare(a as Branch, b as Branch)
}

/** Picks the home page out of a list of page names (it is shown apart, first). */
class HomeItemPredicate : Predicate<String> {
    override fun test(item: String): Boolean = item == "home"
}
