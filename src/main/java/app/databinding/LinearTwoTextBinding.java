/*
 * Holds a LinearLayout with a left and a right ElmerioAutoTextSizeView for subclasses such as
 * TwoTextCardBinding to bind. The constructor fixes the three references and passes the root, 0
 * and the binding component to BindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTwoTextBinding extends BindingBase {
    public static final int rootIndex = 0;
    public final LinearLayout container;
    public final ElmerioAutoTextSizeView leftText;
    public final ElmerioAutoTextSizeView rightText;

    public LinearTwoTextBinding(Object _bindingComponent, View _root, LinearLayout container, ElmerioAutoTextSizeView leftText, ElmerioAutoTextSizeView rightText) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
