/*
 * Abstract binding for the icons_list layout that keeps final references to an icon view, a
 * constraint layout, a list and a title text. inflate returns the binding DataBindingUtil maps to
 * that layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class IconListBinding extends BindingBase {

    public static final int EMPTY_FLAGS;

    static {
        EMPTY_FLAGS = 0;
    }

    public final ElmerioIcons mIcons;
    public final ConstraintLayout mLayout;
    public final RecyclerView mList;
    public final ElmerioTextView mTitleText;

    /**
     * Views are stored in argument order with no checks; BindingBase receives only the root, 0 and
     * the binding component.
     */
    public IconListBinding(Object bindingComponent, View root,
        ElmerioIcons icons,
        ConstraintLayout layout,
        RecyclerView list,
        ElmerioTextView titleText) {
        super(root, 0, bindingComponent);
        this.mIcons = icons;
        this.mLayout = layout;
        this.mList = list;
        this.mTitleText = titleText;
    }

    // the data-binding compiler's inflate, dropped by R8
    public static IconListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to IconListBinding at this return, so the layout must map to
        // IconListBinding or a subclass of it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.icons_list, parent, attachToParent);
    }
}
