package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The data-binding base of fragment_product_details, the base the first commit's ProductDetailsBinding3 names; the
 * first commit's FlowEmitter and product ClickListener cast to it. Fields follow the ids of the layout.
 */
public abstract class FragmentProductDetailsBinding extends BindingBase {
    public final ImageView productImage;
    /** The arrow that folds and unfolds a long title. */
    public final ImageView ivCollapseTitle;
    /** {@link #ivCollapseTitle}, as the product actions' ClickListener (app/product/actions) names it. */
    public final ImageView secondaryImage;
    public final ConstraintLayout root;
    public final QuantityItemView quantity;
    public final LinearLayout layoutDetails;
    public final RecyclerView optionsList;
    public final View divider;
    public final LinearLayoutCompat imagesList;
    public final ElmerioTextView addToCartButton;
    /** The title row (the title and its fold arrow). */
    public final ConstraintLayout layoutTitle;
    public final ElmerioTextView productDescription;
    public final ElmerioTextView titleView4;
    public final ElmerioTextView subtitleView4;
    public final ElmerioTextView infoText1;
    public final ElmerioTextView priceView;
    public final ElmerioTextView productPrice2;
    public final ElmerioTextView infoText2;
    public final ElmerioTextView infoText3;
    public final ElmerioTextView productTitle;
    public final ElmerioTextView infoText4;
    public final ElmerioTextView subtitleView2;
    public final WeightAndSizeTableView weightAndSizeTable;

    public FragmentProductDetailsBinding(Object _bindingComponent, View _root, ImageView productImage,
                                         ImageView ivCollapseTitle, ConstraintLayout root, QuantityItemView quantity,
                                         LinearLayout layoutDetails, RecyclerView optionsList, View divider,
                                         LinearLayoutCompat imagesList, ElmerioTextView addToCartButton,
                                         ConstraintLayout layoutTitle, ElmerioTextView productDescription,
                                         ElmerioTextView titleView4, ElmerioTextView subtitleView4,
                                         ElmerioTextView infoText1, ElmerioTextView priceView,
                                         ElmerioTextView productPrice2, ElmerioTextView infoText2,
                                         ElmerioTextView infoText3, ElmerioTextView productTitle,
                                         ElmerioTextView infoText4, ElmerioTextView subtitleView2,
                                         WeightAndSizeTableView weightAndSizeTable) {
        super(_root, 0, _bindingComponent);
        this.productImage = productImage;
        this.ivCollapseTitle = ivCollapseTitle;
        this.secondaryImage = ivCollapseTitle;
        this.root = root;
        this.quantity = quantity;
        this.layoutDetails = layoutDetails;
        this.optionsList = optionsList;
        this.divider = divider;
        this.imagesList = imagesList;
        this.addToCartButton = addToCartButton;
        this.layoutTitle = layoutTitle;
        this.productDescription = productDescription;
        this.titleView4 = titleView4;
        this.subtitleView4 = subtitleView4;
        this.infoText1 = infoText1;
        this.priceView = priceView;
        this.productPrice2 = productPrice2;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.productTitle = productTitle;
        this.infoText4 = infoText4;
        this.subtitleView2 = subtitleView2;
        this.weightAndSizeTable = weightAndSizeTable;
    }
}
