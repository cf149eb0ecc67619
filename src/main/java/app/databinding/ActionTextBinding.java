/*
 * Abstract holder for a layout with title, subtitle and footer texts and one action button, plus a
 * LanguageWords reference that subclasses read while binding; it stores references and does no
 * binding itself.
 */
package app.databinding;

import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ActionTextBinding extends BindingBase {

    public static final int EMPTY_FLAGS;

    static {
        EMPTY_FLAGS = 0;
    }

    /**
     * This class never reads mWords and has no setter for it, so assigning it does not trigger a
     * rebind on its own.
     */
    public LanguageWords mWords;
    public final ElmerioTextView mTitleText;
    public final ElmerioButtonView mActionButton;
    public final ElmerioTextView mSubtitleText;
    public final ElmerioTextView mFooterText;

    /**
     * Argument order differs from field order: the button comes before the title, and the binding
     * component comes last.
     */
    public ActionTextBinding(View root,
        ElmerioButtonView actionButton,
        ElmerioTextView titleText,
        ElmerioTextView subtitleText,
        ElmerioTextView footerText, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.mTitleText = titleText;
        this.mActionButton = actionButton;
        this.mSubtitleText = subtitleText;
        this.mFooterText = footerText;
    }
}
