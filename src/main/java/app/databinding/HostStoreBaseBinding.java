package app.databinding;

import android.view.View;

import com.elmerio.features.hostStoreFragment.views.AppAdsView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HostStoreBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final AppAdsView adsView;

    public final ElmerioSwipeToRefreshLayout refreshLayout;

    public final ElmerioWebView webView;

    public HostStoreBaseBinding(Object _bindingComponent, View _root, AppAdsView adsView, ElmerioSwipeToRefreshLayout refreshLayout, ElmerioWebView webView) {
        super(_root, 0, _bindingComponent);
        this.adsView = adsView;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

}
