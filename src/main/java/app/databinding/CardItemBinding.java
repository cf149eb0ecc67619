/*
 * Abstract holder that keeps final references to a card, an image, a constraint container and a
 * title text for subclasses such as CardImageBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class CardItemBinding extends BindingBase {

    public static final int EMPTY_FLAGS;

    static {
        EMPTY_FLAGS = 0;
    }

    public final MaterialCardView mCard;
    public final ShapeableImageView mImage;
    public final ConstraintLayout mContainer;
    public final ElmerioTextView mTitle;

    /**
     * Each field is final and set once here, so a subclass must have all four views before calling
     * this constructor; nothing here checks them for null.
     */
    public CardItemBinding(Object bindingComponent, View root,
        MaterialCardView card, ShapeableImageView image,
        ConstraintLayout container, ElmerioTextView title) {
        super(root, 0, bindingComponent);
        this.mCard = card;
        this.mImage = image;
        this.mContainer = container;
        this.mTitle = title;
    }
}
