// Stand-in for the AndroidX data-binding runtime's ViewStubProxy: a binding layout's <ViewStub>; once it is inflated,
// the view it inflates is bound through the mapper by the stub's layout, and getBinding() returns that binding.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private View mRoot;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> {
            mRoot = inflated;
            mViewDataBinding = DataBindingUtil.bind(null, inflated, stub.getLayoutResource());
            if (mViewDataBinding != null && mContainingBinding != null) {
                mViewDataBinding.containingBinding = mContainingBinding;
            }
            mViewStub = null;
        });
    }

    /** The binding whose layout holds the stub; the inflated layout's binding is linked to it. */
    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The binding of the inflated layout; null until the stub is inflated. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
