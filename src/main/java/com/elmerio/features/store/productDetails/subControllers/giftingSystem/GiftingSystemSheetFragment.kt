package com.elmerio.features.store.productDetails.subControllers.giftingSystem

import android.app.AlertDialog
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.GiftOrderBinding
import app.ui.listeners.CheckChangeDispatcher
import app.databinding.GiftingFragmentBinding
import app.gifting.ImagePicker
import app.gifting.ImagePickerCallback
import app.gifting.actions.SetGiftImage
import app.handlers.BundleArgs
import app.prefs.CurrencyCache
import app.prefs.LanguageCache
import app.prefs.UserSession
import app.shared.BaseResult
import app.ui.listeners2.GiftingSystemEvents
import com.bumptech.glide.Glide
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.google.gson.JsonObject

/**
 * Sends a product (`arg_product_details`, with its gift images and messages) as a gift, in two steps: the gift (an image
 * and a message, `view_gift_information`), then the sender and the receiver (`view_receiver_information`). The button
 * goes on, then sends the gift to the platform (`products/{id}/buy-as-gift`); the checkout page it answers with opens in
 * [PaymentSheetFragment]. The close icon dismisses the sheet.
 */
class GiftingSystemSheetFragment : Hilt_GiftingSystemSheetFragment<GiftingFragmentBinding, GiftingSystemViewModel>() {

    lateinit var languagePreferences: LanguageCache
    lateinit var languageWords: LanguageWords
    lateinit var userSharedPreferences: UserSession
    lateinit var currencyPreferences: CurrencyCache

    private val giftingViewModel: GiftingSystemViewModel by viewModels()

    @Suppress("DEPRECATION")
    val productDetails: ProductDetails by lazy {
        val arguments = requireArguments()
        (if (Build.VERSION.SDK_INT >= 33) BundleArgs.getArgProductDetails(arguments) else arguments.getParcelable("arg_product_details")) as ProductDetails
    }

    /** The gift image chosen ("" for none) and the gift message. */
    var selectedImage = ""
    var selectedMessage: ProductDetails.GiftIText? = null
    val imagePicker = ImagePicker()

    fun dispatch(action: BaseResult) = giftingViewModel.handleEvent(action)

    override fun getViewModel(): GiftingSystemViewModel = giftingViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        GiftingFragmentBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        val receiver = binding.receiverBlock as GiftOrderBinding
        binding.languageWords = languageWords
        receiver.mUser = userSharedPreferences.getUser()
        binding.invalidateAll()
        binding.titleText.text = productDetails.name
        binding.icons.setOnClickListener { dismiss() }
        binding.summaryBlock.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.summaryBlock.recyclerView.adapter = ImagesAdapter(productDetails.giftImagesList.orEmpty().mapNotNull { it.url })
        imagePicker.callback = ImagePickerCallback { binding.summaryBlock.recyclerView.adapter?.notifyDataSetChanged() }
        binding.summaryBlock.footerText.setOnClickListener { chooseMessage() }
        receiver.root.visibility = View.GONE
        receiver.termsCheckBox.setOnCheckedChangeListener(CheckChangeDispatcher(binding, 1))
        binding.nextButton.setOnClickListener { if (receiver.root.visibility == View.GONE) nextStep() else send() }
    }

    /** The store's gift messages to choose from. */
    private fun chooseMessage() {
        val messages = productDetails.giftTextsList.orEmpty()
        AlertDialog.Builder(requireContext()).setItems(messages.map { it.text.orEmpty() }.toTypedArray()) { _, which ->
            selectedMessage = messages[which]
            binding?.summaryBlock?.valueText?.text = messages[which].text
        }.show()
    }

    private fun nextStep() {
        val binding = binding ?: return
        binding.summaryBlock.root.visibility = View.GONE
        binding.receiverBlock.root.visibility = View.VISIBLE
    }

    private fun send() {
        val receiver = binding?.receiverBlock as GiftOrderBinding? ?: return
        val receiverName = receiver.firstInput.text.toString().trim()
        val mobile = receiver.phoneInput.numberInput.text.toString().trim()
        if (receiverName.isEmpty() || mobile.isEmpty()) return
        giftingViewModel.sendGift(productDetails.id, JsonObject().apply {
            addProperty("image", selectedImage)
            addProperty("text", selectedMessage?.text)
            addProperty("sender_name", receiver.secondInput.text.toString().trim())
            addProperty("receiver_name", receiverName)
            addProperty("receiver_mobile", mobile)
            addProperty("country_code", receiver.phoneInput.codeView.text.toString().removePrefix("+"))
        })
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is SetGiftImage) selectedImage = action.image.orEmpty()
        if (action is GiftingSystemEvents.UrlRedirectEvent) {
            PaymentSheetFragment().apply { arguments = bundleOf("payment_url" to action.url) }.show(parentFragmentManager, "PaymentSheetFragment")
            dismiss()
        }
    }

    /** The gift images, side by side; a tap chooses one. */
    private inner class ImagesAdapter(val urls: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = urls.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(resources.displayMetrics.widthPixels / 3, resources.displayMetrics.widthPixels / 3)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            image.contentDescription = urls[position]
            image.isSelected = urls[position] == selectedImage
            image.alpha = if (image.isSelected || selectedImage.isEmpty()) 1f else 0.5f
            image.setOnClickListener {
                selectedImage = urls[holder.bindingAdapterPosition]
                notifyDataSetChanged()
            }
            Glide.with(image).load(urls[position]).into(image)
        }
    }
}
