package com.elmerio.features.menuTheme.contactRestaurantSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.contact.RestaurantContactsLoaded
import app.databinding.ListSectionBinding
import app.di.ClipboardHelper
import app.shared.BaseResult
import com.elmerio.models.StoreAbout
import localization.CategoryListObserver
import localization.translate

/**
 * The restaurant's contacts (the store's contact links: phone, WhatsApp, e-mail), one a row; a tap copies the
 * contact to the clipboard.
 */
class ContactRestaurantBottomSheetFragment :
    Hilt_ContactRestaurantBottomSheetFragment<ListSectionBinding, ContactUsRestaurantViewModel>() {

    private val contactsModel: ContactUsRestaurantViewModel by viewModels()

    private val contacts = ArrayList<StoreAbout>()

    override fun getViewModel(): ContactUsRestaurantViewModel = contactsModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ListSectionBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        val words = CategoryListObserver(requireContext(), 4).loadLanguageWords()
        binding?.apply {
            titleView.text = translate(words, "contact_us")
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = ContactsAdapter()
        }
        contactsModel.loadContacts()
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is RestaurantContactsLoaded) {
            contacts.clear()
            action.contacts.filter { it.type == StoreAbout.ContactType.ContactLinks }
                .forEach { section -> contacts.addAll(section.items.orEmpty()) }
            binding?.recyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    /** Copies [text] (a phone number, an address) to the clipboard. */
    fun copyContact(text: String?) {
        if (text != null) context?.let { ClipboardHelper.copy(it, text) }
    }

    private inner class ContactsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = contacts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val contact = contacts[position]
            (holder.itemView as TextView).text = contact.name
            holder.itemView.setOnClickListener { _: View -> copyContact(contact.name) }
        }
    }
}
