/*
 * Abstract base binding for a footer with one button and three text views, plus a replaceable
 * LanguageWords reference; the constructor keeps each view in a final field and hands the root and
 * handler to BindingBase with 0 as the second argument.
 */
package app.databinding;

import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionFooterBinding extends BindingBase {
    public static final int DEFAULT_MODE = 0;
    public LanguageWords words;
    public final ElmerioButtonView deleteButton;
    public final ElmerioTextView cancelButton;
    public final ElmerioTextView messageText;
    public final ElmerioTextView titleText;

    /**
     * Arguments land in fields by position: confirmButton becomes deleteButton, cancelText
     * cancelButton, bodyText messageText, headingText titleText.
     */
    public ActionFooterBinding(View root_, ElmerioButtonView confirmButton, ElmerioTextView cancelText, ElmerioTextView bodyText, ElmerioTextView headingText, Object mItemHandler) {
        super(root_, 0, mItemHandler);
        deleteButton = confirmButton;
        cancelButton = cancelText;
        messageText = bodyText;
        titleText = headingText;
    }
}
