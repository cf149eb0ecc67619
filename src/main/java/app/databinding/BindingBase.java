package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

// What the data-binding compiler writes alike into every binding, in one base over the runtime's ViewDataBinding
// (androidx.databinding:databinding-runtime): the runtime's constructor also in the order R8 left the bindings calling
// it (root, local field count, binding component: h2.e_2's), onFieldChange and setVariable as the compiler writes them
// for a layout that observes no fields and declares no variables (nothing to change, so false), and mapBindings
// without the binding component, which no binding here is given; requestRebind public.
public abstract class BindingBase extends ViewDataBinding {

    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected BindingBase(View root, int localFieldCount, Object bindingComponent) {
        this(bindingComponent, root, localFieldCount);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // public, as R8 left it: a binding calls it on one it includes when it hands that one a value (the setter's call)
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    protected static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }
}
