/*
 * Concrete binding that wraps one ElmerioWebView and binds no data, so its flag logic only records
 * whether a pass is pending. inflate goes through DataBindingUtil with the web_view layout, and
 * the View constructor maps two slots: the root and the web view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import com.elmerio.views.ElmerioWebView;

import androidx.databinding.ViewDataBinding;

public final class WebViewBinding extends BindingBase {
    public static final int rootIndex = 0;
    public long dirtyFlags;
    public final ElmerioWebView webView;

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.elmerio.R.layout.web_view, parent, attachToParent);
    }

    public WebViewBinding(Object obj, View view, ElmerioWebView elmerioWebView) {
        super(view, 0, obj);
        this.webView = elmerioWebView;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public WebViewBinding(View root) {
        // Passing null as the id table means no view is found by id, so mapBindings must fill slot
        // 1 some other way; otherwise webView ends up null.
        this(root, mapBindings(root, 2, null, null));
    }

    private WebViewBinding(View root, Object[] bindings) {
        this((Object) null, root, (ElmerioWebView) bindings[1]);
        setRootTag(root);
        // Only this path sets dirtyFlags to 1; the public three-argument constructor leaves it at
        // 0.
        invalidateAll();
    }
}
