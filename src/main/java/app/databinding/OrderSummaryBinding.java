package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for an order summary layout. It holds sixteen views in final fields: icons and
 * images, three row layouts, title, subtitle and price texts, two text-with-icon amounts, total,
 * shipping and discount texts, and a footer layout. It also has a mutable languageWords field,
 * which is not final, so it can be replaced after construction. The constructor sets each view
 * once, and the subclass that passes them in supplies any binding logic.
 */
public abstract class OrderSummaryBinding extends BindingBase {

    /**
     * Arguments are positional. The twelfth is totalText, the thirteenth shippingText and the
     * fourteenth discountText, so callers must follow this order rather than the order in which
     * the fields are declared.
     */
    public OrderSummaryBinding(Object _bindingComponent, View _root, ElmerioIcons last,AppCompatImageView second,ShapeableImageView third,AppCompatImageView fourth,ConstraintLayout fifth,ConstraintLayout sixth,ConstraintLayout seventh,ElmerioTextView eighth,ElmerioTextView ninth,ElmerioTextView tenth,ElmerioTextWithIconView eleventh,ElmerioTextView twelfth,ElmerioTextView thirteenth,ElmerioTextView fourteenth,ElmerioTextWithIconView fifteenth,ConstraintLayout sixteenth){
        super(_root, defaultFlag, _bindingComponent);
        icon=last;
        avatarImage=second;
        logoImage=third;
        arrowIcon=fourth;
        firstRow=fifth;
        secondRow=sixth;
        thirdRow=seventh;
        titleText=eighth;
        subtitleText=ninth;
        priceText=tenth;
        firstAmount=eleventh;
        totalText=twelfth;
        shippingText=thirteenth;
        discountText=fourteenth;
        shippingAmount=fifteenth;
        footerLayout=sixteenth;
    }

    public final ElmerioIcons icon;
    public final AppCompatImageView avatarImage;
    public final ShapeableImageView logoImage;
    public final AppCompatImageView arrowIcon;
    public final ConstraintLayout firstRow;
    public final ConstraintLayout secondRow;
    public final ConstraintLayout thirdRow;
    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView priceText;
    public final ElmerioTextWithIconView firstAmount;
    public final ElmerioTextView totalText;
    public final ElmerioTextView discountText;
    public final ElmerioTextView shippingText;
    public final ElmerioTextWithIconView shippingAmount;
    public final ConstraintLayout footerLayout;
    /**
     * Starts as null and is never set by this class.
     */
    public LanguageWords languageWords;
    /**
     * Passed to the base constructor as 0.
     */
    public static final int defaultFlag =0;
}
