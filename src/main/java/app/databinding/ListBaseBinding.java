/*
 * Holds the back button, header shortcut icon, list and title of a list screen, plus a
 * LanguageWords reference, for subclasses that bind them. The constructor stores the four views;
 * mWords starts null and is not set here. inflate creates the layout through DataBindingUtil and
 * returns its binding typed as this class.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for the data binding.
 */
public abstract class ListBaseBinding extends BindingBase {

    public static final int defaultId;

    public final com.elmerio.views.widgets.ElmerioButtonView backImg;
    public final com.elmerio.views.widgets.ElmerioIcons headerShortcutIcon;
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    public final com.elmerio.views.widgets.ElmerioTextView title;

    /**
     * Public and mutable. Assigning it here does not mark any binding dirty or request a rebind.
     */
    public com.elmerio.models.LanguageWords mWords;

    static {
        defaultId = 0;
    }

    public ListBaseBinding(Object _bindingComponent, View root,
                           ElmerioButtonView backImg,
                           ElmerioIcons headerShortcutIcon,
                           RecyclerView recyclerview,
                           ElmerioTextView title) {
        super(root, 0, _bindingComponent);
        this.backImg = backImg;
        this.headerShortcutIcon = headerShortcutIcon;
        this.recyclerview = recyclerview;
        this.title = title;

    }

    // the data-binding compiler's inflate, dropped by R8
    public static ListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates the layout and returns its generated binding, attaching it to
        // parent only when attachToParent is true. The generic result is cast to ListBaseBinding,
        // so a binding of another type would throw ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.save_button_2, parent, attachToParent);
    }
}
