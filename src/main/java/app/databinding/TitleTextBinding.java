package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

import bindingcore.BindingInflater;

public abstract class TitleTextBinding extends BindingInflater {

    public static final int NONE;

    // Field
    public final ElmerioTextView titleText;

    static {
        NONE = 0;
    }

    // Constructor
    public TitleTextBinding(Object bindingComponent, View root, ElmerioTextView titleText) {
        super(root, 0, bindingComponent);
        this.titleText = titleText;
    }
}
