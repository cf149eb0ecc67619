package com.elmerio.features.store.productDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.IconListBinding
import app.productdetails.listeners.ProductTagsCallback
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Tag
import com.elmerio.views.widgets.ElmerioTextView

/**
 * The product's tags (argument `tags`) under the words' "tags" title; a tag tapped goes to [onTagSelected] and the
 * sheet closes, the close icon closes it (ProductTagsCallback 1 and 0). Views: [IconListBinding].
 */
class ProductTagsBottomSheetFragment : Hilt_ProductTagsBottomSheetFragment<IconListBinding, EmptyViewModel>() {

    lateinit var languageWords: LanguageWords

    /** Told the tag chosen. */
    var onTagSelected: ((Tag) -> Unit)? = null

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        IconListBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        val tags = requireArguments().getParcelableArrayList<Tag>("tags").orEmpty()
        binding.mTitleText.text = languageWords.pages.products["tags"]
        binding.mIcons.setOnClickListener(ProductTagsCallback(this, 0)::invoke)
        binding.mList.layoutManager = LinearLayoutManager(requireContext())
        binding.mList.adapter = TagsAdapter(tags, ProductTagsCallback(this, 1)::invoke)
    }

    /** One row a tag, its name; a tap hands the tag to [onClick]. */
    private class TagsAdapter(val tags: List<Tag>, val onClick: (Any?) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = tags.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ElmerioTextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(32, 24, 32, 24)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ElmerioTextView).text = tags[position].name
            holder.itemView.setOnClickListener { onClick(tags[position]) }
        }
    }
}
