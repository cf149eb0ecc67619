/*
 * Holds the views of a rating row for subclasses to bind: a star icon, a title, rating text with
 * an icon, comment text and a close icon, together with an OrderRating model. Only orderRating is
 * non-final; the constructor sets every view once and gives BindingBase the root, 0 and the
 * binding component.
 */
package app.databinding;

import android.view.View;

import com.elmerio.models.OrderRating;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public abstract class RatingIconBinding extends BindingBase {

    public OrderRating orderRating;
    public final ElmerioIcons starIcon;
    public final ElmerioTextView titleText;
    public final ElmerioTextWithIconView ratingText;
    public final ElmerioTextView commentText;
    public final ElmerioIcons closeIcon;

    public RatingIconBinding(Object _bindingComponent, View _root, ElmerioIcons starIcon, ElmerioTextView titleText, ElmerioTextWithIconView ratingText, ElmerioTextView commentText, ElmerioIcons closeIcon) {
        super(_root, 0, _bindingComponent);
        this.starIcon = starIcon;
        this.titleText = titleText;
        this.ratingText = ratingText;
        this.commentText = commentText;
        this.closeIcon = closeIcon;
    }
}
