/*
 * Keeps typed references to the views of the host store screen: app bar and toolbar, header and
 * content containers, logo and banner images, two like buttons, ads view, pager indicator, product
 * and category lists, title and icon text, and the binding of an included card layout. A subclass
 * maps these from the inflated layout and passes them in, and the constructor only stores them.
 * The parameter order therefore decides which view lands in which field, and it differs from the
 * field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.like.LikeButton;
import com.elmerio.features.hostStoreFragment.views.AppAdsView;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class AbstractHostStoreBinding extends BindingBase {
    public final AppAdsView adsView;
    public final AppBarLayout appBarLayout;
    public final ImageView bannerImage;
    public final RecyclerView categoriesList;
    public final ConstraintLayout contentLayout;
    /**
     * A binding of an included layout rather than a plain view, so its own views are reached
     * through it.
     */
    public final CardItemBinding2 dataHolder;
    public final ConstraintLayout headerLayout;
    public final ElmerioTextWithIconView iconTextView;
    public final LikeButton likeButton;
    public final ImageView logoImage;
    public final PagerIndicator pagerIndicator;
    public final RecyclerView productsList;
    public final LikeButton shareLikeButton;
    public final Toolbar toolbar;
    public final ElmerioTextView titleView;

    /**
     * The two LikeButton and two RecyclerView arguments share a type, so swapping them at a call
     * site still compiles but fills likeButton/shareLikeButton or productsList/categoriesList with
     * the other view.
     */
    public AbstractHostStoreBinding(Object _bindingComponent, View _root, AppAdsView appAdsView, AppBarLayout appBarLayout, LikeButton likeButton2, LikeButton likeButton3, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, PagerIndicator pagerIndicator2, RecyclerView recyclerView, RecyclerView recyclerView2, Toolbar toolbar2, ConstraintLayout constraintLayout2, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextView elmerioTextView, CardItemBinding2 includedBinding) {
        super(_root, 0, _bindingComponent);
        this.adsView = appAdsView;
        this.appBarLayout = appBarLayout;
        this.likeButton = likeButton2;
        this.shareLikeButton = likeButton3;
        this.logoImage = imageView;
        this.headerLayout = constraintLayout;
        this.bannerImage = imageView2;
        this.pagerIndicator = pagerIndicator2;
        this.productsList = recyclerView;
        this.categoriesList = recyclerView2;
        this.toolbar = toolbar2;
        this.contentLayout = constraintLayout2;
        this.iconTextView = elmerioTextWithIconView;
        this.titleView = elmerioTextView;
        this.dataHolder = includedBinding;
    }
}
