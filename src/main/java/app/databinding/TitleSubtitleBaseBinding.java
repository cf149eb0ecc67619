/*
 * Holds a title and a subtitle text view; the constructor stores both and passes 0, matching
 * LOCAL_FIELD_COUNT, to BindingBase.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBaseBinding extends BindingBase {

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public final ElmerioTextView subtitleText;
    public final ElmerioTextView titleText;

    /**
     * The title comes before the subtitle in the arguments, the reverse of the field order.
     */
    public TitleSubtitleBaseBinding(Object bindingComponent, View root, ElmerioTextView titleText,
            ElmerioTextView subtitleText) {
        super(root, 0, bindingComponent);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
