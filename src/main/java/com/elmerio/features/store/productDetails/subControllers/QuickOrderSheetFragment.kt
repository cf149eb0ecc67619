package com.elmerio.features.store.productDetails.subControllers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.ContactFormBinding2
import app.productdetails.listeners.QuickOrderCheckoutReader
import app.shared.BaseResult
import app.shared.ShowSuccessMessage
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords

/**
 * The store's quick order (`quick_order_model`, its settings' title, subtitle and button) for the product `product_id`:
 * the customer's name, phone and, where the store asks for it, e-mail; the button places the order on the platform
 * (`checkout/quick-checkout`), then the store's thanks show. The close icon dismisses the sheet.
 */
class QuickOrderSheetFragment : Hilt_QuickOrderSheetFragment<ContactFormBinding2, ProductDetailsViewModel>() {

    lateinit var languageWords: LanguageWords
    lateinit var appSetting: AppSetting

    private val detailsViewModel: ProductDetailsViewModel by viewModels()

    val quickOrderModel: AppSetting.QuickCheckout by lazy { QuickOrderCheckoutReader(this).invoke() }

    override fun getViewModel(): ProductDetailsViewModel = detailsViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ContactFormBinding2.inflate(inflater, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        val data = quickOrderModel.data
        binding.languageWords = languageWords
        binding.invalidateAll()
        binding.titleText.text = data?.title
        binding.subtitleText.text = data?.subTitle
        binding.submitButton.text = data?.buttonPlaceholder
        binding.emailView.visibility = if (data?.emailRequired == 1L) View.VISIBLE else View.GONE
        binding.icons.setOnClickListener { dismiss() }
        binding.submitButton.setOnClickListener { order() }
    }

    private fun order() {
        val binding = binding ?: return
        val name = binding.inputText.text.toString().trim()
        val phone = binding.phoneView.numberInput.text.toString().trim()
        val email = binding.emailView.input.text.toString().trim()
        if (name.isEmpty() || phone.isEmpty() || (binding.emailView.visibility == View.VISIBLE && email.isEmpty())) {
            binding.hintText.text = quickOrderModel.data?.buttonAlertPlaceholder
            return
        }
        binding.hintText.text = ""
        val productId = requireArguments().getLong("product_id")
        detailsViewModel.quickCheckout(phone, email, name, binding.phoneView.codeView.text.toString().removePrefix("+"), arrayListOf(productId.toInt()))
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is ShowSuccessMessage) {
            binding?.submitButton?.visibility = View.GONE
            binding?.footerText?.text = quickOrderModel.data?.thanksMsg
        }
    }
}
