package com.elmerio.features.store.settings.subControllers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.callbacks.StoreAboutArgsProvider
import app.callbacks.StoreAboutSelectHandler
import app.databinding.CheckableOptionBinding
import app.databinding.ListSectionBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreAbout
import javax.inject.Inject

/**
 * A section of the store's "about" in the settings ("parent_store_about") with its items ("store_about_list"), one
 * row each; a tap hands the item to [onPagesSelected] when the section is the store's pages, else to
 * [onLinkSelected] (the screen that opens the sheet sets both).
 */
class SettingsOptionsSheetFragment : Hilt_SettingsOptionsSheetFragment<ListSectionBinding, EmptyViewModel>() {

    @Inject lateinit var languageWords: LanguageWords

    /** The section the sheet lists. */
    val aboutState = lazy(StoreAboutArgsProvider(this, 0))

    private val aboutItems = lazy(StoreAboutArgsProvider(this, 1))

    var onPagesSelected: ((StoreAbout) -> Unit)? = null
    var onLinkSelected: ((StoreAbout) -> Unit)? = null

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ListSectionBinding.inflate(inflater, container, false)

    fun dismissSheet() = dismiss()

    override fun setupWebView() {
        @Suppress("UNCHECKED_CAST")
        val items = (aboutItems.value as List<StoreAbout>?).orEmpty()
        val select = StoreAboutSelectHandler(this)
        binding?.apply {
            titleView.text = (aboutState.value as StoreAbout?)?.name
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = ItemsAdapter(items) { select(it) }
        }
    }

    /** The section's items, one row each (its name); a tap hands the item on. */
    class ItemsAdapter(
        private val items: List<StoreAbout>,
        private val onItemClick: (StoreAbout) -> Unit,
    ) : RecyclerView.Adapter<ItemsAdapter.ItemViewHolder>() {

        class ItemViewHolder(val binding: CheckableOptionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(CheckableOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            holder.binding.apply {
                checkBox.visibility = View.GONE
                radioButton.visibility = View.GONE
                icons.visibility = View.GONE
                titleView.text = item.name
                subtitleView.visibility = View.GONE
                root.setOnClickListener { onItemClick(item) }
                executePendingBindings()
            }
        }
    }
}
