/*
 * Predicate that keeps only the store category whose id is "brands".
 */
package app.menu

import com.elmerio.models.StoreCategory

internal val BrandCategoryFilter: (StoreCategory) -> Boolean = { it.id == "brands" }
