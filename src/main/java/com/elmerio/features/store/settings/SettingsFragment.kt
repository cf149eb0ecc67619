package com.elmerio.features.store.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.FragmentSettingsBinding
import app.di.openLink
import app.lambda.SwitchLambda
import app.prefs.CurrencyCache
import app.prefs.SchemaStore
import app.shared.BaseResult
import app.shared.FlagEvent
import com.elmerio.R
import com.elmerio.features.store.settings.subControllers.SettingsCurrencySheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsLanguageSheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreAbout
import app.store.CallbackDispatcher
import bradadex.AboutViewHolder
import bradadex.LogoutViewHolder
import bradadex.WalletViewHolder

/**
 * The settings: the sign-in section (sign in, or the customer and signing out), then a row for the language, one
 * for the currency and one per section of the store's "about"; each row opens its sheet. A signed-in customer's list
 * starts with the wallet row and ends with the logout row.
 */
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding, SettingsViewModel>() {

    lateinit var languageWords: LanguageWords

    private val settingsViewModel: SettingsViewModel by viewModels()

    override fun getViewModel(): SettingsViewModel = settingsViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentSettingsBinding.inflate(inflater, container, false)

    private val logoutRow = LogoutAdapter()
    private val walletRow = WalletAdapter()
    private val aboutRow = AboutAdapter()

    override fun bindViews() {
        binding?.settingsList?.layoutManager = LinearLayoutManager(requireContext())
        showLoginSection()
        showRows(ArrayList())
        settingsViewModel.loadStoreAbout()
    }

    private fun showLoginSection() {
        val user = settingsViewModel.userShared.getUser()
        val strings = languageWords.mobileApp.strings
        binding?.apply {
            if (settingsViewModel.userShared.isLoggedIn()) {
                loginTitle.text = listOfNotNull(strings["logged_in_title"], user?.firstName).joinToString(" ")
                loginButton.text = languageWords.blocks.header["logout"]
                loginButton.setOnClickListener {
                    settingsViewModel.signOut()
                    showLoginSection()
                }
            } else {
                loginTitle.text = strings["welcome_visitor"]
                loginButton.text = languageWords.blocks.header["login"]
                loginButton.setOnClickListener { navigate(R.id.hostLoginFragment) }
            }
        }
        logoutRow.notifyDataSetChanged()
        walletRow.notifyDataSetChanged()
    }

    /** The language and currency rows, then [sections]. */
    private fun showRows(sections: ArrayList<StoreAbout>) {
        val schema = SchemaStore(requireContext())
        val language = settingsViewModel.languageShared.currentLanguage()
        val rows = arrayListOf(
            StoreAbout(0, "language", language.name ?: language.isoCode.orEmpty(), 0, true, false, ArrayList(),
                ArrayList(schema.loadLanguages().supported.orEmpty())),
            StoreAbout(1, "currency", schema.loadCurrencies().firstOrNull { it.code == currentCurrency() }?.name ?: currentCurrency(),
                0, false, true, ArrayList(schema.loadCurrencies()), ArrayList()),
        )
        rows.addAll(sections)
        aboutRow.sections = sections
        binding?.settingsList?.adapter = ConcatAdapter(walletRow, SettingsOptionsSheetFragment.ItemsAdapter(rows, ::openRow), logoutRow, aboutRow)
    }

    private fun currentCurrency() = CurrencyCache(requireContext()).getCurrencyCode()

    /** Opens the sheet of [row]: the languages, the currencies, or the section's items. */
    fun openRow(row: StoreAbout) {
        when {
            row.isLanguage -> showSheet(SettingsLanguageSheetFragment().apply {
                arguments = Bundle().apply { putParcelableArrayList("language_list", row.languageItems) }
                onLanguageSelected = settingsViewModel::changeLanguage
            })
            row.isCurrency -> showSheet(SettingsCurrencySheetFragment())
            else -> showSheet(SettingsOptionsSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("parent_store_about", row)
                    putParcelableArrayList("store_about_list", row.items)
                }
                onPagesSelected = { SwitchLambda(9, this, this@SettingsFragment).invoke(it) }
                onLinkSelected = { link -> link.url?.let { requireContext().openLink(it) } }
            })
        }
    }

    /** The logout row, shown while the customer is signed in; a tap signs out. */
    private inner class LogoutAdapter : RecyclerView.Adapter<LogoutViewHolder>() {
        override fun getItemCount(): Int = if (settingsViewModel.userShared.isLoggedIn()) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogoutViewHolder =
            LogoutViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.single_text_card, parent, false))

        override fun onBindViewHolder(holder: LogoutViewHolder, position: Int) =
            holder.itemView.setOnClickListener {
                settingsViewModel.signOut()
                showLoginSection()
            }
    }

    /** The wallet row, shown while the customer is signed in: its icon and its balance's details open the wallet, its points' details the loyalty program. */
    private inner class WalletAdapter : RecyclerView.Adapter<WalletViewHolder>() {
        override fun getItemCount(): Int = if (settingsViewModel.userShared.isLoggedIn()) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder =
            WalletViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.wallet, parent, false))

        override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
            holder.onWalletClick = { navigate(R.id.walletFragment) }
            holder.onLoyaltyClick = { navigate(R.id.loyaltyProgramFragment) }
            // the wallet balance's details link (shippingAmount, under wallet_balance)
            holder.onPointsClick = { navigate(R.id.walletFragment) }
        }
    }

    /** The store's about footer: its social links' icons (a tap opens the link), name and version, tax number. */
    private inner class AboutAdapter : RecyclerView.Adapter<AboutViewHolder>() {
        var sections: List<StoreAbout> = emptyList()

        override fun getItemCount(): Int = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutViewHolder =
            AboutViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.product_card_impl, parent, false)).apply {
                binding.end.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
            }

        override fun onBindViewHolder(holder: AboutViewHolder, position: Int) {
            fun items(type: StoreAbout.ContactType) = sections.filter { it.type == type }.flatMap { it.items.orEmpty() }
            @Suppress("UNCHECKED_CAST")
            (holder.adapter.items as ArrayList<StoreAbout>).apply {
                clear()
                addAll(items(StoreAbout.ContactType.SocialLinks))
            }
            holder.adapter.notifyDataSetChanged()
            holder.binding.title.text = items(StoreAbout.ContactType.StoreDocuments).firstOrNull { it.type == StoreAbout.ContactType.Tax }?.name
            holder.onSelected = { about -> about.url?.let { requireContext().openLink(it) } }
            holder.adapter.listener = CallbackDispatcher(holder, 29)
        }
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is StoreAboutLoaded) showRows(action.sections)
        if (action is FlagEvent && action.flag) activity?.recreate()
    }
}
