/*
 * Wraps a Kotlin callback as a Play services success listener, forwarding each result unchanged.
 */
package app.services

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackListener(val callback: (Any?) -> Any?, val kind: Int) : OnSuccessListener<Any> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
