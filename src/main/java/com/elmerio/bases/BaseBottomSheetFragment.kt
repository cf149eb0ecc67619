package com.elmerio.bases

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.shared.BaseResult
import app.shared.BottomSheetCallbackLambda
import app.shared.BottomSheetNavigationJob
import app.shared.ErrorResult
import app.shared.LoadingStateEvent
import app.shared.ShowSuccessMessage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import results.MessageResult

/**
 * A screen shown as a bottom sheet: inflates its binding, sets its views up ([setupWebView]) and
 * observes its view model like [BaseFragment].
 */
abstract class BaseBottomSheetFragment<VB : ViewBinding, VM : BaseViewModel> : BottomSheetDialogFragment() {

    var binding: VB? = null
        private set

    var isLoading = false
        private set

    abstract fun getViewModel(): BaseViewModel

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    /** Sets the sheet's views up (its content, often a web page). */
    abstract fun setupWebView()

    /** The sheet opens whole (as [BaseFragment.showSheet] opens the app's sheets), its buttons in sight. */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply { behavior.state = BottomSheetBehavior.STATE_EXPANDED }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding = inflateBinding(inflater, container) as VB
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // taken before the sheet asks anything: an answer can come before its callbacks are set up
        earlier = getViewModel().results.value
        setupWebView()
        setupCallbacks()
    }

    /** A view model shared with the screen below (the cart's upload sheet) holds that screen's last result: not the sheet's. */
    private var earlier: BaseResult? = null

    open fun setupCallbacks() {
        val viewModel = getViewModel()
        viewModel.states.observe(viewLifecycleOwner, BottomSheetCallbackLambda(this, 0)::invoke)
        viewModel.results.observe(viewLifecycleOwner) { if (it !== earlier) handleAction(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { BottomSheetCallbackLambda(this@BaseBottomSheetFragment, 1).invoke(it) }
            }
        }
    }

    open fun handleState(state: BaseResult) {
        if (state is LoadingStateEvent) showLoading(state.isLoading) else handleAction(state)
    }

    open fun handleEvent(event: BaseResult) {
        when (event) {
            is ErrorResult -> showError(event)
            is ShowSuccessMessage -> showMessage(event.message)
            is MessageResult -> showMessage(event.message)
            else -> Unit
        }
        handleAction(event)
    }

    open fun handleAction(action: BaseResult) {
        if (action is LoadingStateEvent) showLoading(action.isLoading)
    }

    open fun showLoading(show: Boolean = true) {
        isLoading = show
    }

    open fun showMessage(message: String?) {
        if (!message.isNullOrEmpty() && context != null) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    open fun showError(error: ErrorResult) {
        showLoading(false)
        showMessage(error.throwable.errorMessage ?: error.throwable.message)
    }

    /** Colours the status bar behind the sheet's window as the app's theme colours it. */
    fun setStatusBarColor() {
        val window = dialog?.window ?: return
        window.statusBarColor = dialog?.ownerActivity?.window?.statusBarColor ?: return
    }

    /** Dark status bar icons over the sheet, as on the app's light screens. */
    fun isLightStatusBar() {
        val window = dialog?.window ?: return
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    fun navigate(actionId: Int, args: Bundle? = null, navHostId: Int? = null): Job =
        lifecycleScope.launch { BottomSheetNavigationJob(navHostId, this@BaseBottomSheetFragment, actionId, args).navigate(this) }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
