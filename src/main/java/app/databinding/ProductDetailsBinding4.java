/*
 * Abstract holder for a details layout. It keeps final references to a card, two icon-text
 * buttons, an icon, header and body layouts, a progress bar, a list and a divider. It also holds a
 * nested binding for an included layout, a ViewStubProxy for a stub inflated later, and a mutable
 * languageWords field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewStubProxy;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailsBinding4 extends BindingBase {
    public static final int UNSET = 0;
    public final CardView card;
    public final ElmerioTextWithIconView addButton;
    public final ElmerioTextWithIconView shareButton;
    public final ElmerioIcons icon;
    public final ConstraintLayout header;
    public final ConstraintLayout body;
    public final ProgressBar progress;
    public final AbstractHostStoreBinding contentBinding;
    public final RecyclerView listView;
    public final View divider;
    /**
     * ViewStubProxy wraps a ViewStub, so the footer's views and binding exist only once the stub
     * has been inflated. Code must check isInflated before touching them.
     */
    public final ViewStubProxy footerBinding;
    public LanguageWords languageWords;

    public ProductDetailsBinding4(
        Object bindingComponent,
        View root,
        CardView card,
        ElmerioTextWithIconView addButton,
        ElmerioTextWithIconView shareButton,
        ElmerioIcons icon,
        ConstraintLayout header,
        ConstraintLayout body,
        ProgressBar progress,
        AbstractHostStoreBinding contentBinding,
        RecyclerView listView,
        View divider,
        ViewStubProxy footerBinding
    ) {
        // Passes 1 to BindingBase, where the simpler holders shown pass 0.
        super(root, 1, bindingComponent);
        this.card = card;
        this.addButton = addButton;
        this.shareButton = shareButton;
        this.icon = icon;
        this.header = header;
        this.body = body;
        this.progress = progress;
        this.contentBinding = contentBinding;
        this.listView = listView;
        this.divider = divider;
        this.footerBinding = footerBinding;
    }
}
