/*
 * Keeps a container and two auto-sizing text views for an info card in final fields, set once by
 * the constructor; HeaderInfoBinding in this package extends it and supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseInfoCardBinding extends BindingBase {

    /**
     * The parameter named first becomes titleText and second becomes subtitleText, so callers must
     * pass the title view before the subtitle view.
     */
    public BaseInfoCardBinding(Object _bindingComponent, View _root, LinearLayout last,ElmerioAutoTextSizeView first,ElmerioAutoTextSizeView second){
        super(_root, defaultFlag, _bindingComponent);
        container=last;
        titleText=first;
        subtitleText=second;
    }

    public final LinearLayout container;
    public final ElmerioAutoTextSizeView titleText;
    public final ElmerioAutoTextSizeView subtitleText;
    public static final int defaultFlag =0;
}
