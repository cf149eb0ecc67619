package com.elmerio.features.store.notifyMe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.actions.OpenNotifyMeSheet
import app.databinding.ContactInfoBinding2
import app.shared.BaseResult
import com.elmerio.models.LanguageWords
import notifyme.NotifyIdProvider
import notifyme.NotifyMeBlank
import notifyme.NotifyModelProvider

/**
 * "Notify me when available": the e-mail and/or phone fields the product's availability-notify feature asks for
 * (`notify_model`); the button asks the platform to tell the customer when the product (its option `option_id`) is
 * back, then the sheet closes on the platform's message.
 */
class NotifyMeSheetFragment : Hilt_NotifyMeSheetFragment<ContactInfoBinding2, NotifyMeSheetViewModel>() {

    lateinit var languageWords: LanguageWords

    private val notifyMeViewModel: NotifyMeSheetViewModel by viewModels()

    override fun getViewModel(): NotifyMeSheetViewModel = notifyMeViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ContactInfoBinding2.inflate(inflater, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        val notifyModel = NotifyModelProvider(this).invoke()
        binding.mLanguageWords = languageWords
        binding.invalidateAll()
        binding.emailView.visibility = if (notifyModel.email == true) View.VISIBLE else View.GONE
        binding.phoneView.visibility = if (notifyModel.sms == true || notifyModel.mobile == true) View.VISIBLE else View.GONE
        binding.icons.setOnClickListener { dismiss() }
        binding.submitButton.setOnClickListener {
            val email = if (binding.emailView.visibility == View.VISIBLE) binding.emailView.input.text.toString().trim() else ""
            val mobile = if (binding.phoneView.visibility == View.VISIBLE) binding.phoneView.numberInput.text.toString().trim() else ""
            notifyMeViewModel.notifyProductAvailability(
                NotifyIdProvider(this, 1).invoke(),
                binding.phoneView.codeView.text.toString().removePrefix("+"),
                mobile,
                email,
                NotifyIdProvider(this, 0).invoke(),
            )
        }
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is NotifyMeBlank) dismiss()
    }

    override fun showLoading(show: Boolean) {
        super.showLoading(show)
        binding?.submitButton?.isEnabled = !show
    }

    companion object {
        /** The sheet for [action]: its product, option and the fields its availability-notify feature asks for. */
        fun newInstance(action: OpenNotifyMeSheet): NotifyMeSheetFragment = NotifyMeSheetFragment().apply {
            arguments = bundleOf("product_id" to action.productId, "option_id" to action.optionId, "notify_model" to action.notifyMe)
        }
    }
}
