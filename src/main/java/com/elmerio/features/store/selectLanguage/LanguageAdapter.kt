package com.elmerio.features.store.selectLanguage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableOptionBinding
import com.elmerio.models.appArchitecture.SchemaModel

/**
 * The store's languages, one radio row each (its name), the one in use checked; a tap hands the language to
 * [onLanguageSelected].
 */
class LanguageAdapter(
    private val languages: List<SchemaModel.Supported>,
    private val selectedIsoCode: String?,
    private val onLanguageSelected: (SchemaModel.Supported) -> Unit,
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    class LanguageViewHolder(val binding: CheckableOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(CheckableOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        holder.binding.apply {
            checkBox.visibility = View.GONE
            icons.visibility = View.GONE
            subtitleView.visibility = View.GONE
            radioButton.visibility = View.VISIBLE
            radioButton.isChecked = language.isoCode == selectedIsoCode
            titleView.text = language.name ?: language.isoCode
            val select = View.OnClickListener { onLanguageSelected(language) }
            root.setOnClickListener(select)
            radioButton.setOnClickListener(select)
            executePendingBindings()
        }
    }
}
