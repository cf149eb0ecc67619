package app.callbacks

import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import com.elmerio.models.StoreAbout

class StoreAboutSelectHandler(val fragment: SettingsOptionsSheetFragment) : Function1<StoreAbout, Unit?> {

    /**
     * Delegates selection of a StoreAbout item to the appropriate fragment callback based on the type
     * of the fragment's current aboutState value.
     *
     * If that type is [StoreAbout.ContactType.Pages], calls fragment.onPagesSelected(item); for any other
     * type calls fragment.onLinkSelected(item). Nothing is called when the value or its type is missing.
     *
     * @param o The selected StoreAbout to handle.
     * @return The callback's result, or null when no callback was called.
     */
    override fun invoke(o: StoreAbout): Unit? {
        val h = fragment
        val item = o
        val type = (h.aboutState.value as StoreAbout?)?.type ?: return null
        val f: ((StoreAbout) -> Unit)? = if (type == StoreAbout.ContactType.Pages) h.onPagesSelected else h.onLinkSelected
        return f?.invoke(item)
    }
}
