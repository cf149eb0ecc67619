package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.R;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.google.android.material.tabs.TabLayout;

/** The orders screen's binding (layout fragment_empty): tabs, the list under pull-to-refresh, empty state, loader. */
public final class FragmentEmptyBinding implements ViewBinding {

    private final View root;

    public final TabLayout tabs;

    public final ElmerioSwipeToRefreshLayout refreshLayout;

    public final RecyclerView list;

    public final NewEmptyStateView ordersEmptyState;

    public final LottieAnimationView loadingView;

    private FragmentEmptyBinding(View root) {
        this.root = root;
        this.tabs = root.findViewById(R.id.tabs);
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.list = root.findViewById(R.id.list);
        this.ordersEmptyState = root.findViewById(R.id.ordersEmptyState);
        this.loadingView = root.findViewById(R.id.loadingView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_empty, parent, false);
        if (attachToParent) parent.addView(view);
        return new FragmentEmptyBinding(view);
    }
}
