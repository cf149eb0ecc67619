/*
 * Restyles tab labels on selection and unselection, and runs screen-specific side effects chosen
 * by the type code. Selection goes through handleTabFocus, which casts owner to the class that its
 * branch expects, so an owner that doesn't match type throws ClassCastException. Unselection uses
 * color_text for the label colour and, except for type 1, the medium font.
 */
package app.ui.details

import android.view.View
import app.di.ViewExtensions.setFont
import loyalty.ui.LoyaltyTabsViewHolder
import tabs.MenuTabItem
import tabs.TabSelectionListener
import utils.LayoutUtils.getColor
import utils.LayoutUtils.getPrimaryColor as getPrimaryTextColor
import com.google.android.material.tabs.TabLayout
import com.elmerio.R
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import app.databinding.FormBinding

/**
 * Tab listener shared by several screens; [type] selects the screen:
 * 0 = product details, 1 = login, anything else = loyalty program.
 */
internal class TabStyleListener(
    private val owner: Any,
    private val tabLayout: TabLayout,
    private val type: Int
) : TabSelectionListener {

    /**
     * Label styling runs only when the custom view is an ElmerioTextView. A null tab skips that
     * styling but still runs the branch's owner cast.
     */
    private fun handleTabFocus(tab: MenuTabItem?) {
        when (type) {
            0 -> {
                (tab?.customView as? ElmerioTextView)?.setTextColor(getPrimaryTextColor())
                (tab?.customView as? ElmerioTextView)?.let { setFont(it, FontTypeface.BOLD) }
                // the product page's info row has no details/comments containers nor tab tags to switch
                owner as ProductDetailsScreen
            }

            1 -> {
                // A tab whose tag is missing or not a Boolean is treated as the email-login tab.
                val isEmailLogin = (tab?.tag as? Boolean) ?: true
                val owner = owner as LoginFragment
                owner.isEmailLogin = isEmailLogin
                // When the binding is null, only the flag and the tab colour change.
                val binding = owner.binding as FormBinding?
                binding?.textOne?.visibility = View.GONE
                (tab?.customView as? ElmerioTextView)?.setTextColor(getPrimaryTextColor())
                // phoneView is shown when isEmailLogin is true and emailView when it is false, so
                // exactly one of the two is visible.
                binding?.phoneView?.visibility =
                    if (owner.isEmailLogin) View.VISIBLE else View.GONE
                binding?.emailView?.visibility =
                    if (owner.isEmailLogin.not()) View.VISIBLE else View.GONE
                // The button stays enabled unless the input view is missing or its text is empty
                if (owner.isEmailLogin) {
                    // For example, an empty numberInput disables the button, while a null text
                    // leaves it enabled.
                    binding?.submitButton?.setEnabledState(
                        binding?.phoneView?.let { it.numberInput.text?.isEmpty() != true } ?: false
                    )
                } else {
                    // The other mode applies the same rule to emailView's input field.
                    binding?.submitButton?.setEnabledState(
                        binding?.emailView?.let { it.input.text?.isEmpty() != true } ?: false
                    )
                }
            }

            else -> {
                (tab?.customView as? ElmerioTextView)?.setTextColor(getPrimaryTextColor())
                (tab?.customView as? ElmerioTextView)?.let { setFont(it, FontTypeface.BOLD) }
                (owner as LoyaltyTabsViewHolder).onTabSelected?.invoke(tabLayout.selectedTabPosition)
            }
        }
    }

    private fun handleTabExit(tab: MenuTabItem) {

    }

    private fun handleTabEnter(tab: MenuTabItem) {

    }

    override fun onTabSelected(menuTab: MenuTabItem?) {
        handleTabFocus(menuTab)
    }

    /**
     * Unselection never casts owner. Type 1 resets only the colour, since the login branch never
     * bolds the label. The other branch resolves color_text from the label view itself rather than
     * from tabLayout.
     */
    override fun onTabUnselected(menuTab: MenuTabItem) {
        when (type) {
            0 -> {
                (menuTab.customView as? ElmerioTextView)?.setTextColor(getColor(tabLayout, R.color.color_text))
                (menuTab.customView as? ElmerioTextView)?.let { setFont(it, FontTypeface.MEDIUM) }
            }

            1 -> {
                (menuTab.customView as? ElmerioTextView)?.setTextColor(getColor(tabLayout, R.color.color_text))
            }

            else -> {
                (menuTab.customView as? ElmerioTextView)?.let { view ->
                    view.setTextColor(getColor(view, R.color.color_text))
                }
                (menuTab.customView as? ElmerioTextView)?.let { setFont(it, FontTypeface.MEDIUM) }
            }
        }
    }

    override fun onTabReselected(menuTab: MenuTabItem) {
    }
}
