package bridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * The object a web page reaches as `window.Android` (added with `addJavascriptInterface`): a message the page
 * posts goes to [handler] on the main thread (the page calls in on the web view's own thread).
 */
class JsEventBridge(private val handler: (String) -> Unit) {

    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun postMessage(message: String) {
        mainHandler.post { handler(message) }
    }
}
