package app.lambda

import androidx.compose.ui.text.input.TextInputSession as InputSession
import androidx.compose.ui.text.input.EditCommand as TextEdit
import androidx.compose.ui.text.input.EditProcessor as TextEditProcessor
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class EditStateUpdateLambda(val editor: TextEditProcessor,
                            onStateChange: TextValueCallback,
                            val editorRef: Ref.ObjectRef<*>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    val onStateChange: Function1<Any?, Any?> = onStateChange

    override fun invoke(value: Any?): Any? {
        val prevState = editorRef.element as InputSession?
        val nextState = editor.apply(value as List<TextEdit>)
        prevState?.updateState(null, nextState)
        onStateChange(nextState)
        return Unit
    }


}
