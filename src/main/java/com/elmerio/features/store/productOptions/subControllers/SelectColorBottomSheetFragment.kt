package com.elmerio.features.store.productOptions.subControllers

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.ColorPickerBinding
import app.store.productoptions2.ColorArgumentReader
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

/**
 * The colour sheet of a colour-picker option: the picker starts at the option's colour (`hex_color`) under its name
 * (`name`); the hex field follows the picker, and submitting hands the colour's hex to [onColorSelected] (which
 * writes it into the options form and closes this sheet).
 */
class SelectColorBottomSheetFragment : Hilt_SelectColorBottomSheetFragment<ColorPickerBinding, EmptyViewModel>() {

    lateinit var languageWords: LanguageWords

    /** Told the colour chosen, as `#RRGGBB`. */
    var onColorSelected: ((String) -> Unit)? = null

    private val emptyViewModel: EmptyViewModel by viewModels()

    private val hexColor: String? by lazy { ColorArgumentReader(this, 0).invoke() as String? }

    private val colorName: String? by lazy { ColorArgumentReader(this, 1).invoke() as String? }

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ColorPickerBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        binding.words = languageWords
        binding.invalidateAll()
        binding.titleText.text = colorName
        binding.colorPicker.attachAlphaSlider(binding.hueSlider)
        binding.colorPicker.attachBrightnessSlider(binding.brightnessSlider)
        binding.colorPicker.setColorListener(ColorEnvelopeListener { envelope, _ ->
            binding.hexInput.setText("#" + envelope.hexCode.takeLast(6))
            binding.alphaTile.setPaintColor(envelope.color)
        })
        hexColor?.let { hex ->
            runCatching { Color.parseColor(hex) }.getOrNull()?.let { binding.colorPicker.setInitialColor(it) }
            binding.hexInput.setText(hex)
        }
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.submitButton.setOnClickListener {
            val hex = binding.hexInput.text?.toString().orEmpty()
            if (runCatching { Color.parseColor(hex) }.isSuccess) onColorSelected?.invoke(hex)
        }
    }
}
