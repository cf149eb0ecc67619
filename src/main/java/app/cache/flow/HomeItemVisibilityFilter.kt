/*
 * Acts as a predicate over home page components. Each call first stamps a new non-negative random
 * id on the item's settings, then picks a hide rule by component type. Image-based types test
 * settings.image, list-based types test settings.items, STORY tests the url, ARTICLES tests
 * articles, and TOPIC_BADGES follows the hidden flag.
 */
package app.cache.flow

import com.elmerio.models.HomePageModel
import java.util.UUID

/**
 * Assigns a fresh random id to the item's settings and returns true when the item has no content to display.
 */
object HomeItemVisibilityFilter : (HomePageModel) -> Boolean {
    override fun invoke(item: HomePageModel): Boolean {
        // The mask clears the sign bit, so the id is never negative; e.g. high bits
        // 0x8000000000000005 become 5.
        item.settings.id = UUID.randomUUID().mostSignificantBits and 0x7fffffffffffffffL
        var shouldHide = false
        // A null type skips the when entirely, so shouldHide stays false and the item is kept.
        item.type?.let { type ->
            shouldHide = when (item.type) {
                HomePageModel.ComponentType.CUSTOM -> {
                    val image = item.settings.image
                    image.isNullOrEmpty()
                }

                HomePageModel.ComponentType.CHANNEL -> {
                    val image = item.settings.image
                    image.isNullOrEmpty()
                }

                HomePageModel.ComponentType.PRODUCT_BUNDLE -> {
                    val bundles = item.settings.items?.toList()
                    // A null items list and an empty one both give true, so the component is
                    // hidden either way.
                    bundles.isNullOrEmpty()
                }

                HomePageModel.ComponentType.PRODUCT_GRID -> {
                    val items = item.settings.items?.toList()
                    items.isNullOrEmpty()
                }

                HomePageModel.ComponentType.PRODUCT_SLIDER -> {
                    val items = item.settings.items?.toList()
                    items.isNullOrEmpty()
                }

                HomePageModel.ComponentType.PRODUCT_CAROUSEL -> {
                    val items = item.settings.items?.toList()
                    items.isNullOrEmpty()
                }

                HomePageModel.ComponentType.STORY -> {
                    val url = item.settings.url
                    url.isNullOrEmpty()
                }

                HomePageModel.ComponentType.CATEGORY_SLIDER -> {
                    val items = item.settings.items?.toList()
                    items.isNullOrEmpty()
                }

                HomePageModel.ComponentType.CATEGORY_GRID -> {
                    val items = item.settings.items?.toList()
                    items.isNullOrEmpty()
                }

                HomePageModel.ComponentType.CATEGORY_CAROUSEL -> {
                    val items = item.settings.items?.toList()
                    items.isNullOrEmpty()
                }

                HomePageModel.ComponentType.TOPIC_BADGES -> {
                    // Only an explicit true hides the badges; a null hidden flag keeps them shown.
                    item.settings.hidden == true
                }

                HomePageModel.ComponentType.ARTICLES -> {
                    item.settings.articles?.toList().isNullOrEmpty()
                }

                else -> {
                    // Any component type not matched above is hidden.
                    true
                }
            }
        }
        return shouldHide
    }
}
