package com.elmerio.features.store.orderDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.OrderOptionsBinding
import app.di.FileDownloader
import app.order.views.OptionClickListener
import app.order.views.OptionsSheetErrorLambda
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderProduct
import com.elmerio.views.widgets.ElmerioTextView
import localization.CategoryListObserver
import utils.BundleUtils

/**
 * The options an ordered product was bought with (the `product` argument), one row each: a tap on a value that is
 * a file downloads it (after the storage permission), any other value goes to the clipboard ([OptionClickListener]).
 */
class OrderProductOptionsSheetFragment : BaseBottomSheetFragment<OrderOptionsBinding, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    /** The app's words; read from the saved language when the opener gives none. */
    var languageWords: LanguageWords? = null

    /** The option value last tapped: the file the permission request downloads. */
    var optionName: String = ""

    /** Asks for the storage permissions, then downloads [optionName]. */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.values.all { it }) FileDownloader.downloadFile(optionName, requireContext(), OptionsSheetErrorLambda(this))
        }

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        OrderOptionsBinding.inflate(inflater, container, false)

    /** The app's words (the option rows' messages). */
    fun appConfig(): LanguageWords =
        languageWords ?: CategoryListObserver(requireContext(), 4).loadLanguageWords().also { languageWords = it }

    override fun setupWebView() {
        val product = arguments?.let { BundleUtils.getParcelableCompat(it) }
        binding?.let {
            it.words = appConfig()
            it.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            it.recyclerView.adapter = OptionsAdapter(product?.options.orEmpty())
            it.executePendingBindings()
        }
    }

    private inner class OptionsAdapter(val options: List<OrderProduct.Option>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ElmerioTextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val option = options[position]
            val value = option.value.toString()
            (holder.itemView as ElmerioTextView).apply {
                text = "${option.name}: $value"
                setOnClickListener(OptionClickListener(this@OrderProductOptionsSheetFragment, value, this))
            }
        }
    }
}
