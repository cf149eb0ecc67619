/*
 * Two click listeners for option text views. The first stores its name on the fragment and, if the
 * name is non-empty, runs checkOptionName in the fragment's lifecycle scope on the main
 * dispatcher. The second copies its name to the clipboard and shows a success toast only when the
 * host activity is a FragmentHostActivity.
 */
package app.order.views

import android.os.Bundle
import android.view.View
import app.di.ClipboardHelper
import ui.MessageType
import app.startup.FragmentHostActivity
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.views.CustomToast
import com.elmerio.views.widgets.ElmerioTextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OptionClickListener (
    private val fragment: OrderProductOptionsSheetFragment,
    private val name: String,
    private val view: ElmerioTextView
): View.OnClickListener {
    override fun onClick(v: View?) {
        // This runs before the empty check, so even an empty name replaces the fragment's stored
        // name.
        fragment.optionName = name
        if (name.isNotEmpty()) {
            // checkOptionName reads the name back from the fragment, so the assignment above must
            // come first.
            fragment.lifecycleScope.launch(Dispatchers.Main) { checkOptionName(fragment, view) }
        }
    }
}

class OptionClickListener2 (
   private val view: ElmerioTextView,
   private val name: String,
   private val fragment: OrderProductOptionsSheetFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        ClipboardHelper.copyText(view.context, name)
        val activity= fragment.requireActivity()
        // The cast throws if the configured value is missing or not a String.
        val message= fragment.appConfig().mobileApp.strings["copy_to_clipboard"] as String
        if (activity is FragmentHostActivity) {
            val toast = CustomToast()
            val bundle = Bundle()
            bundle.putString("message", message)
            bundle.putSerializable("type", MessageType.SUCCESS)
            toast.arguments = bundle
            toast.isCancelable = false
            toast.show(activity.supportFragmentManager, "MessagesDialog")
        }
    }
}
