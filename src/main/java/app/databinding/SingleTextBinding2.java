package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

import bindingcore.BindingInflater;

public abstract class SingleTextBinding2 extends BindingInflater {

    // Field
    public final ElmerioTextView textView;

    // Constructor
    public SingleTextBinding2(Object bindingComponent, View root, ElmerioTextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
