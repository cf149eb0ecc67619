package app.di

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import com.google.android.material.snackbar.Snackbar

/** Says why [permissions] are needed; its action asks again ([retry]) while the system still asks, else opens the app's settings. */
object PermissionRationale {
    fun show(activity: Activity, permissions: Array<String>, root: View, rationale: String?, retry: (Any?) -> Unit) {
        val askAgain = permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        Snackbar.make(root, rationale.orEmpty(), Snackbar.LENGTH_LONG).setAction(android.R.string.ok) {
            if (askAgain) retry(null)
            else activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
        }.show()
    }
}
