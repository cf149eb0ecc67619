/*
 * Holds a single web view taken from slot 1 of a two-slot array that mapBindings builds with no id
 * table, and has no data to bind. executeBindings only clears the flag that invalidateAll sets to
 * 0x1, so hasPendingBindings is true between those two calls.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.ElmerioWebView;

public final class WebViewBinding2 extends BindingBase {

    public static final int LOCAL_FIELD_COUNT;
    // dirty flag
    public long mDirtyFlags;
    public final com.elmerio.views.ElmerioWebView webView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public WebViewBinding2(Object bindingComponent, View root, ElmerioWebView webView) {
        super(root, 0, bindingComponent);
        this.webView = webView;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public WebViewBinding2(View root) {
        // Passing null as the id table means no slot here is looked up by view id.
        this(root, mapBindings(root, 2, null, null));
    }

    private WebViewBinding2(View root, Object[] bindings) {
        this((Object) null, root, (ElmerioWebView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
}
