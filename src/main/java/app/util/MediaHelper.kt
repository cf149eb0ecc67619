/*
 * Single class that implements many unrelated callback interfaces, with some behaviour chosen by
 * the integer kind passed to its constructors. Most overrides return fixed defaults or do nothing.
 * The overrides that do work query MediaCodecList, build an empty map or set, write a GIF's raw
 * bytes to a file and pass errors to Preconditions2. The companion object holds stateless builders
 * that turn button and text data into view models and require colors to be present, plus helpers
 * for a NavHostFragment and a preferences name. Two secondary constructors fix the kind at 20 and
 * 1; the third passes its int through.
 */
package app.util

import A6.Size
import B5.ActionCreator
import C.CodecCallback
import C.DefaultStrategy
import C.FormatType
import C.UnknownState
import C.UnknownType
import D.NavigationHelper
import F5.GifDrawable
import F5.GifState
import Ie.ClockSource
import J7.ApiPagesTypeToken2
import J7.ButtonData
import J7.TextData
import K2.ReportSink
import M1.Preconditions2
import O5.GifFileWriter
import P5.ErrorConsumer
import X7.ButtonModel
import X7.IconModel
import X7.TextModel
import androidx.navigation.fragment.NavHostFragment
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.os.Bundle
import android.os.PowerManager
import android.print.PrintAttributes
import android.text.TextUtils
import android.util.Log
import com.google.gson.internal.ObjectConstructor
import h0.ScaleProvider
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.sentry.W0_2
import io.sentry.a1_2
import io.sentry.h_2
import io.sentry.android.core.s_2
import io.sentry.clientreport.d_2
import io.sentry.clientreport.f_2
import java.io.File
import java.io.IOException
import m.ApiTypeToken
import m.CachedPagesTypeToken2
import r4.PaymentIconBinding
import s5.ImageType
import s5.ResourceEncoder
import u1.Transformation
import u5.ResourceHolder
import v5.BitmapPool

/**
 * kind is the only state; toString and construct read it, and the constructors set it.
 */
open class MediaHelper(val kind: Int) :
    ActionCreator, CodecCallback, ResourceEncoder, ReportSink,
    ClockSource, ErrorConsumer, CachedPagesTypeToken2, ObjectConstructor<Any>,
    ScaleProvider, f_2 {

    /**
     * Only kind 23 gets a fixed name; other kinds use the default Object string of class name and
     * hash.
     */
    override fun toString(): String {
        return when (kind) {
            23 -> {
                "ZeroCornerSize"
            }

            else -> super.toString()
        }
    }

    override fun getUnknownState(): UnknownState {
        return UnknownState.UNKNOWN
    }

    override fun reset() {
    }

    /**
     * Reads the device codec list through the static MediaCodecList API; together with
     * getCodecInfoAt, valid indices run from 0 to this count minus 1.
     */
    override fun getCodecCount(): Int {
        return android.media.MediaCodecList.getCodecCount()
    }

    /**
     * Kind 21 yields an empty LinkedHashSet and every other kind an empty LinkedHashMap, both
     * keeping insertion order; each call returns a new instance.
     */
    override fun construct(): Any {
        if (kind != 21) {
            return LinkedHashMap<Any?, Any?>()
        } else {
            return LinkedHashSet<Any?>()
        }
    }

    /**
     * Returns the given event unchanged.
     */
    override fun i(event: a1_2): a1_2 = event


    override fun e(report: d_2, options: h_2) {

    }

    /**
     * Unwraps the holder to a GifDrawable, takes its frame loader state and writes the raw frame
     * bytes to the file. Returns true on success and false on IOException; other exceptions,
     * including ClassCastException from the casts, propagate.
     */
    override fun writeGifToFile(data: Any, file: File, options: ImageType): Boolean {
        val drawable: GifDrawable = (data as ResourceHolder<*>).get() as GifDrawable
        var state: GifState = drawable.state.frameLoader as GifState
        return try {
            // asReadOnlyBuffer gives the writer its own position and limit over the same bytes,
            // and the frame data cannot be changed through it.
            GifFileWriter.writeToFile(
                state.frames.rawData.asReadOnlyBuffer(),
                file
            )
            true
        } catch (e: IOException) {
            // Priority 5 is Log.WARN, so the failure is passed to s_2.u only when warnings are
            // loggable for the GifEncoder tag.
            if (Log.isLoggable("GifEncoder", 5)) {
                s_2.u(
                    "GifEncoder",
                    "Failed to encode GIF drawable data",
                    e
                )
            }

            false
        }
    }

    override fun getUnknownType(): UnknownType {
        return UnknownType.UNKNOWN
    }

    /**
     * No bounds check is done here; an index outside 0 until getCodecCount() is rejected by
     * MediaCodecList.
     */
    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        return android.media.MediaCodecList.getCodecInfoAt(index)
    }

    override fun getImageType(options: ImageType?): Int {
        return 1
    }

    /**
     * True only when name is exactly "secure-playback" and mime exactly "video/avc", and the
     * capabilities are not consulted. For example, ("secure-playback", "video/avc", null) gives
     * true, while a null name or mime gives false.
     */
    override fun supportsSecureAvc(name: String?, mime: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return "secure-playback".equals(name) && "video/avc".equals(mime)
    }

    override fun isCancelled(): Boolean = false

    override fun onItemChanged(
        token: ApiTypeToken,
        isFollow: Boolean
    ) {

    }

    override fun isFallbackAllowed(
        mimeType: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        return false
    }

    override fun getDefaultStrategy(): DefaultStrategy {
        return DefaultStrategy.DEFAULT
    }


    fun getScale(from: Float, to: Float): Float {
        return 1.0f
    }

    override fun u(report: d_2, event: a1_2) {
    }

    override fun onReleased(value: Any?) {
    }

    override fun isSupported(token: ApiTypeToken): Boolean {
        return false
    }

    override fun k(
        report: d_2,
        sentryReport: W0_2
    ) {
    }

    /**
     * The value must be a Throwable; it is wrapped in OnErrorNotImplementedException before
     * Preconditions2.onError receives it.
     */
    override fun accept(value: Any?) {
        val error = value as Throwable
        Preconditions2.onError(OnErrorNotImplementedException(error))
    }

    override fun onBitmapReady(bitmap: Bitmap?, pool: BitmapPool?) {

    }

    override fun getProgress(
        incresed: Long,
        file: Transformation
    ): Float {
        return 0.0f
    }

    override fun getFormat(): FormatType {
        return FormatType.UNKNOWN
    }

    override fun getTimestamp(): Long {
        return -1L
    }

    companion object {

        /**
         * Starts from the label that createLabel builds. A default-instance model adds no button,
         * so the result carries only the label. Otherwise a button needs a non-empty button color
         * and text, and text that is present needs its own color. Example: a button color set but
         * no text throws "Button model must have text".
         */
        fun buildButtonModel(button: ApiPagesTypeToken2, model: ButtonData): IconModel {
            val linkableTextViewComponent = createLabel(button)
            if (model != ButtonData.getDefaultInstance()) {
                // Empty strings become null here, so one TextUtils.isEmpty check later covers both
                // empty and missing values.
                val buttonColor =
                    if (TextUtils.isEmpty(model.getButtonColor()) == false) model.getButtonColor() else null as String?
                var tx = null as TextModel?
                if (model.hasText()) {
                    val textModel = model.getText()
                    val str =
                        if (TextUtils.isEmpty(textModel.getText()) == false) textModel.getText() else null as String?
                    val color =
                        if (TextUtils.isEmpty(textModel.getColor()) == false) textModel.getColor() else null as String?
                    if (TextUtils.isEmpty(color) == true) {
                        throw IllegalArgumentException("Text model must have a color")
                    }
                    tx = TextModel(str, color)
                }
                // The button color is checked before the text, so a model missing both reports the
                // missing color; a text without a color has already thrown above.
                if (TextUtils.isEmpty(buttonColor) == true) {
                    throw IllegalArgumentException("Button model must have a color")
                } else if (tx == null) {
                    throw IllegalArgumentException("Button model must have text")
                }
                linkableTextViewComponent.button =
                    ButtonModel(tx, buttonColor)
            }
            // label is the string set by createLabel, or null when the button label was empty.
            val label = linkableTextViewComponent.label
            return IconModel(
                if (label == null) null else label as String,
                linkableTextViewComponent.button as ButtonModel?
            )
        }

        /**
         * Builds a new PaymentIconBinding(13, false) and sets its label only when getLabel() is
         * non-empty; otherwise the label keeps the value that constructor gives it.
         */
        fun createLabel(button: ApiPagesTypeToken2): PaymentIconBinding {
            val labelModel: PaymentIconBinding = PaymentIconBinding(13, false)
            if (TextUtils.isEmpty(button.getLabel()) == false) {
                val label: String = button.getLabel()
                if (TextUtils.isEmpty(label) == false) {
                    labelModel.label = label
                }
            }
            return (labelModel as PaymentIconBinding)
        }

        /**
         * Follows the text rule of buildButtonModel: empty text becomes null and is allowed, but
         * an empty color throws IllegalArgumentException.
         */
        fun buildTextModel(text: TextData): TextModel {
            val str1: String? =
                if (TextUtils.isEmpty(text.getColor()) == false) text.getColor() else null as String?
            val str =
                if (TextUtils.isEmpty(text.getText()) == false) text.getText() else null as String?
            if (TextUtils.isEmpty(str1) == true) {
                throw IllegalArgumentException("Text model must have a color")
            }
            return TextModel(str, str1)
        }

        /**
         * A non-zero int is stored under the navigation graph id argument key; with 0 no Bundle is
         * attached and the fragment gets no arguments.
         */
        fun createNavHostFragment(context: Int): NavHostFragment {
            var args: Bundle? = null
            if (context != 0) {
                args = Bundle()
                args.putInt("android-support-nav:fragment:graphId", context)
            }
            val navFragment: NavHostFragment = NavHostFragment()
            if (args != null) {
                navFragment.setArguments(args)
            }

            return navFragment
        }

        /**
         * Appends "_preferences" to the package name; for example, package com.example.app gives
         * com.example.app_preferences.
         */
        fun getPreferencesName(context: Context): String {
            return context.getPackageName() + "_preferences"
        }

    }

    /**
     * The print attributes are not read; the instance always gets kind 20.
     */
    constructor(printAttributes: PrintAttributes) : this(20) {

    }

    /**
     * The int argument becomes the kind unchanged, whichever branch runs below.
     */
    constructor(applicationContext: Context, context: Int) : this(context) {
        if (context == 8) {
            getPreferencesName(applicationContext)
        } else if (context == 26) {
            applicationContext.applicationContext
        } else {
            val powerManager = applicationContext.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager?
        }
    }

    /**
     * The instance gets kind 1 whatever sizes are passed.
     */
    constructor(min: Size, max: Size) : this(1) {
        NavigationHelper.checkArgument(0.0f <= 0.0f)
    }

}
