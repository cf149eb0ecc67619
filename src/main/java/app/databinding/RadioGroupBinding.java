/*
 * Holds a RadioGroup and three text views; the constructor stores each one and passes 0, matching
 * LOCAL_FIELD_COUNT, to BindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends BindingBase {

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public final ElmerioTextView firstText;
    public final RadioGroup optionsGroup;
    public final ElmerioTextView secondText;
    public final ElmerioTextView thirdText;

    /**
     * After bindingComponent and root, the views arrive as the group and then the first, second
     * and third text.
     */
    public RadioGroupBinding(Object bindingComponent, View root, RadioGroup optionsGroup, ElmerioTextView firstText,
            ElmerioTextView secondText, ElmerioTextView thirdText) {
        super(root, 0, bindingComponent);
        this.firstText = firstText;
        this.optionsGroup = optionsGroup;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
