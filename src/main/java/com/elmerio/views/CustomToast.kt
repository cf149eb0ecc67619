package com.elmerio.views

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elmerio.views.widgets.ElmerioTextView

/**
 * A short message shown over the screen (arguments: `message`, and `type`, a ui.MessageType); it hides itself
 * after a moment, or when [hide] is called.
 */
class CustomToast : DialogFragment() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ElmerioTextView(requireContext()).apply {
            text = arguments?.getString("message")
            gravity = Gravity.CENTER
            setPadding(32, 24, 32, 24)
        }

    override fun onStart() {
        super.onStart()
        hide(2000)
    }

    /** Hides the message after [delayMillis]. */
    fun hide(delayMillis: Long) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, delayMillis)
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
