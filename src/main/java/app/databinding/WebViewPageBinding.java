/*
 * Wraps a layout whose only stored view is an ElmerioWebView. The View constructor takes it from
 * slot 1 of a two-slot mapBindings result with no id table. There are no expressions, so the dirty
 * flag goes to 1 on invalidateAll and back to 0 when executeBindings runs.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.ElmerioWebView;

public final class WebViewPageBinding extends BindingBase {

    public static final int sLayoutId = 0;
    public long dirtyFlags;
    public final ElmerioWebView webView;

    public WebViewPageBinding(Object bindingComponent, View root, ElmerioWebView webView) {
        super(root, 0, bindingComponent);
        this.webView = webView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public WebViewPageBinding(View root) {
        this(root, mapBindings(root, 2, null, null));
    }

    private WebViewPageBinding(View root, Object[] bindings) {
        this((Object) null, root, (ElmerioWebView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
