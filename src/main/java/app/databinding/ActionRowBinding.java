/*
 * Holds the three views of an action row layout in final fields, set once by the constructor and
 * inherited by concrete bindings; the class has no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends BindingBase {

    /**
     * Arguments are positional: the first view becomes container, the second icon and the third
     * label, while defaultFlag (0) goes to the base constructor.
     */
    public ActionRowBinding(Object _bindingComponent, View _root, LinearLayoutCompat last,ElmerioIcons second,ElmerioTextView third){
        super(_root, defaultFlag, _bindingComponent);
        container=last;
        icon=second;
        label=third;
    }

    public final LinearLayoutCompat container;
    public final ElmerioIcons icon;
    public final ElmerioTextView label;
    public static final int defaultFlag =0;
}
