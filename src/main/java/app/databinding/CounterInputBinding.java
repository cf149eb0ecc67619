/*
 * Holds the views of a counter input as public final fields: two image buttons around a counter
 * text field, inside a constraint layout. The constructor passes the root view and the lifecycle
 * owner to BindingBase. It then stores each view exactly as passed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioCounterEditText;

public abstract class CounterInputBinding extends BindingBase {
    public final AppCompatImageView minusButton;
    public final AppCompatImageView plusButton;
    public final ElmerioCounterEditText counterEditText;
    public final ConstraintLayout layout;
    public static final int bindingLayoutId = 0;

    public CounterInputBinding(Object lifecycleOwner, View view, AppCompatImageView minusButton, AppCompatImageView plusButton, ElmerioCounterEditText counterEditText, ConstraintLayout layout) {
        super(view, 0, lifecycleOwner);
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.counterEditText = counterEditText;
        this.layout = layout;
    }
}
