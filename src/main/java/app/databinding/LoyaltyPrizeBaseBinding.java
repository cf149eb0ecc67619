/*
 * Holds the views of a loyalty prize item: a root layout, a prize image and four text views, plus
 * a PrizeItem field. The constructor passes 0 to BindingBase, the same value as LOCAL_FIELD_COUNT,
 * and stores each view in its final field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LoyaltyProgram;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoyaltyPrizeBaseBinding extends BindingBase {

    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public final ElmerioTextView firstText;
    public final ShapeableImageView prizeImage;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView secondText;
    public final ElmerioTextView thirdText;
    public final ElmerioTextView fourthText;
    /**
     * Public and mutable, and setting it runs no code here, so any view update has to come from a
     * binding pass.
     */
    public LoyaltyProgram.PrizeItem mPrizeItem;

    public LoyaltyPrizeBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            ShapeableImageView prizeImage, ElmerioTextView firstText, ElmerioTextView secondText,
            ElmerioTextView thirdText, ElmerioTextView fourthText) {
        super(root, 0, bindingComponent);
        this.firstText = firstText;
        this.prizeImage = prizeImage;
        this.rootLayout = rootLayout;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
