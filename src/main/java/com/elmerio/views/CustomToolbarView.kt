package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import app.prefs.ScopeCache
import app.prefs.UserSession
import app.views.InjectableConstraintLayout
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.views.widgets.ElmerioTextView

/**
 * A screen's toolbar in the store's app-bar colours (the app data, injected by the view component);
 * its location line shows the delivery scope the customer chose.
 */
class CustomToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InjectableConstraintLayout(context, attrs, 3) {

    lateinit var appData: AppData

    lateinit var userPreferences: ScopeCache

    lateinit var userSharedPreferences: UserSession

    private val locationTitle = ElmerioTextView(context).apply {
        id = generateViewId()
        gravity = Gravity.CENTER
        visibility = GONE
    }

    init {
        addView(locationTitle, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })
        applyColors()
    }

    /** Shows [title] (the chosen scope's name) on the toolbar's location line; none hides it. */
    fun setLocationTitle(title: String?) {
        locationTitle.text = title
        locationTitle.visibility = if (title.isNullOrEmpty()) GONE else VISIBLE
    }

    /** The search box of the search screen's toolbar ([setSearchListener]); none elsewhere. */
    private var searchField: EditText? = null

    /**
     * Shows a search box over the toolbar: each change of its text goes to [onTextChanged], the keyboard's search key
     * hands the text to [onSearch].
     */
    fun setSearchListener(hint: String?, onTextChanged: (String) -> Unit, onSearch: (String) -> Unit) {
        val field = searchField ?: EditText(context).also {
            it.id = generateViewId()
            it.isSingleLine = true
            it.imeOptions = EditorInfo.IME_ACTION_SEARCH
            addView(it, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            })
            searchField = it
        }
        field.hint = hint
        field.doAfterTextChanged { onTextChanged(it?.toString() ?: "") }
        field.setOnEditorActionListener { view, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) onSearch(view.text.toString()) }
        }
    }

    /** Shows the QR scanner's button ([title]) at the end of the toolbar; a tap goes to [onClick]. */
    fun setQrCodeListener(title: String?, onClick: (View) -> Unit) {
        val button = ElmerioTextView(context).apply {
            id = generateViewId()
            text = title
            setOnClickListener(onClick)
        }
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })
        // the search box ends where the button starts, so a finger on the box does not open the scanner
        searchField?.updateLayoutParams<LayoutParams> {
            endToEnd = LayoutParams.UNSET
            endToStart = button.id
        }
    }

    /** Puts [text] in the search box (its listener is told, as when it is typed). */
    fun setSearchText(text: String) {
        searchField?.apply {
            setText(text)
            setSelection(text.length)
        }
    }

    private fun applyColors() {
        appData.appBar?.bg?.let { setBackgroundColor(it.toInt()) }
        appData.appBar?.titleColor?.let { locationTitle.setTextColor(it.toInt()) }
    }
}
