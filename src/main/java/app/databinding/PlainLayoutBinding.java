package app.databinding;

import android.view.View;

import h2.e_2;

public final class PlainLayoutBinding extends e_2 {

    public long mDirtyFlags;

    public PlainLayoutBinding(View _root, int localFieldCount, Object _bindingComponent) {
        super(_root, localFieldCount, _bindingComponent);
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.R();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
