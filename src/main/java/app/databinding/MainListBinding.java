/*
 * Holds the views of a screen with a header, three RecyclerViews, a sort control, a
 * swipe-to-refresh layout and a toolbar. It also holds two UserCardBinding objects, one per user
 * card. The constructor only stores its fifteen arguments after root in final fields. It evaluates
 * no bindings, and the class stays abstract.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class MainListBinding extends BindingBase {

    public static final int sLayoutId = 0;
    public final ElmerioIcons iconBack;
    public final ConstraintLayout layoutHeader;
    /**
     * Unlike the other fields, these two hold binding objects rather than views.
     */
    public final UserCardBinding firstUserCard;
    public final UserCardBinding secondUserCard;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutContainer;
    public final RecyclerView listFirst;
    public final RecyclerView listSecond;
    public final RecyclerView listProducts;
    public final ConstraintLayout layoutBottom;
    public final CardView cardPanel;
    public final ArrangeSortView sortView;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final ElmerioTextView titleText;
    public final CustomToolbarView toolbarView;

    public MainListBinding(Object bindingComponent, View root, ElmerioIcons iconBack, ConstraintLayout layoutHeader, UserCardBinding firstUserCard, UserCardBinding secondUserCard, ConstraintLayout layoutContent, ConstraintLayout layoutContainer, RecyclerView listFirst, RecyclerView listSecond, RecyclerView listProducts, ConstraintLayout layoutBottom, CardView cardPanel, ArrangeSortView sortView, ElmerioSwipeToRefreshLayout refreshLayout, ElmerioTextView titleText, CustomToolbarView toolbarView) {
        // Passes 2 as the middle argument to BindingBase; every other class here that calls
        // BindingBase directly passes 0.
        super(root, 2, bindingComponent);
        this.iconBack = iconBack;
        this.layoutHeader = layoutHeader;
        this.firstUserCard = firstUserCard;
        this.secondUserCard = secondUserCard;
        this.layoutContent = layoutContent;
        this.layoutContainer = layoutContainer;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listProducts = listProducts;
        this.layoutBottom = layoutBottom;
        this.cardPanel = cardPanel;
        this.sortView = sortView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.toolbarView = toolbarView;
    }

}
