/*
 * Holds final references to a container, a rounded-corner progress bar and a label for subclasses,
 * storing each view once and passing the root view and binding component up to BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends BindingBase
{
    public static final int DEFAULT_FLAGS;

    public final ConstraintLayout container;

    public final RoundCornerProgressBar progressBar;

    public final ElmerioTextView label;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ProgressBaseBinding(Object obj, View view, ConstraintLayout container, RoundCornerProgressBar progressBar, ElmerioTextView label) {
        super(view, 0, obj);
        this.container = container;
        this.progressBar = progressBar;
        this.label = label;
    }

}
