/*
 * Abstract base binding for two icons and a label: the constructor hands hostView and mComponent
 * to BindingBase with 0 as the second argument and keeps the three views in final fields.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconPairBinding extends BindingBase {
    public static final int DEFAULT_MODE = 0;
    public final ElmerioIcons firstIcon;
    public final ElmerioIcons secondIcon;
    public final ElmerioTextView labelView;

    public IconPairBinding(View hostView, ElmerioIcons iconFirst, ElmerioIcons iconSecond, ElmerioTextView textView, Object mComponent) {
        super(hostView, 0, mComponent);
        firstIcon = iconFirst;
        secondIcon = iconSecond;
        labelView = textView;
    }
}
