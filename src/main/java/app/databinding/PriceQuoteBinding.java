/*
 * Abstract holder for an OK/cancel prompt: an OK button and three text views, plus a mutable
 * languageWords field. QuoteRequestBinding reads that field to fill their texts.
 */
package app.databinding;

import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class PriceQuoteBinding extends BindingBase {
    public static final int UNSET = 0;
    public final ElmerioButtonView okButton;
    public final ElmerioTextView cancelText;
    public final ElmerioTextView requestText;
    public final ElmerioTextView titleText;
    public LanguageWords languageWords;

    /**
     * Unlike the other holders, root comes first and bindingComponent comes last.
     * QuoteRequestBinding passes null in that last position.
     */
    public PriceQuoteBinding(
        View root,
        ElmerioButtonView okButton,
        ElmerioTextView cancelText,
        ElmerioTextView requestText,
        ElmerioTextView titleText,
        Object bindingComponent
    ) {
        super(root, 0, bindingComponent);
        this.okButton = okButton;
        this.cancelText = cancelText;
        this.requestText = requestText;
        this.titleText = titleText;
    }
}
