/*
 * Holds references to a constraint container, a list and a title text view, handed in by a
 * subclass that maps them from an inflated layout. The constructor stores them and passes the root
 * and binding component to the base.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AbstractConstraintListBinding extends BindingBase {
    public static final int INITIAL_FLAGS = 0;
    public final RecyclerView itemsList;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView titleView;

    public AbstractConstraintListBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout, RecyclerView recyclerView, ElmerioTextView elmerioTextView) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = constraintLayout;
        this.itemsList = recyclerView;
        this.titleView = elmerioTextView;
    }
}
