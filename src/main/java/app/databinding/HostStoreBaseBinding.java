/*
 * Exposes the ads view, refresh layout and web view of a store page as final public fields. It
 * also offers a static inflate that returns whatever binding the data-binding mapper creates for
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmerio.features.hostStoreFragment.views.AppAdsView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.R;

public abstract class HostStoreBaseBinding extends BindingBase {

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

    /** Inflates the web page with its ads (host_store_ads, through the data-binding mapper). */
    public static HostStoreBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate is generic, so its result is cast to this class on return. With
        // attachToParent true the root is added to parent; otherwise parent only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.host_store_ads, parent, attachToParent);
    }
}
