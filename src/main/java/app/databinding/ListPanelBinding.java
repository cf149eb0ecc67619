/*
 * Abstract base binding for a titled list: a LinearLayoutCompat panel, a RecyclerView and a
 * heading text view, stored in final fields by the constructor, which passes root and component to
 * BindingBase with 0 as the second argument.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListPanelBinding extends BindingBase {
    public static final int DEFAULT_MODE = 0;
    public final LinearLayoutCompat panel;
    public final RecyclerView recyclerView;
    public final ElmerioTextView titleView;

    public ListPanelBinding(Object component, View root_, LinearLayoutCompat listWrapper, RecyclerView listRecycler, ElmerioTextView heading) {
        super(root_, 0, component);
        panel = listWrapper;
        recyclerView = listRecycler;
        titleView = heading;
    }
}
