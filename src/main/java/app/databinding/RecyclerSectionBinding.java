/*
 * Abstract base binding for a list section: a container, a RecyclerView and two text views kept in
 * final fields. The constructor passes root and component to BindingBase with 0 as the second
 * argument and stores the arguments in order, so headerTitle becomes titleView and actionText
 * subtitleView.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerSectionBinding extends BindingBase {
    public static final int DEFAULT_MODE = 0;
    public final ConstraintLayout layout;
    public final RecyclerView recyclerView;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;

    public RecyclerSectionBinding(Object component, View root_, ConstraintLayout wrapper, RecyclerView listRecycler, ElmerioTextView headerTitle, ElmerioTextView actionText) {
        super(root_, 0, component);
        layout = wrapper;
        recyclerView = listRecycler;
        titleView = headerTitle;
        subtitleView = actionText;
    }
}
