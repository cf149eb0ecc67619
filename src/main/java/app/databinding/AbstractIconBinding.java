package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;

public abstract class AbstractIconBinding extends h2.e_2 {

    public final ElmerioIcons iconBack;

    public AbstractIconBinding(Object bindingComponent, View root, ElmerioIcons iconBack) {
        super(root, 0, bindingComponent);
        this.iconBack = iconBack;
    }

}
