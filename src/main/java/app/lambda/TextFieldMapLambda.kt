/*
 * Holds every argument of one annotated-text field call, including the colors map, so that call
 * can be run again later with a fresh Composer. Each invocation calls
 * TextComposables.annotatedTextField with the same stored values, taking only the Composer from
 * its first argument.
 */
package app.lambda

import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.Modifier
import runtime.ChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda

class TextFieldMapLambda(val decorationBox: AnnotatedString,
                         val modifier: Modifier,
                         val textStyle: TextStyle,
                         val onValueChange: Function1<Any?, Any?>,
                         val minLines: Int,
                         val enabled: Boolean,
                         val maxLines: Int,
                         val visualTransformation: Int,
                         val colors: Map<Any?, Any?>,
                         val keyboardOptions: ColorProducer,
                         val flags: Int,
                         val changeFlags: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, changed: Any?): Any? {
        val composer = value as Composer
        (changed as Number).toInt()
        // The lowest bit of the stored flags is set before ChangedFlags.update, so a stored 4 goes
        // in as 5 and a stored 5 stays 5; changeFlags is passed through as stored.
        TextComposables.annotatedTextField(decorationBox, modifier, textStyle, onValueChange, minLines, enabled, maxLines, visualTransformation, colors, keyboardOptions, composer, ChangedFlags.update(flags or 1), changeFlags)
        return Unit
    }


}
