/*
 * Holds the views of a rating form: a comment field, an image, a layout, a rating bar and three
 * text views. It also declares three bound variables, rating, words and enabled, that subclasses
 * set through the abstract setters. The constructor stores only the views, so the variable fields
 * stay null until a setter or a direct assignment fills them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract  class RatingFormBinding extends BindingBase {

    public final com.elmerio.views.widgets.ElmerioEditText comment;
    public final com.google.android.material.imageview.ShapeableImageView imageView4;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRating;
    public final com.iarcuschin.simpleratingbar.SimpleRatingBar ratingBar;
    public final com.elmerio.views.widgets.ElmerioTextView rateItem;
    public final com.elmerio.views.widgets.ElmerioTextView rateSubtitle;
    public final com.elmerio.views.widgets.ElmerioTextView rateWarning;
    public com.elmerio.models.OrderDetailsRating rating;
    public com.elmerio.models.LanguageWords words;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public java.lang.Boolean enabled;

    public RatingFormBinding(Object _bindingComponent, View _root, com.elmerio.views.widgets.ElmerioEditText comment, com.google.android.material.imageview.ShapeableImageView imageView4, androidx.constraintlayout.widget.ConstraintLayout layoutRating, com.iarcuschin.simpleratingbar.SimpleRatingBar ratingBar, com.elmerio.views.widgets.ElmerioTextView rateItem, com.elmerio.views.widgets.ElmerioTextView rateSubtitle, com.elmerio.views.widgets.ElmerioTextView rateWarning) {
        // Passes a literal 0 as BindingBase's int argument, the same value its sibling classes
        // pass as DEFAULT_VALUE.
        super( _root, 0, _bindingComponent);
        this.comment = comment;
        this.imageView4 = imageView4;
        this.layoutRating = layoutRating;
        this.ratingBar = ratingBar;
        this.rateItem = rateItem;
        this.rateSubtitle = rateSubtitle;
        this.rateWarning = rateWarning;
    }

    public abstract void setRating(com.elmerio.models.OrderDetailsRating rating);
    public abstract void setWords(com.elmerio.models.LanguageWords Words);
    public abstract void setEnabled(java.lang.Boolean enabled);

}
