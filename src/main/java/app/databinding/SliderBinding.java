/*
 * Abstract binding for the pager_list layout that holds an icon view, a pager indicator and two
 * lists. inflate returns the binding DataBindingUtil maps to that layout.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioIcons;

public abstract class SliderBinding extends BindingBase {

    public static final int EMPTY_FLAGS;

    static {
        EMPTY_FLAGS = 0;
    }

    public final ElmerioIcons mIcons;
    public final PagerIndicator mPagerIndicator;
    public final RecyclerView mListOne;
    public final RecyclerView mListTwo;

    /**
     * Views are kept in argument order, and nothing here checks them for null.
     */
    public SliderBinding(Object bindingComponent, View root,
        ElmerioIcons icons,
        PagerIndicator pagerIndicator,
        RecyclerView listOne, RecyclerView listTwo) {
        super(root, 0, bindingComponent);
        this.mIcons = icons;
        this.mPagerIndicator = pagerIndicator;
        this.mListOne = listOne;
        this.mListTwo = listTwo;
    }

    // the data-binding compiler's inflate, dropped by R8
    public static SliderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to SliderBinding at this return, so the layout must map to
        // SliderBinding or a subclass.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.pager_list, parent, attachToParent);
    }
}
