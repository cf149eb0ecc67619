/*
 * Applies a batch of edit commands to the editor, pushes the resulting state into the input
 * session held by the ref if there is one, then hands that state to the change callback.
 */
package app.lambda

import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class EditStateUpdateLambda(val editor: EditProcessor,
                            onStateChange: TextValueCallback,
                            val editorRef: Ref.ObjectRef<*>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    val onStateChange: Function1<Any?, Any?> = onStateChange

    override fun invoke(value: Any?): Any? {
        val prevState = editorRef.element as TextInputSession?
        val nextState = editor.apply(value as List<EditCommand>)
        // When the ref holds null this step is skipped, but the callback below still runs.
        prevState?.updateState(null, nextState)
        onStateChange(nextState)
        return Unit
    }


}
