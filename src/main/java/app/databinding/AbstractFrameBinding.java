/*
 * Holds three views of one layout, a back icon, a FrameLayout for content and a title, as final
 * fields that the constructor fills from its arguments and that stay fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AbstractFrameBinding extends BindingBase {

    public static final int sLayoutId = 0;
    public final ElmerioIcons iconBack;
    public final FrameLayout frameContent;
    public final ElmerioTextView titleText;

    public AbstractFrameBinding(Object bindingComponent, View root, ElmerioIcons iconBack, FrameLayout frameContent, ElmerioTextView titleText) {
        super(root, 0, bindingComponent);
        this.iconBack = iconBack;
        this.frameContent = frameContent;
        this.titleText = titleText;
    }

}
