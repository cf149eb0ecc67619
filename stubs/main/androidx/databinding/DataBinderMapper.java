// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which the registry here
// doesn't serve. The app's generated mapper turns a layout into its binding class.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding for a view inflated from {@code layoutId}, or null when the layout isn't a binding layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id of a binding layout's root tag ("layout/name_0"), or 0. */
    public abstract int getLayoutId(String tag);
}
