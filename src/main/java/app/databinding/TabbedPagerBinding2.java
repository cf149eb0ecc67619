/*
 * Holds the views of a tabbed screen: a back icon, a TabLayout, a linear layout, a text view and a
 * ViewPager2. It also has a words field that callers can set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TabbedPagerBinding2 extends BindingBase {
    public final ElmerioIcons backArrow;
    /**
     * This field is not final and the constructor does not set it, so it is null until assigned.
     */
    public LanguageWords languageWords;
    public final LinearLayout llSplitThree;
    public final TabLayout menuRecyclerView;
    public final ElmerioTextView navigationBottom;
    public final ViewPager2 navigationTop;

    /**
     * The TabLayout argument goes to menuRecyclerView and the ViewPager2 to navigationTop. Fields
     * are assigned in argument order, not declaration order.
     */
    public TabbedPagerBinding2(Object obj, View view, ElmerioIcons elmerioIcons, TabLayout tabLayout, LinearLayout linearLayout, ElmerioTextView elmerioTextView, ViewPager2 viewPager2) {
        super(view, 0, obj);
        this.backArrow = elmerioIcons;
        this.menuRecyclerView = tabLayout;
        this.llSplitThree = linearLayout;
        this.navigationBottom = elmerioTextView;
        this.navigationTop = viewPager2;
    }
}
