/*
 * Holds a RoundCornerProgressBar with a title text and a value text; the constructor stores each
 * view and passes 0, matching LOCAL_FIELD_COUNT, to BindingBase.
 */
package app.databinding;

import android.view.View;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends BindingBase {

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public final RoundCornerProgressBar progressBar;
    public final ElmerioTextView titleText;
    public final ElmerioTextView valueText;

    /**
     * bindingComponent comes first here, then root, then the bar and the two texts.
     */
    public ProgressBarBinding(Object bindingComponent, View root, RoundCornerProgressBar progressBar,
            ElmerioTextView titleText, ElmerioTextView valueText) {
        super(root, 0, bindingComponent);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
