/*
 * Abstract base binding for a tabbed screen: a container, an icon, a motion layout, a tab bar, two
 * icon-text totals, a pager and an included summary binding, each in a final field set once. It
 * also holds a replaceable words reference read while binding. The constructor passes 1 as
 * BindingBase's second argument where the other bases here pass 0.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public abstract class TabbedPagerBinding extends BindingBase {
    public static final int DEFAULT_MODE = 0;
    /**
     * Not final, so it can change after construction; RestaurantTabsBinding reads it in
     * executeBindings and passes it to the included binding.
     */
    public LanguageWords words;
    public final ConstraintLayout layout;
    public final ElmerioIcons icons;
    public final MotionLayout motionLayout;
    public final TabLayout tabLayout;
    public final ElmerioTextWithIconView firstTotal;
    public final ElmerioTextWithIconView secondTotal;
    public final ViewPager2 pager;
    /**
     * A binding of an included layout rather than a view; RestaurantTabsBinding forwards
     * invalidation and pending checks to it.
     */
    public final CheckoutSummaryBindingBase totalBinding;

    public TabbedPagerBinding(Object component, View root_, ConstraintLayout contentContainer, ElmerioIcons buttonListIcon, MotionLayout detailsMotion, TabLayout tabBar, ElmerioTextWithIconView floatingTotal, ElmerioTextWithIconView inlineTotal, ViewPager2 mainPager, CheckoutSummaryBindingBase summaryContainer) {
        super(root_, 1, component);
        layout = contentContainer;
        icons = buttonListIcon;
        motionLayout = detailsMotion;
        tabLayout = tabBar;
        firstTotal = floatingTotal;
        secondTotal = inlineTotal;
        pager = mainPager;
        totalBinding = summaryContainer;
    }
}
