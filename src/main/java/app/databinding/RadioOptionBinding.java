/*
 * Holds the icon, container and radio button of one selectable row.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends BindingBase {
    public final ElmerioIcons deliveryImageView;
    public final ConstraintLayout root;
    public final RadioButton rowButton;

    /**
     * The root field holds the ConstraintLayout argument, which is a separate argument from the
     * root view passed to BindingBase.
     */
    public RadioOptionBinding(Object obj, View view, ElmerioIcons elmerioIcons, ConstraintLayout constraintLayout, RadioButton radioButton) {
        super(view, 0, obj);
        this.deliveryImageView = elmerioIcons;
        this.root = constraintLayout;
        this.rowButton = radioButton;
    }
}
