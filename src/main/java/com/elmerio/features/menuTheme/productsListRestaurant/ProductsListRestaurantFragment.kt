package com.elmerio.features.menuTheme.productsListRestaurant

import androidx.fragment.app.viewModels
import app.callbacks.MultiLambda
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.RecyclerFrameBinding
import app.shared.BaseResult
import app.ui.lambdas.GetProductDetailsSuccess
import app.ui.lambdas.GetProductsListSuccess
import app.ui.lambdas.ProductClickHandler
import app.ui.lambdas.ProductsListArgumentsLambda
import app.ui.lambdas.delayedProductsRefresh
import app.ui.lambdas.resetPaginationAndReload
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.menuTheme.MenuProductsAdapter
import com.elmerio.features.menuTheme.showMenuProductOptions
import com.elmerio.features.menuTheme.menu.SharedViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.ProductsCategory
import com.elmerio.models.SharedMenuViewModel
import com.elmerio.models.StoreCategory
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The restaurant theme's products of one menu category (the category's products come in its arguments), or else
 * the menu's items the menu's screens share; a tap on a product loads its details, which open in the options sheet.
 */
class ProductsListRestaurantFragment :
    Hilt_ProductsListRestaurantFragment<RecyclerFrameBinding, ProductsListRestaurantViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var productsAdapter: MenuProductsAdapter

    @get:JvmName("productsListViewModel")
    val viewModel: ProductsListRestaurantViewModel by viewModels()

    /** The menu's state, shared with the other screens of the activity. */
    val sharedViewModel: SharedViewModel by lazy { ProductsListArgumentsLambda(this, 3).invoke() as SharedViewModel }

    /** The category's products given in the arguments. */
    private val productsCategory: ProductsCategory? by lazy { ProductsListArgumentsLambda(this, 1).invoke() as ProductsCategory? }

    /** The lists of products to show, in turn; the list shows the latest. */
    val productsRefreshFlow = MutableSharedFlow<ArrayList<Product>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private var listModel: ProductsCategory? = null

    /** The menu's category whose products the page loads (a page of the menu), its position among the menu's pages. */
    private val menuCategory: StoreCategory? by lazy { arguments?.let { ProductsListArgumentsLambda(this, 2).invoke() as StoreCategory } }
    private val position: Int by lazy { ProductsListArgumentsLambda(this, 0).invoke() as Int }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        RecyclerFrameBinding.inflate(inflater, container, false)

    /** The category's list last shown (the arguments' until the view model posts one). */
    fun currentListModel(): ProductsCategory? = listModel ?: productsCategory

    /** Handles [result] as if the view model had posted it. */
    fun submitResult(result: BaseResult) = handleResult(result, false)

    override fun bindViews() {
        binding?.apply {
            productsAdapter.onProductClick = ProductClickHandler(this@ProductsListRestaurantFragment)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = productsAdapter
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                productsRefreshFlow.collect { MultiLambda(this@ProductsListRestaurantFragment, 2)(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            if (currentListModel() != null) resetPaginationAndReload(this@ProductsListRestaurantFragment)
            else if (menuCategory?.id != null) viewModel.getCategoryProducts(menuCategory!!.id!!)
            else delayedProductsRefresh(this@ProductsListRestaurantFragment)
        }
    }

    override fun handleAction(action: BaseResult) {
        if (action is GetProductsListSuccess) {
            listModel = action.productsCategory
            productsRefreshFlow.tryEmit(action.productsCategory?.data ?: ArrayList())
            // a menu page hands its category's products to the menu
            if (menuCategory?.id != null) action.productsCategory?.let { sharedViewModel.menuProducts.value = SharedMenuViewModel(position, it) }
        }
        if (action is GetProductDetailsSuccess) showMenuProductOptions(action.product)
        super.handleAction(action)
    }
}
