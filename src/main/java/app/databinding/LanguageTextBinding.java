/*
 * Declares the views shared by language item bindings, a container, an icon and four text views,
 * together with the mWords variable that subclasses read to fill the texts. The constructor stores
 * the six views it is given and passes the root and binding component to BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class LanguageTextBinding extends BindingBase {
    public static final int NONE;
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    public final com.elmerio.views.widgets.ElmerioTextView confirmText;
    public final com.elmerio.views.widgets.ElmerioTextView detailView;
    public final com.elmerio.views.widgets.ElmerioTextView exchangeText;
    public final com.elmerio.views.widgets.ElmerioIcons iconView;
    public final com.elmerio.views.widgets.ElmerioTextView titleView;
    /**
     * mWords is not set by the constructor, so it is null until assigned, and assigning it sets no
     * dirty bit in this class.
     */
    public LanguageWords mWords;

    static {
        NONE = 0;
    }

    public LanguageTextBinding(Object _bindingComponent, View _root, ElmerioTextView titleView, ElmerioTextView detailView, ElmerioIcons iconView, LinearLayoutCompat containerLayout, ElmerioTextView confirmText, ElmerioTextView exchangeText) {
        super(_root, 0, _bindingComponent);
        this.titleView = titleView;
        this.detailView = detailView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.confirmText = confirmText;
        this.exchangeText = exchangeText;
    }
}
