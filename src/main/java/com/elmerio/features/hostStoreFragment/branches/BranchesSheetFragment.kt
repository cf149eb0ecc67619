package com.elmerio.features.hostStoreFragment.branches

import app.store.lambda.DispatchingClickListener
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.auth.FocusBorderListener
import app.databinding.CartBinding
import app.handlers.BundleArgs
import app.prefs.ScopeCache
import app.shared.BaseResult
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreScope
import homepage.StoreScopeAction

/**
 * The store's branches (scopes) in a sheet: those of the `scopes` argument (a product's branches, each with its
 * availability), else the platform's. The search box filters them by name; in a sheet that is not `read_only` a tap
 * picks one and confirm makes it the customer's branch ([onScopeSelected]; the cart is emptied, as the sheet warns).
 * `cancelable`: a tap outside closes it.
 */
class BranchesSheetFragment : Hilt_BranchesSheetFragment<CartBinding, BranchesViewModel>() {

    lateinit var languageWords: LanguageWords
    lateinit var scopePreferences: ScopeCache

    /** Told the branch chosen, once the platform has taken it. */
    var onScopeSelected: ((StoreScope) -> Unit)? = null

    private val branchesViewModel: BranchesViewModel by viewModels()
    private val scopes = ArrayList<StoreScope>()
    private var selected: StoreScope? = null

    private val readOnly: Boolean get() = requireArguments().getBoolean("read_only")

    override fun getViewModel(): BranchesViewModel = branchesViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<CartBinding>(inflater, R.layout.cart, container, false)

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun setupWebView() {
        isCancelable = requireArguments().getBoolean("cancelable", true)
        val binding = binding ?: return
        binding.languageWords = languageWords
        binding.invalidateAll()
        binding.executePendingBindings()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.editText.onFocusChangeListener = FocusBorderListener(binding, this, 2)
        binding.editText.doAfterTextChanged { showScopes() }
        binding.icons.setOnClickListener(DispatchingClickListener(this, 4))
        binding.iconText.visibility = if (readOnly) View.GONE else View.VISIBLE
        binding.button.visibility = if (readOnly) View.GONE else View.VISIBLE
        binding.button.setOnClickListener { selected?.let(branchesViewModel::selectScope) }
        val arguments = requireArguments()
        val given = (if (Build.VERSION.SDK_INT >= 33) BundleArgs.getScopes(arguments) else arguments.getParcelableArrayList<StoreScope>("scopes")) as ArrayList<StoreScope>?
        if (given != null) setScopes(given) else branchesViewModel.loadScopes()
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        when (action) {
            is StoreScopeAction -> setScopes(action.scopeModel?.scopes.orEmpty())
            is ScopeSelected -> {
                scopePreferences.saveScope(action.scope)
                onScopeSelected?.invoke(action.scope)
                dismiss()
            }
        }
    }

    private fun setScopes(loaded: List<StoreScope>) {
        scopes.clear()
        scopes.addAll(loaded)
        selected = loaded.firstOrNull { it.selected == true }
        showScopes()
    }

    /** The branches whose name has the search box's words, the picked one checked. */
    private fun showScopes() {
        val binding = binding ?: return
        val query = binding.editText.text?.toString().orEmpty().trim()
        val shown = scopes.filter { it.name.orEmpty().contains(query, ignoreCase = true) }
        binding.descriptionText.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
        binding.priceText.visibility = if (selected?.isOpen == false) View.VISIBLE else View.GONE
        binding.recyclerView.adapter = ScopesAdapter(shown, selected, readOnly) { scope ->
            selected = scope
            showScopes()
        }
    }
}
