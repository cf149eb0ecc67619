/*
 * Holds a section's recycler and its subtitle and title text views as final fields, set once by
 * the constructor from whatever the caller passes. The root and binding component go to
 * BindingBase with 0 as the middle argument.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ListSectionBinding2 extends BindingBase {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public ListSectionBinding2(Object _bindingComponent, View _root,
        RecyclerView items_recycler, ElmerioTextView subtitle,
        ElmerioTextView title) {
        super(_root, 0, _bindingComponent);
        this.items_recycler = items_recycler;
        this.subtitle = subtitle;
        this.title = title;
    }
    public final RecyclerView items_recycler;
    public final ElmerioTextView subtitle;
    public final ElmerioTextView title;
}
