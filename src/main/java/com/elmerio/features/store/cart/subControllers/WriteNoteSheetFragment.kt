package com.elmerio.features.store.cart.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.NoteEditBinding
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords

/**
 * A cart item's note: the field starts with the item's [notes]; save hands [onUpdate] the item ([productId]), the note
 * written, its [quantity] and chosen [options] (the cart updates the item) and closes the sheet.
 */
class WriteNoteSheetFragment : Hilt_WriteNoteSheetFragment<NoteEditBinding, EmptyViewModel>() {

    lateinit var languageWords: LanguageWords

    private val emptyViewModel: EmptyViewModel by viewModels()

    var productId: Long = 0
    var quantity: Int = 1
    var notes: String = ""
    var options: ArrayList<*> = ArrayList<Any>()
    var onUpdate: ((Long, String, Int, ArrayList<*>) -> Unit)? = null

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        NoteEditBinding(inflater.inflate(R.layout.note_edit, container, false))

    override fun setupWebView() {
        val binding = binding ?: return
        binding.mLanguageWords = languageWords
        binding.invalidateAll()
        binding.noteInput.setText(notes)
        binding.saveText.setOnClickListener {
            onUpdate?.invoke(productId, binding.noteInput.text.toString(), quantity, options)
            dismiss()
        }
    }
}
