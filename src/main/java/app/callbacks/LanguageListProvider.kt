package app.callbacks

import android.os.Build
import app.compat.BundleReader
import com.elmerio.features.store.settings.subControllers.SettingsLanguageSheetFragment
import com.elmerio.models.appArchitecture.SchemaModel

class LanguageListProvider(val fragment: SettingsLanguageSheetFragment) : Function0<Any?> {

    /**
     * Retrieves the list of SchemaModel.Supported items from the fragment's arguments Bundle and returns it (or null if none).
     *
     * @return An ArrayList<SchemaModel.Supported> when available, or null if arguments or the languages key are absent.
     */
    override fun invoke(): ArrayList<SchemaModel.Supported>? =
        fragment.getArguments()?.let {
            val bundle = it
            if (Build.VERSION.SDK_INT >= 33)
                BundleReader.getLanguageList(bundle)
            else
                bundle.getParcelableArrayList<SchemaModel.Supported>("language_list")
        }
}
