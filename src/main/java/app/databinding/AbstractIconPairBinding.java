/*
 * Holds two icon views and a text view for a simple row layout, with no bound data.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconPairBinding extends BindingBase {

    public final ElmerioIcons leftIcon;

    public final ElmerioTextView linkTextView;

    public final ElmerioIcons rightIcon;

    /**
     * Takes the view first and the component object last, with both icons before the text view,
     * unlike the other base constructors here.
     */
    public AbstractIconPairBinding(View view, ElmerioIcons elmerioIcons, ElmerioIcons elmerioIcons2, ElmerioTextView elmerioTextView, Object obj) {
        super(view, 0, obj);
        this.leftIcon = elmerioIcons;
        this.linkTextView = elmerioTextView;
        this.rightIcon = elmerioIcons2;
    }
}
