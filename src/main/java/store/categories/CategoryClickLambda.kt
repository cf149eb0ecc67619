/*
 * Packs two unrelated handlers into one function object and picks one by kind. Kind 0 toggles a
 * store category's nested list with a height animation, a chevron swap and a row tint, or hands
 * the category to holder callbacks. Kind 1 inserts text into a text field. It goes through the
 * input session's edit processor when a session is active, and otherwise splices the stored value
 * at its selection. The constructor that was called decides what the shared subject, target and
 * flag fields hold, so invoke casts them back to the matching types.
 */
package store.categories

import android.view.View
import com.elmerio.R
import app.lambda.TextFieldState
import com.elmerio.models.StoreCategory
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import app.lambda.TextLayoutHolder as TextLayout
import utils.LayoutUtils

/**
 * Kind 0 expands or collapses a store category row; kind 1 inserts text into a text field at its selection.
 */
class CategoryClickLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 from the category constructor, 1 from the text-field
     * constructor.
     */
    val kind: Int
    val subject: Any?
    val target: Any?
    val primaryFlag: Boolean
    val secondaryFlag: Boolean

    /**
     * When selectOnly is set, a non-empty category goes to onSubCategoryClick instead of toggling;
     * skipTint keeps the row background unchanged on collapse.
     */
    constructor(category: StoreCategory, holder: CategoryViewHolder, selectOnly: Boolean, skipTint: Boolean) : super(1) {
        kind = 0
        subject = category
        target = holder
        primaryFlag = selectOnly
        secondaryFlag = skipTint
    }

    constructor(readOnly: Boolean, enabled: Boolean, state: TextFieldState, layout: TextLayout, value: TextFieldValue) : super(1) {
        kind = 1
        primaryFlag = readOnly
        secondaryFlag = enabled
        subject = state
        // This snapshot is used only when no input session is active.
        target = value
    }

    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                param as View
                val category = subject as StoreCategory
                val items = category.items
                val holder = target as CategoryViewHolder
                // A category without items never expands; it goes to onEmptyClick, and nothing
                // happens if that callback is null.
                if (items.isNullOrEmpty()) {
                    holder.onEmptyClick?.invoke(category)
                } else {
                    val skipTint = secondaryFlag
                    if (!primaryFlag) {
                        if (category.isOpen) {
                            holder.binding.image.setImageResource(R.drawable.chevron_down)
                            // isOpen becomes false here, so the next click takes the expand
                            // branch.
                            category.isOpen = !category.isOpen
                            val binding = holder.binding
                            val list = binding.list
                            val measuredHeight = list.measuredHeight
                            val animation = SlideAnimation(list, measuredHeight, 0)
                            // The duration is one millisecond per dp of height: 300 px at density
                            // 2.0 gives 150 ms, and toLong truncates any fraction.
                            animation.duration = (measuredHeight / list.context.resources.displayMetrics.density).toLong()
                            list.startAnimation(animation)
                            if (!skipTint) {
                                val root = binding.root
                                root.setBackgroundColor(LayoutUtils.getColor(root, R.color.white))
                            }
                        } else {
                            holder.binding.image.setImageResource(R.drawable.chevron_up)
                            category.isOpen = !category.isOpen
                            val binding = holder.binding
                            val list = binding.list
                            val parentWidth = (list.parent as View).width
                            // Exact parent width, unbounded height
                            list.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0))
                            val measuredHeight = list.measuredHeight
                            // The height is captured first as the animation's end value, then cut
                            // to 1 px before the list is shown, so the expansion starts from
                            // nearly nothing.
                            list.layoutParams.height = 1
                            list.visibility = View.VISIBLE
                            val animation = SlideAnimation(list, measuredHeight, 1)
                            animation.duration = (measuredHeight / list.context.resources.displayMetrics.density).toLong()
                            list.startAnimation(animation)
                            val root = binding.root
                            // Expanded rows are tinted whatever skipTint says.
                            root.setBackgroundColor(LayoutUtils.getColor(root, R.color.midnight_40))
                        }
                    } else {
                        holder.onSubCategoryClick?.invoke(category)
                    }
                }
                Unit
            }
            else -> {
                val text = param as AnnotatedString
                val readOnly = primaryFlag
                val enabled = secondaryFlag
                // Returns true only when text was inserted; read-only or disabled fields return
                // false and stay unchanged.
                if (!readOnly && enabled) {
                    val state = subject as TextFieldState
                    val session = state.inputSession
                    val onValueChange = state.onValueChange
                    if (session != null) {
                        // Any pending composition is finished first, then the text is committed
                        // with cursor position 1, just after the inserted text.
                        val commands = listOf<EditCommand>(FinishComposingTextCommand(), CommitTextCommand(text, 1))
                        val newValue = state.processor.apply(commands)
                        // The session receives the processed value, then the same value goes to
                        // onValueChange.
                        session.updateState(null, newValue)
                        onValueChange.invoke(newValue)
                    } else {
                        val value = target as TextFieldValue
                        val current = value.annotatedString.text
                        val selection = value.selection
                        val start = selection.start
                        val end = selection.end
                        // Replaces the selected range, or inserts when the selection is collapsed:
                        // "hello" with selection 1..3 and text "XY" becomes "hXYlo".
                        val newText = current.replaceRange(start, end, text).toString()
                        // The cursor lands right after the inserted text: start 1 plus length 2
                        // gives 3 in that example.
                        val cursor = text.text.length + start
                        onValueChange.invoke(TextFieldValue(newText, TextRange(cursor, cursor)))
                    }
                    true
                } else {
                    false
                }
            }
        }
    }
}
