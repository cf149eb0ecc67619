package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarIncludeBinding extends BindingBase {

    public ToolbarIncludeBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
