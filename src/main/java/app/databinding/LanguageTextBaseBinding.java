/*
 * Holds four text views as final fields, plus a mutable languageWords reference that the
 * constructor does not set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LanguageTextBaseBinding extends BindingBase {

    public final com.elmerio.views.widgets.ElmerioTextView footerView;
    public final com.elmerio.views.widgets.ElmerioTextView titleView;
    public final com.elmerio.views.widgets.ElmerioTextView priceView;
    public final com.elmerio.views.widgets.ElmerioTextView descriptionView;
    /**
     * Not final and not assigned here, so it is null until something sets it. Any code that reads
     * it must allow for null.
     */
    public com.elmerio.models.LanguageWords languageWords;

    /**
     * Views arrive as title, description, price, footer. All four share one type, so a wrong order
     * compiles without complaint.
     */
    public LanguageTextBaseBinding(Object _bindingComponent, View _root,
            com.elmerio.views.widgets.ElmerioTextView titleView,
            com.elmerio.views.widgets.ElmerioTextView descriptionView,
            com.elmerio.views.widgets.ElmerioTextView priceView,
            com.elmerio.views.widgets.ElmerioTextView footerView) {
        super(_root, 0, _bindingComponent);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.priceView = priceView;
        this.footerView = footerView;
    }
}
