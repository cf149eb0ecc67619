/*
 * Plain ViewBinding over a FrameLayout root with one RecyclerView: getRoot returns the frame, and
 * no flags or rebinding are involved.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RootBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout mRoot;

    public final RecyclerView mRecyclerView;

    public RootBinding(FrameLayout root,
        RecyclerView recyclerView) {
        this.mRoot = root;
        this.mRecyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.mRoot;
    }

}
