/*
 * Holds four text views (title, subtitle, value and footer) for a subclass to bind. Each is set
 * once by the constructor, and BindingBase receives the root, a local field count of 0 and the
 * binding component.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextViewBinding extends BindingBase {
    public static final int rootIndex = 0;
    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView valueText;
    public final ElmerioTextView footerText;

    public FourTextViewBinding(Object _bindingComponent, View _root, ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioTextView valueText, ElmerioTextView footerText) {
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
