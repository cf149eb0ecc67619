/*
 * Abstract holder for a row's views: a container, a radio button and two text views, each fixed
 * once in a final field by the constructor. It forwards the root and binding component to
 * BindingBase with a count of 0 and leaves binding work to AddressCardBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class AddressItemBinding extends BindingBase {
    public static final int UNSET = 0;
    public final ConstraintLayout container;
    public final RadioButton radioButton;
    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;

    public AddressItemBinding(Object bindingComponent, View root, ConstraintLayout container, RadioButton radioButton, ElmerioTextView titleText, ElmerioTextView subtitleText) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
