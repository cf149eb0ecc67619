package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.ElmerioWebView;

public final class ImageWebBinding extends WebPageBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public ImageWebBinding(Object component, View root_, ImageView imageView, ConstraintLayout untitledLayout, ElmerioWebView card) {
        super(component, root_, imageView, untitledLayout, card);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363933, 1);
        viewIds.put(2131363564, 2);
        viewIds.put(2131362177, 3);
        viewIds.put(2131362604, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
