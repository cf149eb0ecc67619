package app.lambda

import android.view.KeyEvent
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Foundation's `BasicText` composables, called as their restart lambdas call them (text, modifier, style,
 * onTextLayout, overflow, softWrap, maxLines, minLines, [inlineContent,] color, composer, changed, defaults).
 * Without the Compose compiler here, they are reached by their compiled names.
 */
object TextComposables {
    private val basicText = Class.forName("androidx.compose.foundation.text.BasicTextKt")

    fun isKey(keyCode: Int, event: KeyEvent): Boolean = event.keyCode == keyCode

    fun textField(text: String, modifier: Modifier, style: TextStyle, onTextLayout: Function1<Any?, Any?>, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, color: ColorProducer?, composer: Composer, changed: Int, defaults: Int) {
        basicText.getMethod("BasicText-VhcvRP8", String::class.java, Modifier::class.java, TextStyle::class.java, Function1::class.java, Int::class.java, Boolean::class.java, Int::class.java, Int::class.java, ColorProducer::class.java, Composer::class.java, Int::class.java, Int::class.java)
            .invoke(null, text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, composer, changed, defaults)
    }

    fun annotatedTextField(text: AnnotatedString, modifier: Modifier, style: TextStyle, onTextLayout: Function1<Any?, Any?>, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<Any?, Any?>, color: ColorProducer?, composer: Composer, changed: Int, defaults: Int) {
        basicText.getMethod("BasicText-RWo7tUw", AnnotatedString::class.java, Modifier::class.java, TextStyle::class.java, Function1::class.java, Int::class.java, Boolean::class.java, Int::class.java, Int::class.java, Map::class.java, ColorProducer::class.java, Composer::class.java, Int::class.java, Int::class.java)
            .invoke(null, text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent as Map<String, InlineTextContent>, color, composer, changed, defaults)
    }
}
