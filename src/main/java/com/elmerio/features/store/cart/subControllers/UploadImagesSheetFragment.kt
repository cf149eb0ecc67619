package com.elmerio.features.store.cart.subControllers

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import adapters.BindingAdapters
import app.cart.actions.GetCartItemsSuccess
import app.store.lambda.DispatchingClickListener
import app.store.lambda.UploadImagesCallbackLambda
import app.store.lambda.loadSelectedImage
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioButtonView
import com.google.android.material.imageview.ShapeableImageView
import java.io.File
import kotlinx.coroutines.launch

/**
 * A cart item's image ([productId]): the one uploaded before ([images]) or the one picked from the device (copied,
 * [selectedFile] as [selectedFileName]; [UploadImagesCallbackLambda] picks and clears it). Upload sends it for the
 * item through the cart's view model (the cart's own when the cart shows the sheet); the cart that comes back closes
 * the sheet.
 */
class UploadImagesSheetFragment : Hilt_UploadImagesSheetFragment<ViewBinding, CartViewModel>() {

    lateinit var languageWords: LanguageWords

    /** The cart's view model: the cart screen's when it shows the sheet, else the activity's. */
    val cartViewModelLazy: Lazy<CartViewModel> = viewModels({ parentFragment ?: requireActivity() })

    var productId: Long = 0
    val itemId: Long get() = productId
    val images = ArrayList<ImageModel>()

    var selectedFile: File? = null
    var selectedFileName: String? = null

    val imagesAdapter = ImagesAdapter()

    val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            if (result.resultCode == Activity.RESULT_OK && uri != null) lifecycleScope.launch {
                val context = requireContext()
                val picked = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "picked.jpg")
                context.contentResolver.openInputStream(uri)?.use { input -> picked.outputStream().use { input.copyTo(it) } }
                loadSelectedImage(context, picked, this@UploadImagesSheetFragment)
            }
        }

    override fun getViewModel(): BaseViewModel = cartViewModelLazy.value

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val context = inflater.context
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = imagesAdapter
            })
            addView(ElmerioButtonView(context).apply {
                text = languageWords.common.elements["choose"]
                setOnClickListener { UploadImagesCallbackLambda(this@UploadImagesSheetFragment, 0)() }
            })
            addView(ElmerioButtonView(context).apply {
                text = languageWords.common.uploader["upload"]
                setOnClickListener(DispatchingClickListener(this@UploadImagesSheetFragment, 1))
            })
        }
        return ViewBinding { layout }
    }

    override fun setupWebView() {
        imagesAdapter.items.clear()
        imagesAdapter.items.add(images.firstOrNull() ?: ImageModel())
        imagesAdapter.notifyDataSetChanged()
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is GetCartItemsSuccess) dismiss()
    }

    /** The item's image (a picked file's path or the uploaded image's url) and a button that clears a picked one. */
    inner class ImagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val items = ArrayList<Any>()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val row = LinearLayout(context).apply {
                addView(ShapeableImageView(context), LinearLayout.LayoutParams(200, 200))
                addView(ElmerioButtonView(context).apply {
                    text = languageWords.common.elements["delete"]
                    setOnClickListener { UploadImagesCallbackLambda(this@UploadImagesSheetFragment, 1)() }
                })
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val url = (items[position] as ImageModel).url
            val row = holder.itemView as LinearLayout
            BindingAdapters.loadImage(row.getChildAt(0) as ShapeableImageView, url, null, 0)
            row.getChildAt(1).visibility = if (selectedFile != null) android.view.View.VISIBLE else android.view.View.GONE
        }
    }
}
