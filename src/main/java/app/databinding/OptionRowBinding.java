/*
 * Abstract base binding for a selectable row: a checkbox, an icon, a radio button and two text
 * views, each kept in a final field set once by the constructor. Subclasses fill these by
 * position, since the arguments after root are stored in that order; root and component go to
 * BindingBase with 0 as the second argument.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionRowBinding extends BindingBase {
    public static final int DEFAULT_MODE = 0;
    public final AppCompatCheckBox checkBox;
    public final ElmerioIcons icons;
    public final AppCompatRadioButton radioButton;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;

    public OptionRowBinding(Object component, View root, AppCompatCheckBox selectionCheck, ElmerioIcons arrowIcon,
                            AppCompatRadioButton selectionRadio, ElmerioTextView labelText, ElmerioTextView priceText) {
        super(root, 0, component);
        this.checkBox = selectionCheck;
        this.icons = arrowIcon;
        this.radioButton = selectionRadio;
        this.titleView = labelText;
        this.subtitleView = priceText;
    }
}
