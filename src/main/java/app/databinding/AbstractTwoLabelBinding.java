/*
 * Keeps a close icon and two text views, title and subtitle, of one layout as final fields filled
 * by the constructor. It has no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AbstractTwoLabelBinding extends BindingBase {

    public static final int sLayoutId = 0;
    public final ElmerioIcons iconClose;
    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;

    public AbstractTwoLabelBinding(Object bindingComponent, View root, ElmerioIcons iconClose, ElmerioTextView titleText, ElmerioTextView subtitleText) {
        super(root, 0, bindingComponent);
        this.iconClose = iconClose;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
