package app.lambda

import textinput.InputSession
import textinput.TextEdit
import textinput.TextEditProcessor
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
