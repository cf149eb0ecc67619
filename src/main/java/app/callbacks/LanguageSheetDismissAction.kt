package app.callbacks

import com.elmerio.features.store.settings.subControllers.SettingsLanguageSheetFragment
import com.elmerio.models.appArchitecture.SchemaModel

class LanguageSheetDismissAction(val fragment: SettingsLanguageSheetFragment) : (Any?) -> Any? {
    /**
     * Dismisses the fragment's language selection bottom sheet when a supported language is chosen.
     */
    override fun invoke(o: Any?) {
        (o as SchemaModel.Supported)
        fragment.dismiss()
    }
}
