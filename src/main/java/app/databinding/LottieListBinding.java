/*
 * Holds the views of a list layout as final fields: a Lottie animation view, a RecyclerView, a
 * swipe-to-refresh layout and a ConstraintLayout. The constructor stores the four views a subclass
 * passes and hands the root and binding component to BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LottieListBinding extends BindingBase {
    public static final int NONE;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final ConstraintLayout contentLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout refreshLayout;

    static {
        // NONE is set in a static block, so it is read at run time and not inlined.
        NONE = 0;
    }

    public LottieListBinding(Object _bindingComponent, View _root, LottieAnimationView animationView, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout refreshLayout, ConstraintLayout contentLayout) {
        super(_root, 0, _bindingComponent);
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
    }
}
