/*
 * Abstract holder for the four views of an icon card: two icons and two constraint layouts, each
 * stored once from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;

import androidx.databinding.ViewDataBinding;

public abstract class IconCardBinding extends BindingBase {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ElmerioIcons iconEnd;
    public final ElmerioIcons iconStart;

    /**
     * Arguments are matched by position: the first ElmerioIcons becomes iconStart and the second
     * iconEnd, and root index 0 is passed to BindingBase.
     */
    public IconCardBinding(Object obj, View view, ElmerioIcons elmerioIcons, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ElmerioIcons elmerioIcons2) {
        super(view, 0, obj);
        this.iconStart = elmerioIcons;
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.iconEnd = elmerioIcons2;
    }
}
