/*
 * Abstract holder for a row of an icon, a linear container, a tab view and a label, each stored
 * once in a final field. ArrangeTabBinding supplies these views from its mapped slot array, and
 * this class passes 0 and the binding component on to BindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elmerio.views.arrangeSort.ArrangeTabView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ArrangeSortBinding extends BindingBase {
    public static final int UNSET = 0;
    public final ImageView icon;
    public final LinearLayout container;
    public final ArrangeTabView tabView;
    public final ElmerioTextView labelText;

    public ArrangeSortBinding(
        Object bindingComponent,
        View root,
        ImageView icon,
        LinearLayout container,
        ArrangeTabView tabView,
        ElmerioTextView labelText
    ) {
        super(root, 0, bindingComponent);
        this.icon = icon;
        this.container = container;
        this.tabView = tabView;
        this.labelText = labelText;
    }
}
