package app.lambdas

import android.os.Parcelable

/** Lists of parcelables kept by key, which a saved state writes as parcelable array lists. */
interface BundleMapHolder {
    fun argsMap(): Map<String, List<Parcelable>>
}
