package com.elmerio.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.actions.OpenNotifyMeSheet
import app.shared.BaseResult
import app.shared.ErrorResult
import app.shared.FragmentCallbackLambda
import app.shared.FragmentNavigationJob
import app.shared.LoadingStateEvent
import app.shared.ShowSuccessMessage
import com.elmerio.R
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.models.Product
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import results.MessageResult

/**
 * A screen: inflates its binding ([inflateBinding]), binds its views ([bindViews]) and callbacks
 * ([setupCallbacks]), and reacts to what its view model posts ([handleAction], [handleState], [handleEvent]).
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    var binding: VB? = null
        private set

    var isLoading = false
        private set

    abstract fun getViewModel(): BaseViewModel

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun bindViews()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding = inflateBinding(inflater, container) as VB
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        setupCallbacks()
    }

    /** Observes the view model: states, results and one-off events while the view is started. */
    open fun setupCallbacks() {
        val viewModel = getViewModel()
        viewModel.states.observe(viewLifecycleOwner, FragmentCallbackLambda(this, 0)::invoke)
        viewModel.results.observe(viewLifecycleOwner, FragmentCallbackLambda(this, 2)::invoke)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { FragmentCallbackLambda(this@BaseFragment, 1).invoke(it) }
            }
        }
    }

    /** A state: loading, or shown as a result (an error state, such as a closed branch's, is shown too). */
    open fun handleState(state: BaseResult) {
        if (state is LoadingStateEvent) showLoading(state.isLoading) else handleResult(state, false)
    }

    open fun handleEvent(event: BaseResult) = handleResult(event, true)

    /** Shows what every screen shows alike (messages, errors), and hands every result to [handleAction]. */
    open fun handleResult(result: BaseResult, isEvent: Boolean) {
        when (result) {
            is ErrorResult -> showError(result)
            is ShowSuccessMessage -> showMessage(result.message)
            is MessageResult -> showMessage(result.message)
            else -> Unit
        }
        handleAction(result)
    }

    fun showResult(result: BaseResult, isEvent: Boolean) = handleResult(result, isEvent)

    open fun handleAction(action: BaseResult) {
        if (action is LoadingStateEvent) showLoading(action.isLoading)
        if (action is OpenNotifyMeSheet) showSheet(NotifyMeSheetFragment.newInstance(action))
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

    /** Navigates by [actionId] (an action or destination of the graph), on the host [navHostId] when given. */
    fun navigate(actionId: Int, args: Bundle? = null, navHostId: Int? = null): Job =
        lifecycleScope.launch { FragmentNavigationJob(navHostId, this@BaseFragment, actionId, args).navigate(this) }

    /** [navigate] on the host [popUpTo] (callers name the host view so). */
    fun navigate(actionId: Int, popUpTo: Int): Job = navigate(actionId, null, popUpTo)

    /** Opens the details page of [product] (the page loads it by its id). */
    fun openProductDetails(product: Product): Job =
        navigate(R.id.productDetailsFragment, Bundle().apply { putLong("product_id", product.id) })

    /** Shows [fragment] (a sheet) over this screen, fully expanded unless [isFullExpend] is false. */
    fun showSheet(fragment: BottomSheetDialogFragment, isFullExpend: Boolean = true) {
        val sheet = fragment
        if (isFullExpend) {
            sheet.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) {
                    (sheet.dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)
                        ?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            })
        }
        sheet.show(childFragmentManager, sheet.javaClass.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** [navigate] with the arguments whose bit is set in [defaults] left to their defaults. */
        @JvmStatic
        fun navigateWithDefaults(fragment: BaseFragment<*, *>, actionId: Int, args: Bundle?, navHostId: Int?, defaults: Int): Job =
            fragment.navigate(actionId, if (defaults and 2 != 0) null else args, if (defaults and 4 != 0) null else navHostId)
    }
}
