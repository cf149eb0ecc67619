/*
 * Abstract holder for a store search header. It keeps images, icons, a categories-and-search view,
 * a toolbar, a layout, two text views, a custom search view and a ViewStubProxy for a stub that
 * inflates later. All references are fixed in the constructor, and subclasses such as
 * StoreHeaderBinding supply the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.hostStoreFragment.views.CategoriesAndSearchView;
import com.elmerio.features.store.search.views.CustomSearchView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class StoreSearchBinding extends BindingBase {
    public static final int rootIndex = 0;
    public final CategoriesAndSearchView categoriesSearch;
    public final AppCompatImageView closeButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView logoImage;
    public final ElmerioTextWithIconView locationText;
    public final ElmerioIcons menuIcon;
    public final ElmerioTextView emptyText;
    public final ElmerioIcons searchIcon;
    public final CustomSearchView searchView;
    /**
     * Wraps a ViewStub, so the views it stands for exist only after inflation; this proxy is the
     * handle for reaching them or their binding.
     */
    public final ViewStubProxy searchStub;
    public final ElmerioTextView subtitleText;
    public final Toolbar toolbar;

    /**
     * The parameter named footerBinding is stored as searchStub, and the two AppCompatImageView
     * arguments become logoImage and then closeButton. Same-typed arguments are matched only by
     * position.
     */
    public StoreSearchBinding(Object obj, View view, AppCompatImageView appCompatImageView, ElmerioIcons elmerioIcons, ElmerioIcons elmerioIcons2, CategoriesAndSearchView categoriesAndSearchView, AppCompatImageView appCompatImageView2, Toolbar toolbar, ConstraintLayout constraintLayout, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, CustomSearchView customSearchView, ViewStubProxy footerBinding) {
        super(view, rootIndex, obj);
        this.logoImage = appCompatImageView;
        this.menuIcon = elmerioIcons;
        this.searchIcon = elmerioIcons2;
        this.categoriesSearch = categoriesAndSearchView;
        this.closeButton = appCompatImageView2;
        this.toolbar = toolbar;
        this.contentLayout = constraintLayout;
        this.locationText = elmerioTextWithIconView;
        this.subtitleText = elmerioTextView;
        this.emptyText = elmerioTextView2;
        this.searchView = customSearchView;
        this.searchStub = footerBinding;
    }
}
