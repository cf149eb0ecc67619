/*
 * Holds an icon, a TableLayout, a LinearLayout container and a title for subclasses that bind a
 * table layout. The constructor passes the root to BindingBase and stores each view in a final
 * field. The parameter order (icon, table, container, title) differs from the field declaration
 * order, so callers must follow the parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for the data binding.
 */
public abstract class TableBaseBinding extends BindingBase {

    public static final int defaultId;

    public final LinearLayout containerLayout;
    public final com.elmerio.views.widgets.ElmerioIcons icon;
    public final TableLayout tableLayout;
    public final com.elmerio.views.widgets.ElmerioTextView title;

    static {
        defaultId = 0;
    }

    public TableBaseBinding(Object _bindingComponent, View root,
                            ElmerioIcons icon,
                            TableLayout tableLayout,
                            LinearLayout containerLayout,
                            ElmerioTextView title) {
        // Like the other base bindings, this passes 0 as the second BindingBase argument.
        super(root, 0, _bindingComponent);
        this.icon = icon;
        this.tableLayout = tableLayout;
        this.containerLayout = containerLayout;
        this.title = title;

    }
}
