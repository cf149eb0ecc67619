package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.features.hostStoreFragment.views.CustomBackgroundBottomTabsView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import B.c_2;
import h2.e_2;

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
    }
    public long dirtyFlags;

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // run the pending bindings of the inflated panels
        e_2 leftBinding = (e_2) this.leftPanel.f;
        if (leftBinding != null) {
            leftBinding.J();
        }
        e_2 rightBinding = (e_2) this.rightPanel.f;
        if (rightBinding != null) {
            rightBinding.J();
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        R();
    }
    public HostStoreTabsBinding(Object _bindingComponent, View _root, FrameLayout last,CustomBackgroundBottomTabsView second,BottomNavigationView third,ElmerioIcons fourth,ElmerioIcons fifth,ElmerioIcons sixth,ConstraintLayout seventh,Toolbar eighth,ConstraintLayout ninth,ElmerioTextView tenth,c_2 eleventh,c_2 twelfth){
        super(_bindingComponent, _root, last, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth);
    }

}
