package app.callbacks

import android.os.Build
import android.os.Parcelable
import app.compat.BundleReader
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import com.elmerio.models.StoreAbout

/**
 * Supplies a value read from the fragment's arguments; kind selects whether a single StoreAbout or
 * a list is returned.
 */
class StoreAboutArgsProvider(val fragment: SettingsOptionsSheetFragment, val kind: Int) : Function0<Any?> {
    /**
     * Any kind other than 0 takes the list branch, so only 0 yields a single item.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val b = fragment.getArguments()
            // Missing arguments give null instead of an error; on API 33 and up, reading goes
            // through BundleReader instead of the key lookup.
            if (b != null) {
                (if (Build.VERSION.SDK_INT >= 33)
                    BundleReader.getStoreAbout(b)
                else
                    b.getParcelable<Parcelable>("parent_store_about")
                ) as StoreAbout?
            } else null
        }
        else -> {
            val b2 = fragment.getArguments()
            if (b2 != null) {
                if (Build.VERSION.SDK_INT >= 33)
                    BundleReader.getStoreAboutList(b2)
                else
                    b2.getParcelableArrayList<StoreAbout>("store_about_list")
            } else null
        }
    }
}
