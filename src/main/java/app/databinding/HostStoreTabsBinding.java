/*
 * Binds the store host screen with bottom tabs. The constructor maps the layout's views into a
 * 20-slot array, wraps the two drawer stubs in ViewStubProxy objects and links them to this
 * binding. Each pass clears this binding's flag and then executes the pending bindings of
 * whichever panels have been inflated, so child bindings run together with their parent.
 */
package app.databinding;

import com.elmerio.R;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.features.hostStoreFragment.views.CustomBackgroundBottomTabsView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewStubProxy;
import androidx.databinding.ViewDataBinding;

public final class HostStoreTabsBinding extends HostBottomTabsBinding  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mainContent, 1);
        viewIdMap.put(R.id.imgHomeTab, 2);
        viewIdMap.put(R.id.imgAccountTab, 3);
        viewIdMap.put(R.id.imgCartTab, 4);
        viewIdMap.put(R.id.logoImage, 5);
        viewIdMap.put(R.id.iv_drawer, 6);
        viewIdMap.put(R.id.iv_app_logo, 7);
        viewIdMap.put(R.id.componentHost, 8);
        viewIdMap.put(R.id.iv_user_account_logo, 9);
        viewIdMap.put(R.id.navHostFragment, 10);
        viewIdMap.put(R.id.imageLogo, 11);
        viewIdMap.put(R.id.tv_notifications, 12);
        viewIdMap.put(R.id.drawerLeft, 13);
        viewIdMap.put(R.id.tvTitle, 14);
        viewIdMap.put(R.id.drawerRight, 19); // the right panel's stub (no id of the table fits it; a ViewStub takes no tag)
    }
    /**
     * Set to 1 by invalidateAll and cleared at the start of each pass; it tracks only this
     * binding, not the panels.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // run the pending bindings of the inflated panels
        ViewDataBinding leftBinding = (ViewDataBinding) this.leftPanel.getBinding();
        if (leftBinding != null) {
            leftBinding.executePendingBindings();
        }
        ViewDataBinding rightBinding = (ViewDataBinding) this.rightPanel.getBinding();
        if (rightBinding != null) {
            rightBinding.executePendingBindings();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A pass has nothing of its own to bind, so any nonzero value is enough to mark it
            // pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    public HostStoreTabsBinding(Object _bindingComponent, View _root, FrameLayout last,CustomBackgroundBottomTabsView second,BottomNavigationView third,ElmerioIcons fourth,ElmerioIcons fifth,ElmerioIcons sixth,ConstraintLayout seventh,Toolbar eighth,ConstraintLayout ninth,ElmerioTextView tenth,ViewStubProxy eleventh,ViewStubProxy twelfth){
        super(_bindingComponent, _root, last, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8: the table's ids where a field's
    // type fits one, binding tags (15-18) for the others
    public HostStoreTabsBinding(View root) {
        // Size 20 covers slots 0 to 19, including the stub placed at slot 19 by the table.
        this(root, mapBindings(root, 20, null, viewIdMap));
    }

    private HostStoreTabsBinding(View root, Object[] bindings) {
        // Slots pair with table entries: 1 mainContent becomes contentFrame, 8 componentHost
        // becomes bottomTabs, 2, 4 and 3 become the home, cart and account icons, 14 tvTitle
        // becomes titleText, and 13 drawerLeft becomes leftPanel.
        this((Object) null, root, (FrameLayout) bindings[1], (CustomBackgroundBottomTabsView) bindings[8], (BottomNavigationView) bindings[15], (ElmerioIcons) bindings[2], (ElmerioIcons) bindings[4], (ElmerioIcons) bindings[3], (ConstraintLayout) bindings[16], (Toolbar) bindings[17], (ConstraintLayout) bindings[18], (ElmerioTextView) bindings[14], new ViewStubProxy((ViewStub) bindings[13]), new ViewStubProxy((ViewStub) bindings[19]));
        // Linking each proxy to this binding before either stub inflates lets an inflated panel's
        // binding be created with this binding's component, and lets executeBindings reach it
        // through getBinding.
        this.leftPanel.setContainingBinding(this);
        this.rightPanel.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
}
