/*
 * Holds the views of a section header for subclass bindings: an icon, a LinearLayoutCompat
 * container, a RecyclerView of items and a title, stored as given, with the root view, zero and
 * the component object passed to BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class SectionHeaderBinding2 extends BindingBase {
    public static final int INITIAL_FLAGS;

    public final ElmerioIcons icon;
    public final LinearLayoutCompat container;
    public final RecyclerView items;
    public final ElmerioTextView title;

    static {
        INITIAL_FLAGS = 0;
    }

    public SectionHeaderBinding2(Object obj, View view, ElmerioIcons elmerioIcons, LinearLayoutCompat container, RecyclerView recyclerView, ElmerioTextView elmerioTextView) {
        super(view, 0, obj);
        this.icon = elmerioIcons;
        this.container = container;
        this.items = recyclerView;
        this.title = elmerioTextView;
    }
}
