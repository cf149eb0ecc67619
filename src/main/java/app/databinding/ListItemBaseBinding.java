/*
 * Holds a list item made of a root constraint layout, a nested RecyclerView, title, subtitle,
 * price and badge texts and an icon-with-text view. The constructor only stores each view in a
 * final public field and hands the root and binding component to BindingBase. No model or rebind
 * logic lives here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding extends BindingBase {

    public static final int NONE = 0;

    public final ElmerioTextWithIconView iconText;

    public final ElmerioTextView badgeView;

    public final ElmerioTextView priceView;

    public final ElmerioTextView titleView;

    public final ElmerioTextView subtitleView;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    /**
     * Parameter order differs from field order, and four parameters share ElmerioTextView, so a
     * subclass that swaps two still compiles but wires the wrong views.
     */
    public ListItemBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, RecyclerView recyclerView, ElmerioTextView titleView, ElmerioTextView subtitleView, ElmerioTextView priceView, ElmerioTextView badgeView, ElmerioTextWithIconView iconText) {
        super(_root, 0, _bindingComponent);
        this.iconText = iconText;
        this.badgeView = badgeView;
        this.priceView = priceView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
