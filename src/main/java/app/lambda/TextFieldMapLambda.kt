package app.lambda

import material.StyleProvider
import modifiers.ModifierChain
import runtime.ChangedFlags
import runtime.ComposerScope
import text.StyledText
import text.TextStyling
import kotlin.jvm.internal.Lambda

class TextFieldMapLambda(val decorationBox: StyledText,
                         val modifier: ModifierChain,
                         val textStyle: TextStyling,
                         val onValueChange: Function1<Any?, Any?>,
                         val minLines: Int,
                         val enabled: Boolean,
                         val maxLines: Int,
                         val visualTransformation: Int,
                         val colors: Map<Any?, Any?>,
                         val keyboardOptions: StyleProvider,
                         val flags: Int,
                         val changeFlags: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, changed: Any?): Any? {
        val composer = value as ComposerScope
        (changed as Number).toInt()
        TextComposables.annotatedTextField(decorationBox, modifier, textStyle, onValueChange, minLines, enabled, maxLines, visualTransformation, colors, keyboardOptions, composer, ChangedFlags.update(flags or 1), changeFlags)
        return Unit
    }


}
