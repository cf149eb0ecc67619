package com.elmerio.features.store.productDetails.subControllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The view a web page shows full screen (a description's video), in a sheet of its own. */
class CustomViewFromWebViewSheetFragment(private val customView: View? = null) : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // made again by the fragment manager (the activity recreated): the page's view went with the old one, so it closes
        if (customView == null) {
            dismiss()
            return null
        }
        (customView.parent as? ViewGroup)?.removeView(customView)
        return FrameLayout(inflater.context).apply {
            addView(customView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }
}
