/*
 * Wraps a layout whose only referenced view is a back icon, stored once in the constructor.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;

public abstract class AbstractIconBinding extends BindingBase {

    public final ElmerioIcons iconBack;

    public AbstractIconBinding(Object bindingComponent, View root, ElmerioIcons iconBack) {
        super(root, 0, bindingComponent);
        this.iconBack = iconBack;
    }

}
