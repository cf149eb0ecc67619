package com.elmerio.features.store.productDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.IconListBinding2
import app.productdetails.listeners.ProductGroupArgumentReader
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.views.widgets.ElmerioTextView

/**
 * The products a grouped product is made of (`consisted_products`, from the cart or the product's page), one row
 * each: how many of it and its name. The close icon dismisses the sheet.
 */
class ProductGroupSheetFragment : Hilt_ProductGroupSheetFragment<IconListBinding2, EmptyViewModel>() {

    lateinit var languageWords: LanguageWords

    private val emptyViewModel: EmptyViewModel by viewModels()

    @Suppress("UNCHECKED_CAST")
    private val products: List<Product> by lazy {
        (ProductGroupArgumentReader(this, 1).invoke() as List<Product>?).orEmpty()
    }

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        IconListBinding2.inflate(inflater, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        binding.label.text = languageWords.pages.products["consisted_products"]
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = ProductsAdapter(products)
        binding.icon.setOnClickListener { dismiss() }
    }

    private class ProductsAdapter(val products: List<Product>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = products.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ElmerioTextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val product = products[position]
            (holder.itemView as ElmerioTextView).text = "${product.quantity ?: 1} × ${product.name.orEmpty()}"
        }
    }
}
