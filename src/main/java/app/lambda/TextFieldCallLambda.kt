package app.lambda

import androidx.compose.ui.graphics.ColorProducer as StyleProvider
import androidx.compose.ui.Modifier as ModifierChain
import runtime.ChangedFlags
import androidx.compose.runtime.Composer as ComposerScope
import androidx.compose.ui.text.TextStyle as TextStyling
import kotlin.jvm.internal.Lambda

class TextFieldCallLambda(val text: String,
                          val modifier: ModifierChain,
                          val textStyle: TextStyling,
                          val onValueChange: Function1<Any?, Any?>,
                          val minLines: Int,
                          val enabled: Boolean,
                          val maxLines: Int,
                          val visualTransformation: Int,
                          val keyboardOptions: StyleProvider,
                          val flags: Int,
                          val changeFlags: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, changed: Any?): Any? {
        val composer = value as ComposerScope
        (changed as Number).toInt()
        TextComposables.textField(text, modifier, textStyle, onValueChange, minLines, enabled, maxLines, visualTransformation, keyboardOptions, composer, ChangedFlags.update(flags or 1), changeFlags)
        return Unit
    }


}
