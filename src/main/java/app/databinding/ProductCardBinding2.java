/*
 * Abstract base binding for a card with an image, a container and a text view kept in final
 * fields; the constructor passes root and component to BindingBase with 0 as the second argument
 * and stores titleContainer as layout and titleText as titleView.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding2 extends BindingBase {
    public static final int DEFAULT_MODE = 0;
    public final MaterialCardView cardView;
    public final AppCompatImageView imageView;
    public final ConstraintLayout layout;
    public final ElmerioTextView titleView;

    public ProductCardBinding2(Object component, View root_, MaterialCardView itemContainer, AppCompatImageView imageView, ConstraintLayout titleContainer, ElmerioTextView titleText) {
        super(root_, 0, component);
        cardView = itemContainer;
        this.imageView = imageView;
        layout = titleContainer;
        titleView = titleText;
    }
}
