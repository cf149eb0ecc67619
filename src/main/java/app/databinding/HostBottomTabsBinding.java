/*
 * Abstract base that holds the views of a host screen with bottom tabs: a content frame, the tab
 * bar and navigation view, three tab icons, a tab container, toolbar and header views, and two
 * ViewStubProxy panels. Every view field is final and set once by the constructor. The concrete
 * subclass supplies the views and runs the binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.features.hostStoreFragment.views.CustomBackgroundBottomTabsView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewStubProxy;
import androidx.databinding.ViewDataBinding;

public abstract class HostBottomTabsBinding extends BindingBase {

    /**
     * Arguments are positional: the fourth, fifth and sixth become the home, cart and account
     * icons, and the eleventh and twelfth wrap the left and right panel stubs.
     */
    public HostBottomTabsBinding(Object _bindingComponent, View _root, FrameLayout last,CustomBackgroundBottomTabsView second,BottomNavigationView third,ElmerioIcons fourth,ElmerioIcons fifth,ElmerioIcons sixth,ConstraintLayout seventh,Toolbar eighth,ConstraintLayout ninth,ElmerioTextView tenth,ViewStubProxy eleventh,ViewStubProxy twelfth){
        super(_root, defaultFlag, _bindingComponent);
        contentFrame=last;
        bottomTabs=second;
        bottomNavigation=third;
        homeIcon=fourth;
        cartIcon=fifth;
        accountIcon=sixth;
        tabContainer=seventh;
        toolbar=eighth;
        headerLayout=ninth;
        titleText=tenth;
        leftPanel=eleventh;
        rightPanel=twelfth;
    }

    public final FrameLayout contentFrame;
    public final CustomBackgroundBottomTabsView bottomTabs;
    public final BottomNavigationView bottomNavigation;
    public final ElmerioIcons homeIcon;
    public final ElmerioIcons cartIcon;
    public final ElmerioIcons accountIcon;
    public final ConstraintLayout tabContainer;
    public final Toolbar toolbar;
    public final ConstraintLayout headerLayout;
    public final ElmerioTextView titleText;
    /**
     * The panels are ViewStubProxy wrappers, so their views and any child binding exist only after
     * the stub has been inflated.
     */
    public final ViewStubProxy leftPanel;
    public final ViewStubProxy rightPanel;
    public static final int defaultFlag =0;
}
