/*
 * Holds two MaterialButtons and three ElmerioEditText inputs as final fields, assigned once from
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeInputBaseBinding extends BindingBase {

    public final com.elmerio.views.widgets.ElmerioEditText emailInput;
    public final com.elmerio.views.widgets.ElmerioEditText phoneInput;
    public final com.elmerio.views.widgets.ElmerioEditText nameInput;
    public final com.google.android.material.button.MaterialButton buttonSecondary;
    public final com.google.android.material.button.MaterialButton buttonPrimary;

    /**
     * Arguments run primary button, secondary button, name, email, phone. The buttons share one
     * type and the inputs another, so a swap inside either group compiles and assigns the wrong
     * view with no error.
     */
    public ThreeInputBaseBinding(Object _bindingComponent, View _root,
            com.google.android.material.button.MaterialButton buttonPrimary,
            com.google.android.material.button.MaterialButton buttonSecondary,
            com.elmerio.views.widgets.ElmerioEditText nameInput,
            com.elmerio.views.widgets.ElmerioEditText emailInput,
            com.elmerio.views.widgets.ElmerioEditText phoneInput) {
        super(_root, 0, _bindingComponent);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
    }
}
